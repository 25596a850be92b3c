/*
 * A single instance is created on first use and holds no state; each helper works only on the
 * arguments it is given. The helpers start system intents (viewing a link, sharing text through a
 * chooser), hide the soft keyboard, give a list a grid layout, open a date picker, and scan the
 * network interfaces for the device's IPv4 address.
 */
package com.evtavo.mannu.utilities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evtavo.mannu.hcmventure.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;

/**
 * Small helpers shared by the screens: device address, keyboard, links, sharing, lists and the
 * date picker.
 */
public class Utilities {
    private static Utilities instance;

    private Utilities() {
    }

    public static Utilities getInstance() {
        if (instance == null)
            instance = new Utilities();
        return instance;
    }

    /**
     * The first IPv4 address of the device that is not the loopback one, or "127.0.0.1" when
     * there is none.
     */
    public String getLocalIpAddress() {
        try {
            // Walks every interface and each of its addresses in the order the system gives and
            // returns the first match, so with several networks up the result depends on that
            // order. Any exception ends the search and falls through to the loopback answer.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped, so a device that has only IPv6 gets 127.0.0.1.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address)
                        return address.getHostAddress();
                }
            }
        } catch (Exception ignore) {
        }
        return "127.0.0.1";
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is done.
        if (view == null)
            return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void openWebUrl(String url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void shareApplication(Activity activity, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    public void setRecyclerViewUISpanCount(Context context, RecyclerView recyclerView, int spanCount) {
        // Replaces any layout manager already set; a spanCount of 1 gives a single column, and
        // GridLayoutManager rejects a value below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /**
     * Shows a date picker opened on the given date; the month handed to the listener is zero-based.
     */
    public void showDatePickerDailog(Context context, Calendar calendar, DatePickerDialog.OnDateSetListener listener) {
        // For example, a calendar on 5 March passes month 2, and the listener also gets 2, so add
        // 1 before showing it.
        new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
