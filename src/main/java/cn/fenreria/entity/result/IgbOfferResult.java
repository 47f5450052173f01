/*
 * Holds a bot trade-offer reply behind getters and setters: an int code, the offer text, the bot
 * name and the bot registration date as a string.
 */
package cn.fenreria.entity.result;

public class IgbOfferResult {


    /**
     * code : 200
     * bot_register_time : 2018-08-20
     */

    private int code;
    private String trade_offer;
    private String bots_name;
    /**
     * Kept as text, as in the sample date, and never parsed here.
     */
    private String bot_register_time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTrade_offer() {
        return trade_offer;
    }

    public void setTrade_offer(String trade_offer) {
        this.trade_offer = trade_offer;
    }

    public String getBot_register_time() {
        return bot_register_time;
    }

    public void setBot_register_time(String bot_register_time) {
        this.bot_register_time = bot_register_time;
    }

    public String getBots_name() {
        return bots_name;
    }

    public void setBots_name(String bots_name) {
        this.bots_name = bots_name;
    }

}
