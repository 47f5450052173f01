/*
 * Plain holder of public mutable fields: a result code, status flag, description and three IDs.
 */
package com.belbeto.steam.bean;

public class AcceptTradeBean {
    public int code;
    public boolean status;
    public String desc;
    public String tradeId;
    public String partnerSteamId;
    public String tradeOfferId;
}
