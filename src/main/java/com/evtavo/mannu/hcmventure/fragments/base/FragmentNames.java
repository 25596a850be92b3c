/*
 * Names eleven screens and gives each one an int that, as written, equals its position in the
 * declaration, from 0 to 10; getValue returns that int.
 */
package com.evtavo.mannu.hcmventure.fragments.base;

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

    private FragmentNames(int newValue) {
        value = newValue;
    }

    public int getValue() {
        return value;
    }

}
