package com.evtavo.mannu.hcmventure;

import android.app.Application;

import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;

/**
 * The application object: a global context for the preferences and the web service, and the
 * record of the fragment currently on screen.
 */
public class ApplicationContext extends Application {
    public static final String TAG = "HCMVenture";

    /**
     * Set in onCreate, which Android runs before any activity or fragment of the app starts;
     * getInstance is null before that.
     */
    private static ApplicationContext instance;

    /**
     * The fragment shown at the moment; MainActivity.replaceFragment reads it to skip opening the
     * screen that is already shown.
     */
    private BaseFragment liveFragment;

    public static ApplicationContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public BaseFragment getLiveFragment() {
        return liveFragment;
    }

    /**
     * Null means no screen fragment is resumed at the moment.
     */
    public void setLiveFragment(BaseFragment liveFragment) {
        this.liveFragment = liveFragment;
    }
}
