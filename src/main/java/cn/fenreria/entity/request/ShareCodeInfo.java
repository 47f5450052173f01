/*
 * Request body carrying one share code, set through the constructor.
 */
package cn.fenreria.entity.request;

public class ShareCodeInfo {
    public String share_code;

    public ShareCodeInfo(String shareCode) {
        share_code = shareCode;
    }
}
