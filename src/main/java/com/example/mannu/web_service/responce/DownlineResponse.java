/*
 * Gson target for one downline member record, carrying six string values read from the keys named
 * in the annotations. The class only stores what it is given and does no parsing or checks.
 */
package com.example.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownlineResponse {


    /**
     * DOA and DOJ stay raw strings, so the text is kept exactly as the server sends it and any
     * parsing has to happen in the caller.
     */
    @SerializedName("DOA")
    @Expose
    private String dOA;
    /**
     * Status is a String here, while LoginResponse and WithdrawalResponse hold Status as an int,
     * so the values need a conversion before they can be compared.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("SponsorID")
    @Expose
    private String sponsorID;
    @SerializedName("DOJ")
    @Expose
    private String dOJ;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("MemberID")
    @Expose
    private String memberID;

    public String getDOA() {
        return dOA;
    }

    public void setDOA(String dOA) {
        this.dOA = dOA;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSponsorID() {
        return sponsorID;
    }

    public void setSponsorID(String sponsorID) {
        this.sponsorID = sponsorID;
    }

    public String getDOJ() {
        return dOJ;
    }

    public void setDOJ(String dOJ) {
        this.dOJ = dOJ;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }
}
