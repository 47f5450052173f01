/*
 * Integer codes for a payment outcome; 3 and 4 are unassigned, and 5 and 6 tell the caller to show
 * a toast or a dialog.
 */
package cn.fenreria.constant;

/**
 * 支付结果状态
 */
public final class PayResultStatus {

    public static final int PROCESSING = 0;    //支付中
    public static final int SUCCESS = 1;       //支付成功
    public static final int FAIL = 2;          //支付失败
    public static final int SHOW_TOAST = 5;    //提示消息
    public static final int SHOW_DIALOG = 6;   //Dialog

}
