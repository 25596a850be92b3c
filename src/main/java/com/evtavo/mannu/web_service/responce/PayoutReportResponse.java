/*
 * Describes one row of a payout report decoded by Gson from JSON, with income amounts, deductions
 * and resulting totals. All amounts are doubles copied straight from the JSON, and the class
 * computes none of them. Total and NetAmount are therefore only as consistent with the other
 * fields as the sender made them, and an absent key simply leaves its field at 0.
 */
package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayoutReportResponse {

    /**
     * ClosingNo is an int read from the same key as in CloasingListResponse, so a list entry's
     * number can be compared directly with a report row's.
     */
    @SerializedName("ClosingNo")
    @Expose
    private int ClosingNo;

    @SerializedName("NetAmount")
    @Expose
    private double NetAmount;

    @SerializedName("RepurchaseWallet")
    @Expose
    private double RepurchaseWallet;

    /**
     * AdminCharges and TDS are stored with whatever sign the JSON gives. Nothing here flips their
     * sign or subtracts them from Total.
     */
    @SerializedName("AdminCharges")
    @Expose
    private double AdminCharges;

    @SerializedName("TDS")
    @Expose
    private double TDS;

    @SerializedName("Total")
    @Expose
    private double Total;

    /**
     * Each income amount is a double, so adding them up in client code can show small binary
     * rounding differences, and an absent key contributes 0.0.
     */
    @SerializedName("PartnershipIncome")
    @Expose
    private double PartnershipIncome;

    @SerializedName("ShoppyIncome")
    @Expose
    private double ShoppyIncome;

    @SerializedName("PerformanceBonus")
    @Expose
    private double PerformanceBonus;

    @SerializedName("TeamDevelopmentBonus")
    @Expose
    private double TeamDevelopmentBonus;

    @SerializedName("SponsorInCome")
    @Expose
    private double SponsorInCome;

    public int getClosingNo() {
        return ClosingNo;
    }

    public void setClosingNo(int closingNo) {
        ClosingNo = closingNo;
    }

    public double getNetAmount() {
        return NetAmount;
    }

    public void setNetAmount(double netAmount) {
        NetAmount = netAmount;
    }

    public double getRepurchaseWallet() {
        return RepurchaseWallet;
    }

    public void setRepurchaseWallet(double repurchaseWallet) {
        RepurchaseWallet = repurchaseWallet;
    }

    public double getAdminCharges() {
        return AdminCharges;
    }

    public void setAdminCharges(double adminCharges) {
        AdminCharges = adminCharges;
    }

    public double getTDS() {
        return TDS;
    }

    public void setTDS(double TDS) {
        this.TDS = TDS;
    }

    public double getTotal() {
        return Total;
    }

    public void setTotal(double total) {
        Total = total;
    }

    public double getPartnershipIncome() {
        return PartnershipIncome;
    }

    public void setPartnershipIncome(double partnershipIncome) {
        PartnershipIncome = partnershipIncome;
    }

    public double getShoppyIncome() {
        return ShoppyIncome;
    }

    public void setShoppyIncome(double shoppyIncome) {
        ShoppyIncome = shoppyIncome;
    }

    public double getPerformanceBonus() {
        return PerformanceBonus;
    }

    public void setPerformanceBonus(double performanceBonus) {
        PerformanceBonus = performanceBonus;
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
}
