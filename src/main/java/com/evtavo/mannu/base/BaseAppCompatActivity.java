package com.evtavo.mannu.base;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Parent of every screen of the app; it is the context handed to ApiCall, PopupUtils and the
 * adapters.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * Hook where a screen looks up its views and starts its first calls; subclasses override it
     * and call super.
     */
    public void initializeView() {
    }

    /**
     * Shows the message for the short toast duration, with this screen as the context.
     */
    public void makeToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
