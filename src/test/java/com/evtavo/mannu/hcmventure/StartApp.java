package com.evtavo.mannu.hcmventure;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.WebServiceStub;

/**
 * The start, not a test (its name keeps it out of `mvn test`): runs the stand-in web service, then
 * the app's launcher in Robolectric, and prints what the screen shows. README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 8765 also appears in the share link the tests expect.
        WebServiceStub stub = WebServiceStub.start(8765);
        try {
            WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
            print(activity.getWindow().getDecorView(), "");
        } finally {
            stub.stop();
        }
    }

    private static void print(View view, String indent) {
        // Hidden views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // A TextInputLayout is not a TextView, so its children are printed below its hint.
        if (view instanceof TextInputLayout)
            System.out.println(indent + "TextInputLayout [" + ((TextInputLayout) view).getHint() + "]");
        // Buttons and edit texts are TextViews too, so they print their text and are not descended
        // into.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + ": " + text.getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
