/*
 * Stores login and app settings in one private SharedPreferences file through a single shared
 * instance. The user record is saved as Gson JSON under one key and rebuilt into a LoginResponse
 * on each read. Strings, the int total, and the first-launch flag use plain typed entries. Every
 * setter writes with commit, so the value is on disk when the setter returns. clearPrefSetup wipes
 * every key at once.
 */
package com.evtavo.mannu.hcmventure.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtavo.mannu.hcmventure.ApplicationContext;
import com.evtavo.mannu.web_service.responce.LoginResponse;

public class PrefSetup {

    /**
     * The backing preferences file, opened once in the constructor and used by every getter and
     * setter.
     */
    public SharedPreferences sp;
    private static PrefSetup instance;
    /**
     * Key names for the stored entries; a getter and its setter must share the same key to see
     * each other's value.
     */
    private String EmailID = "emailID";
    private String Pass = "password";
    private String UserName = "username";
    private String UserDetails = "userdetails";
    private String AllItemDetails = "allitemdetails";
    private String OrderList = "orderList";
    private String OrderShippingInfo = "orderShippingInfo";
    private String FirstTimeLaunch = "firstTimeLaunch";
    private String CouponDetails = "couponDetails";
    private String Reward = "reward";
    private String Total = "total";
    private String DownloadURL = "DownloadURL";
    /**
     * Set by getUserDetail each time a stored user record is read.
     */
    String json;


    private PrefSetup(Context context) {
        // Every instance opens the same "App_Pref" file in private mode, so only this app's own
        // code reaches these values.
        sp = context.getSharedPreferences("App_Pref", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads asking at the same time create only one instance. It is
     * built from the application-wide context rather than an activity.
     */
    public synchronized static PrefSetup getInstance() {
        if (instance != null)
            return instance;
        else {
            instance = new PrefSetup(ApplicationContext.getInstance());
            return instance;
        }
    }

    public LoginResponse getUserDetail() {
        Gson gson = new Gson();
        LoginResponse loginResponse = new LoginResponse();
        // When no user record is stored, this returns a fresh LoginResponse with default fields
        // instead of null, so callers such as the withdrawal screen can read fields straight away.
        if(sp.getString(UserDetails, null)!=null) {
            json = sp.getString(UserDetails, "");
            loginResponse = gson.fromJson(json, LoginResponse.class);
        }
        return loginResponse;
    }


    public String getDownloadURL() {
        return sp.getString(DownloadURL, null);

    }

    public int getTotal() {
        // Reads 0 until setTotal has stored a value.
        return sp.getInt(Total, 0);

    }

    public Boolean getFirstTimeLaunch() {
        // Defaults to true, so a fresh install, or one whose preferences were cleared, reads as a
        // first launch.
        return sp.getBoolean(FirstTimeLaunch, true);

    }

    public String getUserName() {
        return sp.getString(UserName, null);

    }

    public String getPassword() {
        return sp.getString(Pass, null);

    }

    public String getEmailID() {
        return sp.getString(EmailID, null);

    }

    public void setEmailID(String email) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(EmailID, email);
        // commit writes to disk before returning and reports success, which is ignored here; every
        // setter below does the same.
        editor.commit();
    }

    public void setPassword(String password) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Pass, password);
        editor.commit();
    }

    public void setUserName(String username) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(UserName, username);
        editor.commit();
    }

    public void setTotal(int total) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Total, total);
        editor.commit();
    }

    public void setDownloadURL(String url) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DownloadURL, url);
        editor.commit();
    }

    public void setFirstTimeLaunch(Boolean firstTimeLaunch) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(FirstTimeLaunch, firstTimeLaunch);
        editor.commit();
    }


    public void setUserDetail(LoginResponse loginResponse) {

        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        // The whole LoginResponse is stored as one JSON string, so a later save replaces all of
        // its fields together.
        String json = gson.toJson(loginResponse);
        editor.putString(UserDetails, json);
        editor.commit();
    }


    public void clearPrefSetup() {
        //this will delete everything stored in shared pref
        sp.edit().clear().commit();
    }


}
