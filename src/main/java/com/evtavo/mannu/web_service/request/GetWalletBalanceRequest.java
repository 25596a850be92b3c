package com.evtavo.mannu.web_service.request;

/**
 * The member's wallet balances (GetWalletbalance).
 */
public class GetWalletBalanceRequest extends LoginRequest {
}
