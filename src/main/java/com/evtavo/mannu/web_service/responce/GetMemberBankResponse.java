/*
 * Holds a member's bank details together with two wallet balances, as Gson decodes them from one
 * JSON object, and only stores and returns those values. Its BankerMasterID uses the same key and
 * int type as GetBankListResponse.
 */
package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMemberBankResponse {

    /**
     * Both wallet amounts are doubles, so values such as 0.1 are stored only approximately, and
     * rounding has to happen before display or comparison.
     */
    @SerializedName("EWallet")
    @Expose
    private double EWallet;

    @SerializedName("RepurchaseWallet")
    @Expose
    private double RepurchaseWallet;

    @SerializedName("IFSCCode")
    @Expose
    private String IFSCCode;

    /**
     * AccountNumber and IFSCCode are Strings, so leading zeros in the received text survive, where
     * an int or long field would drop them.
     */
    @SerializedName("AccountNumber")
    @Expose
    private String AccountNumber;

    @SerializedName("BankBranch")
    @Expose
    private String BankBranch;

    @SerializedName("BankerMasterID")
    @Expose
    private int BankerMasterID;

    public double getEWallet() {
        return EWallet;
    }

    public void setEWallet(double EWallet) {
        this.EWallet = EWallet;
    }

    public double getRepurchaseWallet() {
        return RepurchaseWallet;
    }

    public void setRepurchaseWallet(double repurchaseWallet) {
        RepurchaseWallet = repurchaseWallet;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public String getBankBranch() {
        return BankBranch;
    }

    public void setBankBranch(String bankBranch) {
        BankBranch = bankBranch;
    }

    public int getBankerMasterID() {
        return BankerMasterID;
    }

    public void setBankerMasterID(int bankerMasterID) {
        BankerMasterID = bankerMasterID;
    }
}
