/*
 * Gson model pairing one income block with a list of redemptions, read from merchantIncomeResponse
 * and merchantRedemptionResponses. Either field stays null when its key is absent.
 */
package com.brivono.merchant.data.settlement;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

import java.util.List;

public class MerchantSummary extends Entity {

    @SerializedName("merchantIncomeResponse")
    private MerchantIncome income;
    @SerializedName("merchantRedemptionResponses")
    private List<Redemption> redemptions;

    public MerchantIncome getIncome() {
        return income;
    }

    public List<Redemption> getRedemptions() {
        return redemptions;
    }
}
