/*
 * Gson target for the login reply, which carries in one object the member's identity, a status and
 * message, link strings, income and bonus amounts, wallet figures and downline counts. Each field
 * maps to exactly one JSON key through its annotation. The getters and setters only read and write
 * that field, so nothing here is computed or checked. Primitive fields fall back to 0 or 0.0 when
 * their key is absent, while strings fall back to null, so callers can't tell a missing amount
 * from a zero one.
 */
package com.example.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    /**
     * ShareLink and DownloadURL are kept as plain strings, and nothing here checks that they form
     * a valid URL.
     */
    @SerializedName("ShareLink")
    @Expose
    private String shareLink;
    @SerializedName("DownloadURL")
    @Expose
    private String downloadURL;


    /**
     * The key is matched exactly as written, with three s letters, so the server's field must be
     * spelled the same way for the message to arrive. Renaming the Java field alone doesn't change
     * that key.
     */
    @SerializedName("Messsage")
    @Expose
    private String messsage;
    @SerializedName("ProfitSharingIncome")
    @Expose
    private double profitSharingIncome;
    @SerializedName("PerformanceBonus")
    @Expose
    private double performanceBonus;
    /**
     * RoyaltyIncome1 and RoyaltyIncome2 are separate keys and separate fields, and the class never
     * adds them or any other income together.
     */
    @SerializedName("RoyaltyIncome2")
    @Expose
    private double royaltyIncome2;
    @SerializedName("RoyaltyIncome1")
    @Expose
    private double royaltyIncome1;
    @SerializedName("TeamDevelopmentBonus")
    @Expose
    private double teamDevelopmentBonus;
    @SerializedName("SponsorInCome")
    @Expose
    private double sponsorInCome;
    /**
     * This key is spelled Ewallet, while GetWalletBalanceResponse, GetMemberBankResponse and
     * WithdrawalResponse read EWallet. Because Gson matches case, each class only fills from its
     * own spelling.
     */
    @SerializedName("Ewallet")
    @Expose
    private double ewallet;
    @SerializedName("Balance")
    @Expose
    private double balance;
    /**
     * The four counts are independent ints from the server, and nothing here makes TotalActive
     * plus TotalUnactive match any other count.
     */
    @SerializedName("TotalDownline")
    @Expose
    private int totalDownline;
    @SerializedName("TotalDirect")
    @Expose
    private int totalDirect;
    @SerializedName("TotalUnactive")
    @Expose
    private int totalUnactive;
    @SerializedName("TotalActive")
    @Expose
    private int totalActive;
    @SerializedName("Turnover")
    @Expose
    private double turnover;
    /**
     * DOA and DOJ stay as raw strings with no parsing.
     */
    @SerializedName("DOA")
    @Expose
    private String dOA;
    @SerializedName("DOJ")
    @Expose
    private String dOJ;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("MemberID")
    @Expose
    private String memberID;
    /**
     * Msrno is an int kept apart from the string MemberID, so a member carries both a numeric and
     * a text identifier.
     */
    @SerializedName("Msrno")
    @Expose
    private int msrno;
    /**
     * Status is an int here but a String in DownlineResponse.
     */
    @SerializedName("Status")
    @Expose
    private int status;

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getMesssage() {
        return messsage;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public double getProfitSharingIncome() {
        return profitSharingIncome;
    }

    public void setProfitSharingIncome(double profitSharingIncome) {
        this.profitSharingIncome = profitSharingIncome;
    }

    public double getPerformanceBonus() {
        return performanceBonus;
    }

    public void setPerformanceBonus(double performanceBonus) {
        this.performanceBonus = performanceBonus;
    }

    public double getRoyaltyIncome2() {
        return royaltyIncome2;
    }

    public void setRoyaltyIncome2(double royaltyIncome2) {
        this.royaltyIncome2 = royaltyIncome2;
    }

    public double getRoyaltyIncome1() {
        return royaltyIncome1;
    }

    public void setRoyaltyIncome1(double royaltyIncome1) {
        this.royaltyIncome1 = royaltyIncome1;
    }

    public double getTeamDevelopmentBonus() {
        return teamDevelopmentBonus;
    }

    public void setTeamDevelopmentBonus(double teamDevelopmentBonus) {
        this.teamDevelopmentBonus = teamDevelopmentBonus;
    }

    public double getSponsorInCome() {
        return sponsorInCome;
    }

    public void setSponsorInCome(double sponsorInCome) {
        this.sponsorInCome = sponsorInCome;
    }

    public double getEwallet() {
        return ewallet;
    }

    public void setEwallet(double ewallet) {
        this.ewallet = ewallet;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getTotalDownline() {
        return totalDownline;
    }

    public void setTotalDownline(int totalDownline) {
        this.totalDownline = totalDownline;
    }

    public int getTotalDirect() {
        return totalDirect;
    }

    public void setTotalDirect(int totalDirect) {
        this.totalDirect = totalDirect;
    }

    public int getTotalUnactive() {
        return totalUnactive;
    }

    public void setTotalUnactive(int totalUnactive) {
        this.totalUnactive = totalUnactive;
    }

    public int getTotalActive() {
        return totalActive;
    }

    public void setTotalActive(int totalActive) {
        this.totalActive = totalActive;
    }

    public double getTurnover() {
        return turnover;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }

    public String getDOA() {
        return dOA;
    }

    public void setDOA(String dOA) {
        this.dOA = dOA;
    }

    public String getDOJ() {
        return dOJ;
    }

    public void setDOJ(String dOJ) {
        this.dOJ = dOJ;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public int getMsrno() {
        return msrno;
    }

    public void setMsrno(int msrno) {
        this.msrno = msrno;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
