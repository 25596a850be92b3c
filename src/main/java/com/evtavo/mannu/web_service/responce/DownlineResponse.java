/*
 * Holds one downline member record that Gson fills from JSON, mapping six keys onto six String
 * fields by their @SerializedName values. The class holds no logic, so each getter returns exactly
 * the text received, or null when the key was absent.
 */
package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownlineResponse {

    @SerializedName("DOA")
    @Expose
    private String DOA;
    /**
     * Status is a String here, so whatever text the JSON carries is kept as received rather than
     * parsed into a number.
     */
    @SerializedName("Status")
    @Expose
    private String Status;
    @SerializedName("SponsorID")
    @Expose
    private String SponsorID;
    @SerializedName("DOJ")
    @Expose
    private String DOJ;
    @SerializedName("Name")
    @Expose
    private String Name;
    @SerializedName("MemberID")
    @Expose
    private String MemberID;

    public String getDOA() {
        return DOA;
    }

    public void setDOA(String DOA) {
        this.DOA = DOA;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSponsorID() {
        return SponsorID;
    }

    public void setSponsorID(String sponsorID) {
        SponsorID = sponsorID;
    }

    public String getDOJ() {
        return DOJ;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

}
