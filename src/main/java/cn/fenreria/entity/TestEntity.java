/*
 * Holds one item's prices, wear, tags and grouping counters and moves them between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed sequence that differs
 * from declaration order. The Parcel constructor reads them back in exactly that sequence, so the
 * two must change together or every later field is read from the wrong bytes. CREATOR rebuilds
 * objects through that constructor, while the no-argument constructor keeps the field defaults.
 */
package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TestEntity implements Parcelable {

    private String quality_color;
    private boolean selected;
    /**
     * The only public instance field, so other code can change it directly. It is parcelled as a
     * float while the other prices use double.
     */
    public float fixed_price;
    private double reference_price;
    private String type_name;
    private String rarity_name;
    private String icon_url;
    private String quality_name;
    private int app_id;
    private String steam_pid;
    private String market_name;
    private String character_desc;
    private List<StickerBean> desc;
    private String wear;
    private String user_desc;
    private double user_price;
    /**
     * The -1.0 default survives only on objects made by the no-argument constructor; unparcelling
     * replaces it with the written value.
     */
    private double user_service_price = -1.0;
    private String fraudwarnings;
    private double fee_money;
    private double min_price;
    private double steam_price;
    private double fee_money_copy;
    private String stock_steam_uid;
    private String api_key;
    private boolean isUpdate;
    private int id;
    private String lock_span_str;
    private int qty;
    private int dibNumber;
    /**
     * Starts at 1, but the Parcel constructor overwrites it from the stream.
     */
    private int sameCount=1;     //记录库存中相同的饰品数量
    private int product_id;
    private double wear_percent;   //磨损度
    private String color;
    private String max_quality_name;   //磨损度范围
    private String max_quality_color;   //磨损度颜色
    private String now_quality_color;   //当前磨损度颜色
    private String now_quality_name;   //当前磨损度范围
    private String exterior_name;
    private ArrayList<String> pIds;
    private ArrayList<Integer> ids;
    private String tags_type_color;  //饰品大种类颜色
    private String tags_type_name;   //饰品大种类名称
    private String product_detail_url;
    private String dib_level_color;
    private String dib_level;
    private String prompt;
    private ArrayList<TagBean> tag_list; //饰品上的标签
    private ArrayList<TagBean> tag_compact_list; //饰品上的头标签
    private String mark_color;
    private String mark_compact_color;

    private int combainNumber = 0;
    private boolean isCombain = false;
    private int is_sale;

    private int show_three;

    public TestEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as one byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.fixed_price);
        dest.writeDouble(this.reference_price);
        dest.writeString(this.type_name);
        dest.writeString(this.rarity_name);
        dest.writeString(this.icon_url);
        dest.writeString(this.quality_name);
        dest.writeInt(this.app_id);
        dest.writeString(this.steam_pid);
        dest.writeString(this.market_name);
        dest.writeString(this.character_desc);
        // writeList stores each element through Parcel.writeValue, so StickerBean items must be a
        // type it can write, such as a Parcelable, or parcelling fails at runtime.
        dest.writeList(this.desc);
        dest.writeString(this.wear);
        dest.writeString(this.user_desc);
        dest.writeDouble(this.user_price);
        dest.writeDouble(this.user_service_price);
        dest.writeString(this.fraudwarnings);
        dest.writeDouble(this.fee_money);
        dest.writeDouble(this.min_price);
        dest.writeDouble(this.steam_price);
        dest.writeDouble(this.fee_money_copy);
        dest.writeString(this.stock_steam_uid);
        dest.writeString(this.api_key);
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeString(this.lock_span_str);
        dest.writeInt(this.qty);
        dest.writeInt(this.dibNumber);
        dest.writeInt(this.sameCount);
        dest.writeInt(this.product_id);
        // combainNumber and isCombain go here, right after product_id rather than at their
        // declared place; the read side mirrors this position.
        dest.writeInt(this.combainNumber);
        dest.writeByte(this.isCombain ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.wear_percent);
        dest.writeString(this.color);
        dest.writeString(this.max_quality_name);
        dest.writeString(this.max_quality_color);
        dest.writeString(this.now_quality_color);
        dest.writeString(this.now_quality_name);
        dest.writeString(this.exterior_name);
        // ids is written before pIds and with a different method; the constructor reads them in
        // the same order with the matching calls.
        dest.writeList(this.ids);
        dest.writeStringList(this.pIds);
        dest.writeString(this.tags_type_color);
        dest.writeString(this.tags_type_name);
        dest.writeString(this.product_detail_url);
        dest.writeString(this.quality_color);
        // dib_level comes before dib_level_color here and in the constructor, the reverse of their
        // declaration order.
        dest.writeString(this.dib_level);
        dest.writeString(this.dib_level_color);
        dest.writeString(this.prompt);
        dest.writeInt(this.is_sale);
        dest.writeInt(this.show_three);
        dest.writeList(this.tag_list);
        dest.writeList(this.tag_compact_list);
        dest.writeString(this.mark_color);
        dest.writeString(this.mark_compact_color);
    }

    /**
     * Reads each value in the order writeToParcel wrote it. If a read is added, removed or moved
     * on one side only, every later read shifts. For example, dropping the fixed_price read would
     * make reference_price start at fixed_price's bytes.
     */
    protected TestEntity(Parcel in) {
        this.selected = in.readByte() != 0;
        this.fixed_price = in.readFloat();
        this.reference_price = in.readDouble();
        this.type_name = in.readString();
        this.rarity_name = in.readString();
        this.icon_url = in.readString();
        this.quality_name = in.readString();
        this.app_id = in.readInt();
        this.steam_pid = in.readString();
        this.market_name = in.readString();
        this.character_desc = in.readString();
        // The list is created first because readList only appends to it, so desc is never null
        // after unparcelling. The class loader lets Parcel rebuild the StickerBean elements.
        this.desc = new ArrayList<StickerBean>();
        in.readList(this.desc, StickerBean.class.getClassLoader());
        this.wear = in.readString();
        this.user_desc = in.readString();
        this.user_price = in.readDouble();
        this.user_service_price = in.readDouble();
        this.fraudwarnings = in.readString();
        this.fee_money = in.readDouble();
        this.min_price = in.readDouble();
        this.steam_price = in.readDouble();
        this.fee_money_copy = in.readDouble();
        this.stock_steam_uid = in.readString();
        this.api_key = in.readString();
        this.isUpdate = in.readByte() != 0;
        this.id = in.readInt();
        this.lock_span_str = in.readString();
        this.qty = in.readInt();
        this.dibNumber = in.readInt();
        this.sameCount = in.readInt();
        this.product_id = in.readInt();
        this.combainNumber = in.readInt();
        this.isCombain = in.readByte() != 0;
        this.wear_percent = in.readDouble();
        this.color = in.readString();
        this.max_quality_name = in.readString();
        this.max_quality_color = in.readString();
        this.now_quality_color = in.readString();
        this.now_quality_name = in.readString();
        this.exterior_name = in.readString();
        this.ids = new ArrayList<Integer>();
        in.readList(this.ids, Integer.class.getClassLoader());
        // Unlike the other lists, pIds comes from createStringArrayList rather than a pre-created
        // list, so it can come back null.
        this.pIds = in.createStringArrayList();
        this.tags_type_color = in.readString();
        this.tags_type_name = in.readString();
        this.product_detail_url = in.readString();
        this.quality_color = in.readString();
        this.dib_level = in.readString();
        this.dib_level_color = in.readString();
        this.prompt = in.readString();
        this.is_sale = in.readInt();
        this.show_three = in.readInt();
        // Both tag lists are pre-created like desc and read in the order they were written.
        this.tag_list = new ArrayList<TagBean>();
        in.readList(this.tag_list, TagBean.class.getClassLoader());
        this.tag_compact_list = new ArrayList<TagBean>();
        in.readList(this.tag_compact_list, TagBean.class.getClassLoader());
        this.mark_color = in.readString();
        this.mark_compact_color = in.readString();
    }

    /**
     * Android finds this public static field by name when rebuilding TestEntity from a Parcel;
     * newArray supports typed arrays.
     */
    public static final Creator<TestEntity> CREATOR = new Creator<TestEntity>() {
        @Override
        public TestEntity createFromParcel(Parcel source) {
            return new TestEntity(source);
        }

        @Override
        public TestEntity[] newArray(int size) {
            return new TestEntity[size];
        }
    };

}
