/*
 * Carries a type, an activity_url, and text fields for value amounts and a message, all public.
 */
package cn.fenreria.event;

public class RegNewUserEvent {
    public int  type;
    public String activity_url;
    public String  totalValue;//总金额
    public String  firstValue;
    public String  secondValue;
    public String  msg;//失败提示

}
