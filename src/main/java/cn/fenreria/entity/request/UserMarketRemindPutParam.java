/*
 * Updates one reminder, chosen by remind_id, with a new type, price, price type, status and
 * minimum price.
 */
package cn.fenreria.entity.request;

public class UserMarketRemindPutParam {

    public Integer remind_type;
    public String remind_price;

    public Integer price_type;
    public Integer status;
    public String min_price;
    public Integer remind_id;
}
