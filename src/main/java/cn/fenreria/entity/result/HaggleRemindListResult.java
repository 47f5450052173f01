/*
 * Binds a page of bargaining conversations for a list screen: a top-level unread flag, paging info
 * and one row per conversation. Each row names both parties, the trade, and the latest message
 * text and time. It nests a ProductInfo that describes the traded item's exterior, quality, paint,
 * wear, tags and stickers. ProductInfo.getExteriorWear is the only accessor that reshapes data,
 * adding a label before a plain wear text; the others return fields as Gson filled them. PageInfo
 * tells the caller whether another page can be requested.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HaggleRemindListResult {


    /**
     * has_unread : 0
     * page : {"page_no":1,"is_more":0}
     */

    @SerializedName("has_unread")
    public Integer hasUnread;
    @SerializedName("page")
    public PageInfo page;
    @SerializedName("rows")
    public List<RowsInfo> rows;

    public Integer getHasUnread() {
        return hasUnread;
    }

    public PageInfo getPage() {
        return page;
    }

    public List<RowsInfo> getRows() {
        return rows;
    }


    /**
     * One conversation entry; the sample shows content empty and content_time as the text 最近
     * rather than a date.
     */
    public static class RowsInfo {
        /**
         * content :
         * content_time : 最近
         * unread : 0
         */

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("buyer_id")
        public Integer buyerId;
        @SerializedName("content")
        public String content;
        @SerializedName("content_time")
        public String contentTime;
        /**
         * The key here is unread, not has_unread as on the outer result, so this per-row value and
         * the page-level flag come from different keys.
         */
        @SerializedName("unread")
        public Integer hasUnread;
        @SerializedName("id")
        public Integer id;
        @SerializedName("igxe_nickname")
        public String igxeNickname;
        @SerializedName("product")
        public ProductInfo product;
        @SerializedName("seller_id")
        public Integer sellerId;
        /**
         * Boxed here, while ProductInfo.tradeId is a primitive long: when absent, the row value is
         * null and the product value is 0.
         */
        @SerializedName("trade_id")
        public Integer tradeId;

        public String getAvatar() {
            return avatar;
        }

        public Integer getBuyerId() {
            return buyerId;
        }

        public Integer getId() {
            return id;
        }

        public String getIgxeNickname() {
            return igxeNickname;
        }

        public ProductInfo getProduct() {
            return product;
        }

        public Integer getSellerId() {
            return sellerId;
        }

        public Integer getTradeId() {
            return tradeId;
        }

        public Integer getHasUnread() {
            return hasUnread;
        }

        public String getContent() {
            return content;
        }

        public String getContentTime() {
            return contentTime;
        }


        /**
         * Snapshot of the traded item; colour fields hold hex text, and the sample shows no
         * leading '#'. Numeric paint fields default to 0 when missing.
         */
        public static class ProductInfo {
            /**
             * app_id : 730
             * tags_exterior_name : 略有磨损
             * tags_exterior_color : CFCFCF
             * tags_quality_name : 命名物
             * paint_seed : 515
             * paint_short_title : QUBIT
             * paint_color : dd5554
             * paint_index : 5
             * wear_percent : 0.00
             * market_name : ★ Huntsman Knife | QUBIT (Field-Tested)
             * origin_price : 5.0
             * lock_span_str :
             * trade_type : 1
             */

            @SerializedName("app_id")
            public Integer appId;
            @SerializedName("product_id")
            public Integer productId;
            @SerializedName("tags_exterior_name")
            public String tagsExteriorName;
            @SerializedName("tags_exterior_color")
            public String tagsExteriorColor;
            @SerializedName("tags_quality_name")
            public String tagsQualityName;
            @SerializedName("tags_quality_color")
            public String tagsQualityColor;
            @SerializedName("icon_url")
            public String iconUrl;
            @SerializedName("paint_seed")
            public int paintSeed;
            @SerializedName("paint_short_title")
            public String paintShortTitle;
            @SerializedName("paint_color")
            public String paintColor;
            @SerializedName("paint_index")
            public int paintIndex;
            /**
             * Parsed as a number, separate from exteriorWear, which getExteriorWear returns as
             * display text.
             */
            @SerializedName("wear_percent")
            public double wearPercent;
            @SerializedName("exterior_wear")
            public String exteriorWear;
            @SerializedName("market_name")
            public String marketName;
            /**
             * Both the tag list and the sticker list remain null, not empty, when their keys are
             * missing.
             */
            @SerializedName("tag_list")
            public List<TagBean> tagList;
            @SerializedName("origin_price")
            public String originPrice;
            /**
             * The sample shows an empty string here, which differs from the null left when the key
             * is absent.
             */
            @SerializedName("lock_span_str")
            public String lockSpanStr;
            @SerializedName("trade_id")
            public long tradeId;
            @SerializedName("trade_type")
            public Integer tradeType;
            @SerializedName("mark_color")
            public String markColor;

            @SerializedName("sticker")
            public List<StickerBean> sticker;

            public String getExteriorWear() {
                // TextUtils.isEmpty covers both null and "", and either is returned unchanged, so
                // callers may still get null.
                if (!TextUtils.isEmpty(exteriorWear)) {
                    // Text containing "读取" is returned untouched; any other value gets the "磨损："
                    // prefix, so "0.15" becomes "磨损：0.15".
                    if (exteriorWear.contains("读取")) {
                        return exteriorWear;
                    } else {
                        return "磨损：" + exteriorWear;
                    }
                } else {
                    return exteriorWear;
                }
            }

            public Integer getAppId() {
                return appId;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getLockSpanStr() {
                return lockSpanStr;
            }

            public String getMarkColor() {
                return markColor;
            }

            public String getMarketName() {
                return marketName;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public String getPaintColor() {
                return paintColor;
            }

            public int getPaintIndex() {
                return paintIndex;
            }

            public int getPaintSeed() {
                return paintSeed;
            }

            public String getPaintShortTitle() {
                return paintShortTitle;
            }

            public Integer getProductId() {
                return productId;
            }

            public List<StickerBean> getSticker() {
                return sticker;
            }

            public List<TagBean> getTagList() {
                return tagList;
            }

            public String getTagsExteriorColor() {
                return tagsExteriorColor;
            }

            public String getTagsExteriorName() {
                return tagsExteriorName;
            }

            public String getTagsQualityColor() {
                return tagsQualityColor;
            }

            public String getTagsQualityName() {
                return tagsQualityName;
            }

            public long getTradeId() {
                return tradeId;
            }

            public Integer getTradeType() {
                return tradeType;
            }

            public double getWearPercent() {
                return wearPercent;
            }


        }
    }


    /**
     * Paging state; isMore is boxed, so unboxing it when the key is absent throws a
     * NullPointerException. The sample shows page_no 1 with is_more 0.
     */
    public static class PageInfo {
        /**
         * page_no : 1
         * is_more : 0
         */

        @SerializedName("page_no")
        public Integer pageNo;
        @SerializedName("is_more")
        public Integer isMore;

        public Integer getIsMore() {
            return isMore;
        }

        public Integer getPageNo() {
            return pageNo;
        }
    }

}
