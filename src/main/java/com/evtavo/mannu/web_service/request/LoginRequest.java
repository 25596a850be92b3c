/*
 * Adds IPAddress to the inherited MethodName, UserID and Password; the registration, dashboard,
 * wallet, profile and forgotten-password requests all extend it.
 */
package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Member login (MemberLogin) with the member ID and password.
 */
public class LoginRequest extends GetMemberBankRequest {

    @SerializedName("IPAddress")
    @Expose
    private String IPAddress;

    public String getIPAddress() {
        return IPAddress;
    }

    public void setIPAddress(String ipAddress) {
        IPAddress = ipAddress;
    }
}
