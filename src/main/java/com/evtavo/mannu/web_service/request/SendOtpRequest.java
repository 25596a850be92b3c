package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for an OTP to be sent to Mobile before joining (MemberSendOTP).
 */
public class SendOtpRequest extends MethodNameRequest {

    /**
     * Serialized under the key Mobile; this is the number the OTP is sent to.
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
