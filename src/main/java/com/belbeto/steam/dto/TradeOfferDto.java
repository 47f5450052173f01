/*
 * Mutable pair of a key and a trade offer id, with Lombok accessors.
 */
package com.belbeto.steam.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>交易报价Dto（主要描述报价编号）</p>
 *
 */
@Getter
@Setter
public class TradeOfferDto {
  private String key;
  private String tradeOfferId;
}
