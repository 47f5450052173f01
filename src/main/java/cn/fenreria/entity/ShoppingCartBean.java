/*
 * Represents one cart or trade entry: item display fields, prices as BigDecimal, trade ids and
 * stickers, plus local UI state such as selection and edit mode. Delivery labels are derived from
 * ints, through autoDeliverStr for auto_delivery and getTradeStr for trade_type, deliver and
 * lock_span_str. The bean is Parcelable: writeToParcel and the Parcel constructor copy one fixed
 * field sequence that must match on both sides, and fields outside it come back at their defaults
 * after a round trip. getTrade_id never returns null or empty and inserts a 0 placeholder when
 * needed.
 */
package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartBean implements Parcelable{

    /**
     * Kept as a plain int; getTradeStr uses the lock_span_str text, not this number.
     */
    private int lock_span;   //锁定天数

    /**
     * Public and not written to the parcel, so a parcelled copy always starts false.
     */
    public boolean isClickQuantity = false;

    public boolean autoDeliver(){
        return auto_delivery==1;
    }

    /**
     * 列表标签显示
     */
    public String autoDeliverStr(){
        // Values other than 1 and 0 give an empty label, so a caller can hide the tag when the
        // text is empty.
        if(auto_delivery==1)
            return "自动发货";
        else if(auto_delivery==0)
            return "人工发货";
        return "";
    }

    public boolean isSelf(){
        // True only when is_self is exactly 1; is_self is not parcelled, so this reads false on a
        // parcelled copy.
        return is_self==1;
    }

    /**
     * Public, yet also reached through getQty and setQty, which touch the same field; it is
     * parcelled.
     */
    public int qty;

    private int trade_type;
    private int price_change_type;
    private String name;
    private int level;
    /**
     * sell_amount, unit_price and amount are BigDecimal, so money values here keep exact decimal
     * digits.
     */
    private BigDecimal sell_amount;
    private String icon_url;
    private int sold_trade;
    private int deliver;
    private int app_id;
    private BigDecimal unit_price;
    private String exterior_wear;
    private String lock_span_str;
    private BigDecimal amount;
    /**
     * auto_delivery, stock_private, is_self, cutPrice, remark and trade_url are public and left
     * out of writeToParcel, so a parcelled copy holds 0, 0f or null for them.
     */
    public int auto_delivery;//自动发货， 1 自动发，0 人工发
    public int stock_private;
    /**
     * Holds Long ids; getTrade_id fills it with a single 0 placeholder when it is null or empty.
     */
    private List<Long> trade_id;
    private List<StickerBean> stickers; //贴纸信息
    private List<Integer> id;
    /**
     * Parcelled as one byte, 1 for true and 0 for false, the same way as isEdit.
     */
    private boolean isSelected; //不是接口返回的，
    private int product_id;
    private double wear_percent;
    private String tags_exterior_name;
    private String tags_rarity_name;
    private String color;
    private int is_standard;
    private int reset;
    private boolean isEdit;
    private String tags_type_color;
    private String tags_type_name;

    private String tags_quality_color;
    private String tags_quality_name;
    private String mark_color; // mark颜色
    private int bonus_prompt;

    private String paint_color;
    private String paint_short_title;
    private ArrayList<TagBean> tag_list;
    public int is_self; 			//交易是否为自己的1表示是
    /**
     * Gson fills cutPrice from the JSON key cut_price; remark's annotation names the same key as
     * the field itself.
     */
    @SerializedName("cut_price")
    public float cutPrice;   	//砍价最大信息
    @SerializedName("remark")
    public String remark;  //备注
    public String trade_url;  // 唯一交易码获取链接

    public String getPaint_short_title() {
        return paint_short_title;
    }

    public String getPaint_color() {
        return paint_color;
    }

    public String getTradeStr() {
        // Trade types 1 and 2 take precedence over deliver; for any other type, deliver 1 or 2
        // picks the label, and any other value leaves the empty string.
        String trade_str= "";
        if (getTrade_type() == 1 || getTrade_type() == 2){ //自动发货
            // An empty lock span text, or one equal to 立即到库存, adds nothing to the label; any other
            // text is appended after a bar, so lock_span_str X yields 自动发货 | X.
            if(TextUtils.isEmpty(getLock_span_str()) || "立即到库存".equals(getLock_span_str())) {
                trade_str="自动发货";
            }else{
                trade_str="自动发货 | "+getLock_span_str();
            }
        } else {
            if (getDeliver() == 1)
                trade_str="自动发货";
            else  if (getDeliver() == 2)
                trade_str="人工发货";
        }
        return trade_str;
    }
    public void setPaint_short_title(String paint_short_title) {
        this.paint_short_title = paint_short_title;
    }

    public void setPaint_color(String paint_color) {
        this.paint_color = paint_color;
    }


    public int getBonus_prompt() {
        return bonus_prompt;
    }

    public void setBonus_prompt(int bonus_prompt) {
        this.bonus_prompt = bonus_prompt;
    }

    public void setTag_list(ArrayList<TagBean> tag_list) {
        this.tag_list = tag_list;
    }

    public String getMark_color() {
        return mark_color;
    }

    public void setMark_color(String mark_color) {
        this.mark_color = mark_color;
    }

    public String getTags_quality_color() {
        return tags_quality_color;
    }

    public ArrayList<TagBean> getTag_list() {
        return tag_list;
    }

    public void setTags_quality_color(String tags_quality_color) {
        this.tags_quality_color = tags_quality_color;
    }

    public String getTags_quality_name() {
        return tags_quality_name;
    }

    public void setTags_quality_name(String tags_quality_name) {
        this.tags_quality_name = tags_quality_name;
    }

    public String getTags_type_color() {
        return tags_type_color;
    }

    public void setTags_type_color(String tags_type_color) {
        this.tags_type_color = tags_type_color;
    }

    public String getTags_type_name() {
        return tags_type_name;
    }

    public void setTags_type_name(String tags_type_name) {
        this.tags_type_name = tags_type_name;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getReset() {
        return reset;
    }

    public void setReset(int reset) {
        this.reset = reset;
    }

    public int getIs_standard() {
        return is_standard;
    }

    public void setIs_standard(int is_standard) {
        this.is_standard = is_standard;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTags_exterior_name() {
        return tags_exterior_name;
    }

    public void setTags_exterior_name(String tags_exterior_name) {
        this.tags_exterior_name = tags_exterior_name;
    }

    public String getTags_rarity_name() {
        return tags_rarity_name;
    }

    public void setTags_rarity_name(String tags_rarity_name) {
        this.tags_rarity_name = tags_rarity_name;
    }

    public double getWear_percent() {
        return wear_percent;
    }

    public void setWear_percent(double wear_percent) {
        this.wear_percent = wear_percent;
    }

    public BigDecimal getSell_amount() {
        return sell_amount;
    }

    public void setSell_amount(BigDecimal sell_amount) {
        this.sell_amount = sell_amount;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getLock_span() {
        return lock_span;
    }

    public void setLock_span(int lock_span) {
        this.lock_span = lock_span;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public int getPrice_change_type() {
        return price_change_type;
    }

    public void setPrice_change_type(int price_change_type) {
        this.price_change_type = price_change_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getSold_trade() {
        return sold_trade;
    }

    public void setSold_trade(int sold_trade) {
        this.sold_trade = sold_trade;
    }

    public int getDeliver() {
        return deliver;
    }

    public void setDeliver(int deliver) {
        this.deliver = deliver;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public BigDecimal getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(BigDecimal unit_price) {
        this.unit_price = unit_price;
    }

    public String getExterior_wear() {
        return exterior_wear;
    }

    public void setExterior_wear(String exterior_wear) {
        this.exterior_wear = exterior_wear;
    }

    public String getLock_span_str() {
        return lock_span_str;
    }

    public void setLock_span_str(String lock_span_str) {
        this.lock_span_str = lock_span_str;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public List<Long> getTrade_id() {
        // Normalises the stored list in place: a null field becomes a new list holding 0, and an
        // empty list gets 0 added, so index 0 can be read without a size check; if this runs
        // before writeToParcel, the placeholder is parcelled too.
        if (trade_id == null) {
            trade_id = new ArrayList<Long>();
            trade_id.add(0L);
        }
        if (trade_id.size() == 0) {
            trade_id.add(0L);
        }
        return trade_id;
    }

    public void setTrade_id(List<Long> trade_id) {
        // Stores the list as given; a null or empty list here is normalised on the next
        // getTrade_id call.
        this.trade_id = trade_id;
    }

    public List<StickerBean> getStickers() {
        return stickers;
    }

    public void setStickers(List<StickerBean> stickers) {
        this.stickers = stickers;
    }

    public List<Integer> getId() {
        return id;
    }

    public void setId(List<Integer> id) {
        this.id = id;
    }

    /**
     * Leaves every field at its default, so creation through Gson or this constructor yields null
     * lists, null prices and 0 flags until data is filled in.
     */
    public ShoppingCartBean() {
    }

    @Override
    public String toString() {
        // Lists only the fields up to id, leaving out selection, wear, tags, colors and the public
        // fields.
        return "ShoppingCartBean{" +
                "lock_span=" + lock_span +
                ", trade_type=" + trade_type +
                ", price_change_type=" + price_change_type +
                ", name='" + name + '\'' +
                ", level=" + level +
                ", sell_amount=" + sell_amount +
                ", icon_url='" + icon_url + '\'' +
                ", sold_trade=" + sold_trade +
                ", deliver=" + deliver +
                ", app_id=" + app_id +
                ", unit_price=" + unit_price +
                ", exterior_wear='" + exterior_wear + '\'' +
                ", lock_span_str='" + lock_span_str + '\'' +
                ", amount=" + amount +
                ", qty=" + qty +
                ", trade_id=" + trade_id +
                ", stickers=" + stickers +
                ", id=" + id +
                '}';
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read and corrupts the object or throws.
     */
    protected ShoppingCartBean(Parcel in) {
        lock_span = in.readInt();
        trade_type = in.readInt();
        price_change_type = in.readInt();
        name = in.readString();
        level = in.readInt();
        // BigDecimal values travel as Serializable and are cast back; a null written here is read
        // back as null.
        sell_amount = (BigDecimal) in.readSerializable();
        icon_url = in.readString();
        sold_trade = in.readInt();
        deliver = in.readInt();
        app_id = in.readInt();
        unit_price = (BigDecimal) in.readSerializable();
        exterior_wear = in.readString();
        lock_span_str = in.readString();
        amount = (BigDecimal) in.readSerializable();
        qty = in.readInt();
        // Fresh lists are created before readList fills them, so trade_id and id are non-null
        // after unparcelling; getTrade_id still adds the 0 placeholder if the list comes back
        // empty.
        trade_id = new ArrayList<>();
        in.readList(trade_id, Integer.class.getClassLoader());
        // createTypedArrayList rebuilds stickers, and tag_list at the end, through each type's
        // CREATOR.
        stickers = in.createTypedArrayList(StickerBean.CREATOR);
        id = new ArrayList<>();
        in.readList(id, Integer.class.getClassLoader());
        isSelected = in.readByte() != 0;
        product_id = in.readInt();
        wear_percent = in.readDouble();
        tags_exterior_name = in.readString();
        tags_rarity_name = in.readString();
        color = in.readString();
        is_standard = in.readInt();
        reset = in.readInt();
        isEdit = in.readByte() != 0;
        tags_type_color = in.readString();
        tags_type_name = in.readString();
        tags_quality_color = in.readString();
        tags_quality_name = in.readString();
        mark_color = in.readString();
        bonus_prompt = in.readInt();
        paint_color = in.readString();
        paint_short_title = in.readString();
        tag_list = in.createTypedArrayList(TagBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value written here must be read at the same position in the Parcel constructor;
        // trade_id is written as stored, without the getTrade_id placeholder.
        dest.writeInt(lock_span);
        dest.writeInt(trade_type);
        dest.writeInt(price_change_type);
        dest.writeString(name);
        dest.writeInt(level);
        dest.writeSerializable(sell_amount);
        dest.writeString(icon_url);
        dest.writeInt(sold_trade);
        dest.writeInt(deliver);
        dest.writeInt(app_id);
        dest.writeSerializable(unit_price);
        dest.writeString(exterior_wear);
        dest.writeString(lock_span_str);
        dest.writeSerializable(amount);
        dest.writeInt(qty);
        dest.writeList(trade_id);
        dest.writeTypedList(stickers);
        dest.writeList(id);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(product_id);
        dest.writeDouble(wear_percent);
        dest.writeString(tags_exterior_name);
        dest.writeString(tags_rarity_name);
        dest.writeString(color);
        dest.writeInt(is_standard);
        dest.writeInt(reset);
        dest.writeByte((byte) (isEdit ? 1 : 0));
        dest.writeString(tags_type_color);
        dest.writeString(tags_type_name);
        dest.writeString(tags_quality_color);
        dest.writeString(tags_quality_name);
        dest.writeString(mark_color);
        dest.writeInt(bonus_prompt);
        dest.writeString(paint_color);
        dest.writeString(paint_short_title);
        dest.writeTypedList(tag_list);
    }

    /**
     * Android uses this CREATOR to rebuild beans from a Parcel and to size arrays of them; it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<ShoppingCartBean> CREATOR = new Creator<ShoppingCartBean>() {
        @Override
        public ShoppingCartBean createFromParcel(Parcel in) {
            return new ShoppingCartBean(in);
        }

        @Override
        public ShoppingCartBean[] newArray(int size) {
            return new ShoppingCartBean[size];
        }
    };
}
