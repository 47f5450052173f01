/*
 * Gson binding for a refund's detail view. It holds the order and seller info, refund status text
 * and colour, the reason and its image URLs, and integer action button flags. It also holds a list
 * of RefundChatItem entries that record each operation on the refund. getImgList cleans the image
 * list in place before returning it.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.util.CommonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class CdkRefundInfo {

    @SerializedName("seller_avatar")
    public String sellerAvatar;

    @SerializedName("seller_name")
    public String sellerName;

    @SerializedName("cdk_name")
    public String cdkName;

    @SerializedName("cdk_description")
    public String cdkDescription;

    @SerializedName("status_str")
    public String statusStr;

    @SerializedName("status_color")
    public String statusColor;

    @SerializedName("order_id")
    public int orderId;

    @SerializedName("refund_status_str")
    public String refundStatusStr;

    @SerializedName("refund_status_color")
    public String refundStatusColor;

    @SerializedName("refund_status")
    public int refundStatus;

    @SerializedName("refund_reason")
    public String refundReason;

    /**
     * Read through getImgList so that empty entries are dropped; direct field access skips that
     * filtering.
     */
    @SerializedName("img_list")
    public List<String> imgList;

    @SerializedName("handle_btn")
    public int handleBtn;

    @SerializedName("cancel_refund_btn")
    public int cancelRefundBtn;

    @SerializedName("refund_btn")
    public int refundBtn;

    @SerializedName("result")
    public String result;

    @SerializedName("tips")
    public String tips;

    @SerializedName("seller_phone")
    public String sellerPhone;

    @SerializedName("seller_qq")
    public String sellerQq;

    @SerializedName("rows")
    public List<RefundChatItem> rows;

    @SerializedName("extract")
    public int extract;

    /**
     * Removes each null or empty path through the iterator, which avoids the
     * ConcurrentModificationException that removing inside a for-each would throw. For example,
     * ["a.jpg", "", null] becomes ["a.jpg"]. The stored list itself is changed and returned. When
     * CommonUtil.unEmpty rejects the list, it is returned untouched.
     */
    public List<String> getImgList(){
        if (CommonUtil.unEmpty(imgList)){
            Iterator<String> iterator = imgList.iterator();
            while (iterator.hasNext()){
                String path = iterator.next();
                if (TextUtils.isEmpty(path)){
                    iterator.remove();
                }
            }
        }

        return imgList;
    }

    public static class RefundChatItem {

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("date_created")
        public String dateCreated;

        @SerializedName("operator")
        public int operator;

        @SerializedName("operation")
        public String operation;

        @SerializedName("reason")
        public String reason;

    }
}
