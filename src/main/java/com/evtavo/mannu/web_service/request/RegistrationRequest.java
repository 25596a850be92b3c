/*
 * Join request. Because it extends LoginRequest, its JSON also carries MethodName, UserID,
 * Password and IPAddress beside the sponsor, name, mobile, OTP, position and device fields.
 * WelcomeActivity fills SponsorID, Name, Mobile, Password and OTP and leaves the rest as they are.
 */
package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new member joining under a sponsor (MemberRegistration), with the OTP sent to the mobile.
 */
public class RegistrationRequest extends LoginRequest {

    @SerializedName("SponsorID")
    @Expose
    private String SponsorID;

    @SerializedName("Name")
    @Expose
    private String Name;

    @SerializedName("Mobile")
    @Expose
    private String Mobile;

    /**
     * Filled from the value that the send-OTP callback returns, and only after that call has
     * succeeded.
     */
    @SerializedName("OTP")
    @Expose
    private String OTP;

    @SerializedName("Position")
    @Expose
    private String Position;

    @SerializedName("DeviceID")
    @Expose
    private String DeviceID;

    public String getSponsorID() {
        return SponsorID;
    }

    public void setSponsorID(String sponsorID) {
        SponsorID = sponsorID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String otp) {
        OTP = otp;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }
}
