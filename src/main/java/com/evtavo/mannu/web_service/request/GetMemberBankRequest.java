/*
 * Adds the UserID and Password credentials to MethodName. LoginRequest, DownlineRequest and
 * PayoutReportRequest build on it, so these fields appear in all of their JSON bodies.
 */
package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's saved bank details (GetMemberBankDetails).
 */
public class GetMemberBankRequest extends MethodNameRequest {

    @SerializedName("UserID")
    @Expose
    private String UserID;

    @SerializedName("Password")
    @Expose
    private String Password;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
