/*
 * Gson target for one payout report row, tied to a closing through ClosingNo and listing income
 * parts, deductions and resulting amounts as doubles. The class stores each amount as the server
 * sends it and derives none of them. Setting Total or a deduction doesn't change NetAmount, so any
 * figure shown from this object is the server's own.
 */
package com.example.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayoutReportResponse {
    /**
     * ClosingNo uses the same key and type as in CloasingListResponse, so a report row can be
     * paired with a closing-list entry by that number.
     */
    @SerializedName("ClosingNo")
    @Expose
    private int closingNo;

    /**
     * Doubles hold these amounts in binary floating point, so summing fields on the client gives
     * results like 0.1 plus 0.2 equal to 0.30000000000000004 rather than 0.3. Round before
     * comparing with a server figure.
     */
    @SerializedName("NetAmount")
    @Expose
    private double netAmount;
    @SerializedName("RepurchaseWallet")
    @Expose
    private double repurchaseWallet;
    @SerializedName("AdminCharges")
    @Expose
    private double adminCharges;
    @SerializedName("TDS")
    @Expose
    private double tDS;
    @SerializedName("Total")
    @Expose
    private double total;
    /**
     * Each income field defaults to 0.0 when its key is absent, so a missing part adds nothing to
     * a client-side sum.
     */
    @SerializedName("PartnershipIncome")
    @Expose
    private double partnershipIncome;
    @SerializedName("ShoppyIncome")
    @Expose
    private double shoppyIncome;
    @SerializedName("PerformanceBonus")
    @Expose
    private double performanceBonus;
    @SerializedName("TeamDevelopmentBonus")
    @Expose
    private double teamDevelopmentBonus;
    @SerializedName("SponsorInCome")
    @Expose
    private double sponsorInCome;

    public int getClosingNo() {
        return closingNo;
    }

    public void setClosingNo(int closingNo) {
        this.closingNo = closingNo;
    }

    public double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    public double getRepurchaseWallet() {
        return repurchaseWallet;
    }

    public void setRepurchaseWallet(double repurchaseWallet) {
        this.repurchaseWallet = repurchaseWallet;
    }

    public double getAdminCharges() {
        return adminCharges;
    }

    public void setAdminCharges(double adminCharges) {
        this.adminCharges = adminCharges;
    }

    public double getTDS() {
        return tDS;
    }

    public void setTDS(double tDS) {
        this.tDS = tDS;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getPartnershipIncome() {
        return partnershipIncome;
    }

    public void setPartnershipIncome(double partnershipIncome) {
        this.partnershipIncome = partnershipIncome;
    }

    public double getShoppyIncome() {
        return shoppyIncome;
    }

    public void setShoppyIncome(double shoppyIncome) {
        this.shoppyIncome = shoppyIncome;
    }

    public double getPerformanceBonus() {
        return performanceBonus;
    }

    public void setPerformanceBonus(double performanceBonus) {
        this.performanceBonus = performanceBonus;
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
}
