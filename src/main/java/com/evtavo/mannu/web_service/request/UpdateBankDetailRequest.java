/*
 * Carries the new bank ID, account number, IFSC and branch as Gson-mapped strings on top of what
 * GetMemberBankRequest holds; the bank screen submits it when the member saves new details.
 */
package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * New bank details of the member (UpdateBankDetails); BankID is the bank master ID.
 */
public class UpdateBankDetailRequest extends GetMemberBankRequest {

    @SerializedName("BankID")
    @Expose
    private String BankID;

    @SerializedName("Account")
    @Expose
    private String Account;

    /**
     * Gson writes the SerializedName value exactly as given, so the key goes out as Ifsec whatever
     * the Java field is called.
     */
    @SerializedName("Ifsec")
    @Expose
    private String Ifsec;

    @SerializedName("Branch")
    @Expose
    private String Branch;

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String bankID) {
        BankID = bankID;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getIfsec() {
        return Ifsec;
    }

    public void setIfsec(String ifsec) {
        Ifsec = ifsec;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }
}
