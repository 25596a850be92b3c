package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A forgotten password, sent to the member's registered mobile (ForgetPassword).
 */
public class ForgetPasswordRequest extends LoginRequest {

    /**
     * Sent along with UserID from LoginRequest; LoginActivity fills both from the two-field popup.
     */
    @SerializedName("Mobile")
    @Expose
    private String Mobile;

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }
}
