/*
 * Delivery progress callbacks for start, success, and failure with a message and code, plus Steam
 * login and confirm-delivery steps.
 */
package cn.fenreria.interfaze;

public interface SendDeliverListener {
    void deliverStart();

    void deliverSuccess();

    void deliverFail(String msg,int errorCode);

    /**
     * steam未登录且无密码时执行登录，密码以上流程执行确定发货
     */
    void loginSteamDeliver();

    /**
     * 确定发货
     */
    void onDeliver();
}
