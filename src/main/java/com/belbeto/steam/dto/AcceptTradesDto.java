/*
 * Holds the inputs for accepting a trade offer: the session, the offer id and the partner's Steam
 * id. Lombok supplies accessors, constructors, equality and a builder.
 */
package com.belbeto.steam.dto;

import com.belbeto.steam.bean.SessionInfo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>接受交易报价Dto</p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AcceptTradesDto {
  private SessionInfo sessionInfo;
  private String tradeOfferId;
  private String partnerSteamId;

  @Override
  public String toString() {
    return "AcceptTradesDto(sessionInfo=" + getSessionInfo() + ", tradeOfferId=" + getTradeOfferId()
        + ", partnerSteamId=" + getPartnerSteamId() + ", hostList=)";
  }

  /**
   * Declaring the builder class by hand lets Lombok fill in its fields and methods while keeping
   * this toString.
   */
  public static class AcceptTradesDtoBuilder {
    @Override
    public String toString() {
      return "AcceptTradesDto.AcceptTradesDtoBuilder(sessionInfo=" + sessionInfo + ", tradeOfferId="
          + tradeOfferId + ", partnerSteamId=" + partnerSteamId + ", hostList=)";
    }
  }
}
