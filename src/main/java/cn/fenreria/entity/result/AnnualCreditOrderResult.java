/*
 * Order status result with amounts, status texts, int button flags and a list of process steps.
 * processHtml turns the steps into one HTML string of font tags, colouring each step by its active
 * value and putting arrows between steps.
 */
package cn.fenreria.entity.result;

import cn.fenreria.util.CollectionUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnnualCreditOrderResult {

    /**
     * credit_limit : 直播包赔额度（￥）
     * pay_amount : 支付金额
     * status_str : 状态描述
     * create_time : 创建时间
     */

    @SerializedName("credit_limit")
    public String creditLimit;
    @SerializedName("pay_amount")
    public String payAmount;
    @SerializedName("status_str")
    public String statusStr;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("alipay_status_str")
    public String alipayStatusStr;// 芝麻信用
    @SerializedName("notarization_status_str")
    public String notarizationStatusStr;// 公证域名
    @SerializedName("order_tips")
    public String orderTips;
    @SerializedName("cancel_btn")
    public int cancelBtn;// 取消订单
    @SerializedName("pay_btn")
    public int payBtn;// 支付订单
    @SerializedName("notarize_btn")
    public int notarizeBtn;// 公证

    /**
     * Parsed by its plain field name, as is process below, since neither has SerializedName.
     */
    public int surplus; // 进度
    public List<Process> process; // 流程

    /**
     * Returns "" for a null or empty list. Steps with active 0 are blue with no arrow, active 1
     * are white with a trailing arrow unless last, and any other value is grey with a leading
     * arrow unless first. For example, A(1), B(0), C(2) give white "A → ", blue "B", grey " → C".
     */
    public String processHtml() {
        if (CollectionUtil.isEmpty(process)) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        int size = process.size();
        for (int i = 0; i < size; i++) {
            Process item = process.get(i);
            // An active-0 step adds no arrow on either side, so it is joined to its neighbours
            // only by their own arrows.
            if (item.active == 0) {
                stringBuilder.append("<font  color='#0F8BFF'>");
                stringBuilder.append(item.name);
                stringBuilder.append("</font>");
            } else if (item.active == 1) {
                stringBuilder.append("<font  color='#ffffff'>");
                stringBuilder.append(item.name);
                if (i != size - 1) {
                    stringBuilder.append(" → ");
                }
                stringBuilder.append("</font>");
            } else {// 进行中
                stringBuilder.append("<font  color='#868686'>");
                // The active-1 branch adds a trailing arrow and this branch a leading one, so a 1
                // step followed by a non-0, non-1 step shows two arrows between them.
                if (i != 0) {
                    stringBuilder.append(" → ");
                }
                stringBuilder.append(item.name);
                stringBuilder.append("</font>");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * One step: a display name and an active code that selects its colour in processHtml.
     */
    public static class Process {
        /**
         * name : 提交申请
         */
        public String name;
        public int active;
    }
}
