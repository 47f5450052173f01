/*
 * Gson model of one trade listing's details: shop, quantity, price, trade type, wear, names,
 * colors, favorite id, tags, stickers, haggle price and lock text. Two getters turn raw values
 * into display text: getExteriorWear may prefix the wear string, and getTradeTypeStr maps the
 * trade type code to a label.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TradeDetailInfo {
    @SerializedName("shop_id")
    public String shopId;
    @SerializedName("shop_name")
    public String shopName;
    @SerializedName("shop_auth")
    public String shopAuth;
    @SerializedName("shop_icon")
    public String shopIcon;

    @SerializedName("shop_img")
    public String shopImg;
    @SerializedName("qty")
    public int qty;
    @SerializedName("unit_price")
    public float unitPrice;

    @SerializedName("trade_type")
    public int tradeType;
    @SerializedName("wear_percent")
    public double wearPercent;
    @SerializedName("market_name")
    public String marketName;
    @SerializedName("hero_name")
    public String heroName;

    @SerializedName("paint_color")
    public String paintColor;
    @SerializedName("paint_short_title")
    public String paintShortTitle;
    /**
     * Unlike the other fields, this one is private, so callers read it only through
     * getExteriorWear, which formats it.
     */
    @SerializedName("exterior_wear")
    private String exteriorWear;

    @SerializedName("mark_color")
    public String markColor;
    @SerializedName("favorite_id")
    public int favoriteId;
    @SerializedName("product_category_name")
    public String productCategoryName;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("tag_list")
    public ArrayList<TagBean> tagList;

    @SerializedName("desc")
    public List<StickerBean> desc;

    @SerializedName("haggle_price")
    public float hagglePrice;

    @SerializedName("lock_span_str")
    public String lockSpanStr;

    public String getExteriorWear() {
        // A null or empty wear value is returned unchanged, so the result may be null.
        if (!TextUtils.isEmpty(exteriorWear)) {
            // A value containing "读取" is returned as is. Any other value gets the "磨损：" prefix, so
            // "X" becomes "磨损：X".
            if (exteriorWear.contains("读取")) return exteriorWear;
            else return "磨损：" + exteriorWear;
        }
        return exteriorWear;
    }

    public String getTradeTypeStr() {
        // Only codes 2 and 3 have labels. The codes 0 and 1, and any other code, give "".
        if (tradeType == 2) return "自动发货";
        else if (tradeType == 3) return "人工发货";
        return "";
    }
}
