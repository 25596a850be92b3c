/*
 * Lists the app's fragment screens, each paired with a fixed integer from 0 to 10 that getValue
 * returns, numbered in declaration order.
 */
package com.example.mannu.hcmventure.fragments.base;

public enum FragmentNames {
    MainBaseFragment(0),
    MyIncome(1),
    WithdrawalRequestBlankFragment(2),
    BankInformationFragment(3),

    MyProfileFragment(4),
    DownlineFragment(5),
    DirectFragment(6),
    Recharge(7),
    MobilePrepaidFragment(8),
    PayoutReportFragment(9),
    RoyaltyReportFragment(10);
    private final int value;

    FragmentNames(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
