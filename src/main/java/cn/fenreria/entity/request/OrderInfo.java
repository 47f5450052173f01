/*
 * Carries an order number and a buy type, which stays 1 unless the two-argument constructor sets
 * it.
 */
package cn.fenreria.entity.request;

public class OrderInfo {
  public String order_number;    // 订单编号
  public int buy_type=1;
  public OrderInfo(String order_number) {
      this.order_number = order_number;
  }
  public OrderInfo(String order_number, int buy_type) {
      this.order_number = order_number;
      this.buy_type = buy_type;
  }
}
