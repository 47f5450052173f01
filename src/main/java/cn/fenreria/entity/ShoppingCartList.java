/*
 * Describes one app's group of shopping-cart entries. Gson fills it from JSON keys spelled like
 * the field names, with biz_type mapped through an annotation. It also travels between Android
 * components as a Parcelable: writeToParcel writes it, and the Parcel constructor, reached through
 * CREATOR, reads it back. Both methods must handle the same fields in the same order, because a
 * Parcel holds bare values without names. Nested ShoppingCartBean items go through the typed-list
 * calls.
 */
package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 购物车游戏列表
 */
public class ShoppingCartList implements Parcelable {
    private String app_icon_url;
    private String app_id_str;
    private int app_id;
    private int level;
    @SerializedName("biz_type")
    public int bizType;
    /**
     * A null list is written as a null marker and reads back as null, while an empty list reads
     * back empty.
     */
    private List<ShoppingCartBean> child;
    public boolean isEdit=false;

    public ShoppingCartList() {
    }

    protected ShoppingCartList(Parcel in) {
        app_icon_url = in.readString();
        app_id_str = in.readString();
        app_id = in.readInt();
        level = in.readInt();
        child = in.createTypedArrayList(ShoppingCartBean.CREATOR);
        // bizType and isEdit are read after the child list because writeToParcel writes them
        // there; moving either read shifts every value after it.
        bizType = in.readInt();
        // Any stored value other than 1 reads back as false; writeToParcel only ever writes 1 or
        // 0.
        isEdit = in.readInt()==1;
    }

    public static final Creator<ShoppingCartList> CREATOR = new Creator<ShoppingCartList>() {
        @Override
        public ShoppingCartList createFromParcel(Parcel in) {
            return new ShoppingCartList(in);
        }

        @Override
        public ShoppingCartList[] newArray(int size) {
            return new ShoppingCartList[size];
        }
    };

    public String getApp_icon_url() {
        return app_icon_url;
    }

    public void setApp_icon_url(String app_icon_url) {
        this.app_icon_url = app_icon_url;
    }

    public String getApp_id_str() {
        return app_id_str;
    }

    public void setApp_id_str(String app_id_str) {
        this.app_id_str = app_id_str;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<ShoppingCartBean> getChild() {
        return child;
    }

    public void setChild(List<ShoppingCartBean> child) {
        this.child = child;
    }

    @Override
    public String toString() {
        // Shows only the icon URL, both app ids, level and child; bizType and isEdit are left out.
        return "ShoppingCartList{" +
                "app_icon_url='" + app_icon_url + '\'' +
                ", app_id_str='" + app_id_str + '\'' +
                ", app_id=" + app_id +
                ", level=" + level +
                ", child=" + child +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(app_icon_url);
        dest.writeString(app_id_str);
        dest.writeInt(app_id);
        dest.writeInt(level);
        dest.writeTypedList(child);
        dest.writeInt(bizType);
        dest.writeInt(isEdit?1:0);
    }
}
