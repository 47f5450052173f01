/*
 * Two public int fields, status and order_id, with no behavior.
 */
package cn.fenreria.entity.request;

public class CdkPayResult {

    /**
     * status : 1
     * order_id : 1
     */

    public int status;
    public int order_id;
}
