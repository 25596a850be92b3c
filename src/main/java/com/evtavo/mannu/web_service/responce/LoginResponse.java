/*
 * Collects a login reply into one Gson-decoded object: the member's identity and contact fields,
 * share and download links, a message, a numeric status, team counts, and several income and
 * wallet amounts. Nothing is derived or checked here. Each getter hands back the field exactly as
 * Gson set it, with null for absent text keys and zero for absent numbers. Fields are matched by
 * their @SerializedName values, so renaming a Java field or accessor leaves the JSON mapping
 * unchanged, while editing an annotation value changes which key is read.
 */
package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("ShareLink")
    @Expose
    private String ShareLink;

    @SerializedName("DownloadURL")
    @Expose
    private String DownloadURL;

    /**
     * The key is spelled Messsage with three s characters, and Gson matches keys exactly, so a
     * reply that sends Message instead leaves this field null.
     */
    @SerializedName("Messsage")
    @Expose
    private String Messsage;

    /**
     * The income fields below are doubles holding whatever amounts the JSON gives. The class does
     * not add them up, so no field here is guaranteed to equal a sum of the others.
     */
    @SerializedName("ProfitSharingIncome")
    @Expose
    private double ProfitSharingIncome;

    @SerializedName("PerformanceBonus")
    @Expose
    private double PerformanceBonus;

    @SerializedName("RoyaltyIncome2")
    @Expose
    private double RoyaltyIncome2;

    @SerializedName("RoyaltyIncome1")
    @Expose
    private double RoyaltyIncome1;

    @SerializedName("TeamDevelopmentBonus")
    @Expose
    private double TeamDevelopmentBonus;

    @SerializedName("SponsorInCome")
    @Expose
    private double SponsorInCome;

    /**
     * The key here is Ewallet with a lowercase w, unlike the EWallet key read by
     * GetWalletBalanceResponse and WithdrawalResponse, so one payload shape does not fill both.
     */
    @SerializedName("Ewallet")
    @Expose
    private double Ewallet;

    @SerializedName("Balance")
    @Expose
    private double Balance;

    /**
     * The four counters are ints. A JSON number with a fraction or beyond the int range makes Gson
     * throw while parsing, and an absent key leaves 0.
     */
    @SerializedName("TotalDownline")
    @Expose
    private int TotalDownline;

    @SerializedName("TotalDirect")
    @Expose
    private int TotalDirect;

    @SerializedName("TotalUnactive")
    @Expose
    private int TotalUnactive;

    @SerializedName("TotalActive")
    @Expose
    private int TotalActive;

    @SerializedName("Turnover")
    @Expose
    private double Turnover;

    @SerializedName("Mobile")
    @Expose
    private String Mobile;

    /**
     * DOA and DOJ are kept as raw Strings, so no date parsing or format check happens on them
     * here.
     */
    @SerializedName("DOA")
    @Expose
    private String DOA;

    @SerializedName("DOJ")
    @Expose
    private String DOJ;

    @SerializedName("Name")
    @Expose
    private String Name;

    @SerializedName("MemberID")
    @Expose
    private String MemberID;

    /**
     * Msrno is an int, unlike the String MemberID, so it can only hold whole numbers within int
     * range.
     */
    @SerializedName("Msrno")
    @Expose
    private int Msrno;

    /**
     * Status is an int here, whereas DownlineResponse keeps its Status as a String. A non-numeric
     * value under this key makes decoding fail instead of being stored.
     */
    @SerializedName("Status")
    @Expose
    private int Status;

    public String getShareLink() {
        return ShareLink;
    }

    public void setShareLink(String shareLink) {
        ShareLink = shareLink;
    }

    public String getDownloadURL() {
        return DownloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        DownloadURL = downloadURL;
    }

    public String getMesssage() {
        return Messsage;
    }

    public void setMesssage(String messsage) {
        Messsage = messsage;
    }

    public double getProfitSharingIncome() {
        return ProfitSharingIncome;
    }

    public void setProfitSharingIncome(double profitSharingIncome) {
        ProfitSharingIncome = profitSharingIncome;
    }

    public double getPerformanceBonus() {
        return PerformanceBonus;
    }

    public void setPerformanceBonus(double performanceBonus) {
        PerformanceBonus = performanceBonus;
    }

    public double getRoyaltyIncome2() {
        return RoyaltyIncome2;
    }

    public void setRoyaltyIncome2(double royaltyIncome2) {
        RoyaltyIncome2 = royaltyIncome2;
    }

    public double getRoyaltyIncome1() {
        return RoyaltyIncome1;
    }

    public void setRoyaltyIncome1(double royaltyIncome1) {
        RoyaltyIncome1 = royaltyIncome1;
    }

    public double getTeamDevelopmentBonus() {
        return TeamDevelopmentBonus;
    }

    public void setTeamDevelopmentBonus(double teamDevelopmentBonus) {
        TeamDevelopmentBonus = teamDevelopmentBonus;
    }

    public double getSponsorInCome() {
        return SponsorInCome;
    }

    public void setSponsorInCome(double sponsorInCome) {
        SponsorInCome = sponsorInCome;
    }

    public double getEwallet() {
        return Ewallet;
    }

    public void setEwallet(double ewallet) {
        Ewallet = ewallet;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    public int getTotalDownline() {
        return TotalDownline;
    }

    public void setTotalDownline(int totalDownline) {
        TotalDownline = totalDownline;
    }

    public int getTotalDirect() {
        return TotalDirect;
    }

    public void setTotalDirect(int totalDirect) {
        TotalDirect = totalDirect;
    }

    public int getTotalUnactive() {
        return TotalUnactive;
    }

    public void setTotalUnactive(int totalUnactive) {
        TotalUnactive = totalUnactive;
    }

    public int getTotalActive() {
        return TotalActive;
    }

    public void setTotalActive(int totalActive) {
        TotalActive = totalActive;
    }

    public double getTurnover() {
        return Turnover;
    }

    public void setTurnover(double turnover) {
        Turnover = turnover;
    }

    public String getDOA() {
        return DOA;
    }

    public void setDOA(String DOA) {
        this.DOA = DOA;
    }

    public String getDOJ() {
        return DOJ;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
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

    public int getMsrno() {
        return Msrno;
    }

    public void setMsrno(int msrno) {
        Msrno = msrno;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
