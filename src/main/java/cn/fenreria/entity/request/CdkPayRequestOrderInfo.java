/*
 * Carries one public order number string, which is null until assigned.
 */
package cn.fenreria.entity.request;

public class CdkPayRequestOrderInfo {
    public String order_number;
}
