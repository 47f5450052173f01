/*
 * Integer codes for trade offer dialog kinds; the lease variant uses 11 so it stays apart from
 * sale codes 1 to 4.
 */
package cn.fenreria.constant;

public class OfferDialogType {
    public static final int DELIVER_OFFER = 1;   //邀请交易报价
    public static final int RESPONSE_OFFER = 2;   //回应交易报价
    public static final int ROBOT_DELIVER_OFFER = 3;   //6号员工邀请交易
    public static final int SEND_OFFER = 4;   //根据报价链接发送报价
    public static final int LEASE_DELIVER_OFFER = 11;   //租赁邀请交易闪电发（为了区分售出和租赁）
}
