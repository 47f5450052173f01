/*
 * Identifies an order by its number string and buy type. The one-argument constructor fixes
 * buy_type to 1; the two-argument one stores any int as given.
 */
package cn.fenreria.entity.request;

/**
 * buy_type  1饰品 2游戏
 */
public class OrderInfoV2 {

    public  OrderInfoV2(String order_number){
        this.buy_type = 1;
        this.order_number = order_number;
    }

    public  OrderInfoV2(String order_number,int buy_type){
        this.order_number = order_number;
        this.buy_type = buy_type;
    }

    public String order_number;
    public int buy_type;
}
