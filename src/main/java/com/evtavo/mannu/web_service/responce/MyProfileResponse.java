/*
 * Maps the profile answer through Gson: name, mobile, address and birth date as strings, and state
 * and district as int IDs that the profile screen reads back.
 */
package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's profile. A missing StateID or DistrictID reads as 0, which the profile screen
 * treats as none chosen.
 */
public class MyProfileResponse {

    @SerializedName("Name")
    @Expose
    private String Name;

    @SerializedName("Mobile")
    @Expose
    private String Mobile;

    @SerializedName("Address")
    @Expose
    private String Address;

    /**
     * DOB stays the raw string the server sends, with no date parsing here.
     */
    @SerializedName("DOB")
    @Expose
    private String DOB;

    /**
     * As a primitive int, StateID keeps its default 0 when the key is absent or null, because Gson
     * leaves primitive fields unset then; a non-numeric string makes parsing fail instead.
     */
    @SerializedName("StateID")
    @Expose
    private int StateID;

    @SerializedName("DistrictID")
    @Expose
    private int DistrictID;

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

    public int getStateID() {
        return StateID;
    }

    public void setStateID(int stateID) {
        StateID = stateID;
    }

    public int getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(int districtID) {
        DistrictID = districtID;
    }
}
