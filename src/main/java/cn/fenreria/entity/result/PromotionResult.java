/*
 * Holds promotion settings from one response: a lease-free icon, two tab banners with image and
 * link, and three optional tip entries. Only ADInfo has logic, which decides from its title and
 * time whether a tip needs syncing.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PromotionResult {

    public static class LeaseIndexTab {
        @SerializedName("link_url")
        public String linkUrl;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("biz_id")
        public int bizId;
        /**
         * 是否需要登录。 1:需要 0:⽆需
         */
        @SerializedName("need_login")
        public int needLogin;
        /**
         * 押⾦ 0:不是 1:是
         */
        @SerializedName("is_zero")
        public int isZero;
    }

    public static class IndexTab {
        @SerializedName("link_url")
        public String linkUrl;
        @SerializedName("img_url")
        public String imgUrl;
    }

    public static class ADInfo {
        public String time;
        public String title;

        /**
         * Returns false only when title is non-empty, time is non-null and time differs from type;
         * every other case returns true. Example: title a, time 1, type 2 gives false, while an
         * empty title gives true whatever time holds.
         */
        public boolean needSync(String type) {
            if (!TextUtils.isEmpty(title)) {
                if (time != null && !time.equals(type)) {
                    return false;
                }
            }
            return true;
        }
    }

    public String lease_free_icon;

    /**
     * The key is spelled index_teb, and the annotation must match it exactly for the field to
     * bind.
     */
    @SerializedName("index_teb")
    public IndexTab indexTab;

    @SerializedName("lease_index_teb")
    public LeaseIndexTab leaseIndexTab;

    public ADInfo contest_tips;
    public ADInfo contest_tips_short;
    public ADInfo cdk_tips;
}
