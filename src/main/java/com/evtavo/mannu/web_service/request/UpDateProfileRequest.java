/*
 * Holds the member's edited profile as a Gson-mapped request body, each field sent under its
 * SerializedName key, on top of whatever GetMemberBankRequest holds.
 */
package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's edited profile (UpdateProfile).
 */
public class UpDateProfileRequest extends GetMemberBankRequest {

    @SerializedName("Mobile")
    @Expose
    private String Mobile;

    @SerializedName("Address")
    @Expose
    private String Address;

    @SerializedName("DOB")
    @Expose
    private String DOB;

    @SerializedName("DistrictID")
    @Expose
    private String DistrictID;

    /**
     * StateID and DistrictID are strings here while MyProfileResponse reads them as ints, so a
     * value taken from the profile has to be turned into text first, for example 9 into "9".
     */
    @SerializedName("StateID")
    @Expose
    private String StateID;

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String dob) {
        DOB = dob;
    }

    public String getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(String districtID) {
        DistrictID = districtID;
    }

    public String getStateID() {
        return StateID;
    }

    public void setStateID(String stateID) {
        StateID = stateID;
    }
}
