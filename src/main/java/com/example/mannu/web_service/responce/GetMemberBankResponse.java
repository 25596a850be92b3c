/*
 * Gson target for a member's bank details together with two wallet balances, filled from the JSON
 * keys named in the annotations. Gson reads fields, not getters, so getter names such as
 * getEWallet don't affect which key is read.
 */
package com.example.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMemberBankResponse {

    /**
     * Amounts are doubles, so a value like 0.1 is held in binary floating point and can print with
     * extra digits unless it is formatted. An absent key leaves 0.0.
     */
    @SerializedName("EWallet")
    @Expose
    private double ewallet;
    @SerializedName("RepurchaseWallet")
    @Expose
    private double repurchaseWallet;
    @SerializedName("IFSCCode")
    @Expose
    private String iFSCCode;
    /**
     * AccountNumber and IFSCCode are strings, which keeps leading zeros that a numeric type would
     * drop.
     */
    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("BankBranch")
    @Expose
    private String bankBranch;
    @SerializedName("BankerMasterID")
    @Expose
    private int bankerMasterID;


    public double getEWallet() {
        return ewallet;
    }

    public void setEWallet(double ewallet) {
        this.ewallet = ewallet;
    }

    public double getRepurchaseWallet() {
        return repurchaseWallet;
    }

    public void setRepurchaseWallet(double repurchaseWallet) {
        this.repurchaseWallet = repurchaseWallet;
    }

    public String getIFSCCode() {
        return iFSCCode;
    }

    public void setIFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public int getBankerMasterID() {
        return bankerMasterID;
    }

    public void setBankerMasterID(int bankerMasterID) {
        this.bankerMasterID = bankerMasterID;
    }

}
