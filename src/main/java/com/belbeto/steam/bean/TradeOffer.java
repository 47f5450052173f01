/*
 * Holds one trade offer as parsed by Gson, where each @SerializedName maps a snake_case JSON key
 * onto a camelCase field. The two nested Asset lists hold the items received and given. Lombok
 * generates accessors, equality, both constructors and a builder, so instances come either from
 * Gson through the no-argument constructor or from code through the builder.
 */
package com.belbeto.steam.bean;

import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TradeOffer {

    @SerializedName("tradeofferid")
    private String tradeOfferId;

    @SerializedName("accountid_other")
    private String accountIdOther;

    @SerializedName("message")
    private String message;

    @SerializedName("expiration_time")
    private String expirationTime;

    /**
     * Kept as a raw String rather than an enum, so any state value in the JSON is stored
     * unchanged.
     */
    @SerializedName("trade_offer_state")
    private String tradeOfferState;

    /**
     * Wrapper types such as Boolean and Long stay null when Gson finds no matching key, unlike
     * primitives, which would default to false or zero.
     */
    @SerializedName("is_our_offer")
    private Boolean isOurOffer;


    @SerializedName("time_created")
    private Long timeCreated;

    @SerializedName("time_updated")
    private Long timeUpdated;

    @SerializedName("from_real_time_trade")
    private Boolean fromRealTimeTrade;

    @SerializedName("escrow_end_date")
    private Long escrowEndDate;

    @SerializedName("confirmation_method")
    private String confirmationMethod;

    @SerializedName("tradeid")
    private String tradeid;

    /*
     * 要约礼物列表
     */
    @SerializedName("items_to_receive")
    private List<Asset> itemsToReceive;

    /*
     * 支付礼物列表
     */
    @SerializedName("items_to_give")
    private List<Asset> itemToGive;

    /**
     * 礼物
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class Asset {

        /**
         * Identifiers are Strings, so Gson accepts them whether the JSON gives them as numbers or
         * as quoted text.
         */
        @SerializedName("appid")
        private String appId;

        @SerializedName("contextid")
        private String contextId;

        @SerializedName("assetid")
        private String assetId;

        @SerializedName("currencyid")
        private String currencyId;

        @SerializedName("classid")
        private String classId;

        @SerializedName("instanceid")
        private String instanceId;

        private String amount;

        private Boolean missing;

    }

}
