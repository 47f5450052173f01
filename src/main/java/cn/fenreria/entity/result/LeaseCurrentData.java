/*
 * Holds the lease home configuration: banner and two diamond lists of BannerItem, plus rows of
 * product sections. Fields are private with getters and no setters, so Gson fills them by
 * reflection. RowItem reconciles its numeric type with its title so that either one can identify a
 * section.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 租赁首页一些配置参数
 */
public class LeaseCurrentData {

    @SerializedName("banner")
    private List<BannerItem> banner;

    @SerializedName("diamond")
    private List<BannerItem> diamond;

    @SerializedName("diamond2")
    private List<BannerItem> diamond2;

    @SerializedName("rows")
    private List<RowItem> rows;

    public List<BannerItem> getBanner() {
        return banner;
    }

    public List<BannerItem> getDiamond() {
        return diamond;
    }

    public List<BannerItem> getDiamond2() {
        return diamond2;
    }

    public List<RowItem> getRows() {
        return rows;
    }

    public static class RowItem {

        /**
         * 1.最新上架 2.罕见饰品 3.低价好物 4.低磨专区 5.月卡专享，为0时按标题推断
         */
        @SerializedName("type")
        private int type;

        @SerializedName("title")
        private String title;

        @SerializedName("products")
        private List<GoodsLeaseItem> products;

        /**
         * Returns the stored type whenever it is nonzero or the title is null or empty; that
         * isEmpty check also keeps a null title out of the string switch, which would throw
         * NullPointerException. Otherwise it maps one of the five known titles to 1 through 5, and
         * any other title yields the stored 0. Example: type 0 with title 低磨专区 returns 4.
         */
        public int getType() {
            if (this.type != 0 || TextUtils.isEmpty(this.title))
                return this.type;
            switch (this.title) {
                case "最新上架":
                    return 1;
                case "罕见饰品":
                    return 2;
                case "低价好物":
                    return 3;
                case "低磨专区":
                    return 4;
                case "月卡专享":
                    return 5;
                default:
                    return this.type;
            }
        }

        public List<GoodsLeaseItem> getProducts() {
            return products;
        }

        public String getTitle() {
            // Uses the derived type, so for 1 through 5 the fixed title wins even over a different
            // server title: type 3 with title X returns 低价好物. For any other type, including 0 with
            // an unknown title, the raw title is returned, possibly null.
            switch (this.getType()) {
                case 1:
                    return "最新上架";
                case 2:
                    return "罕见饰品";
                case 3:
                    return "低价好物";
                case 4:
                    return "低磨专区";
                case 5:
                    return "月卡专享";
                default:
                    return this.title;
            }
        }


    }

    public static class BannerItem {

        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("is_zero")
        public int isZero;
        @SerializedName("biz_id")
        public int bizId;
        @SerializedName("title")
        public String title;
        @SerializedName("title2")
        public String title2;
        @SerializedName("link_url")
        public String linkUrl;

        /**
         * 是否需要登录，0：不需要，1：需要
         */
        @SerializedName("need_login")
        public int needLogin;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsZero() {
            return isZero;
        }

        public int getBizId() {
            return bizId;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle2() {
            return title2;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getNeedLogin() {
            return needLogin;
        }
    }

}
