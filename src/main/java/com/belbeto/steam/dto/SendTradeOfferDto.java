/*
 * Carries a request to send a trade offer: the partner by Steam id and trade URL, a message code,
 * a flag, the session and the items offered.
 */
package com.belbeto.steam.dto;

import com.belbeto.steam.bean.SessionInfo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * <p>发送交易报价Dto</p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class SendTradeOfferDto {

  private String partnerSteamId;

  private String partnerTradeUrl;

  private String messageCode;

  private Integer tradeFlag;

  private SessionInfo sessionInfo;

  private List<Products> products;

  /**
   * One offered item, located by app, context and item ids, with a quantity.
   */
  @Data
  @AllArgsConstructor
  @NoArgsConstructor
  @Builder
  @ToString
  public static class Products {

    private String appId;

    private String contextId;

    private String pId;

    private String classId;

    private String instanceId;

    private String marketHashName;

    private Integer amount;

  }


}
