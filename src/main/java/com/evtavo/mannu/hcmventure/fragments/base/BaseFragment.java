package com.evtavo.mannu.hcmventure.fragments.base;

import android.support.v4.app.Fragment;
import android.view.View;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.hcmventure.ApplicationContext;

/**
 * Parent of every screen fragment. It records itself as the live fragment while it is shown.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Null until initializeView has run.
     */
    public BaseAppCompatActivity activity;
    /**
     * The FragmentNames value that opened this fragment.
     */
    public int fragmentType;

    /**
     * Subclasses call this first, so that activity is set before they use it.
     */
    public void initializeView() {
        activity = (BaseAppCompatActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so a fragment shown again after Back is recorded again.
        ApplicationContext.getInstance().setLiveFragment(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only this fragment is cleared: a replacing fragment may already have been resumed.
        if (ApplicationContext.getInstance().getLiveFragment() == this)
            ApplicationContext.getInstance().setLiveFragment(null);
    }

    /**
     * Empty by default; subclasses that use this fragment as a click listener override it.
     */
    @Override
    public void onClick(View view) {
    }
}
