/*
 * Holds one sticker's wear value, wear text, image URL, title and show type. Gson fills it from
 * keys spelled like the fields, with show_type mapped through an annotation. It can be passed
 * between Android components either as a Parcelable or through Java serialization. For the
 * Parcelable path, writeToParcel and the Parcel constructor behind CREATOR must keep the same
 * field order.
 */
package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StickerBean implements Parcelable, Serializable {

    /**
     * TYPE_STICKER is 1 and TYPE_PENDANT is 2; nothing in this class compares them with showType.
     */
    public static int TYPE_STICKER = 1;
    public static int TYPE_PENDANT = 2;
    private double wear;
    private String pt_wear;
    private String sticker_img;
    private String sticker_title;
    @SerializedName("show_type")
    private int showType;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public StickerBean() {

    }

    protected StickerBean(Parcel in) {
        // Reads wear, pt_wear, sticker_img, sticker_title and then showType, the exact order
        // writeToParcel writes them. A new field must be added at the same position in both
        // methods.
        wear = in.readDouble();
        pt_wear = in.readString();
        sticker_img = in.readString();
        sticker_title = in.readString();
        showType = in.readInt();
    }

    public static final Creator<StickerBean> CREATOR = new Creator<StickerBean>() {
        @Override
        public StickerBean createFromParcel(Parcel in) {
            return new StickerBean(in);
        }

        @Override
        public StickerBean[] newArray(int size) {
            return new StickerBean[size];
        }
    };

    public String getPt_wear() {
        return pt_wear;
    }

    public void setPt_wear(String pt_wear) {
        this.pt_wear = pt_wear;
    }

    public double getWear() {
        return wear;
    }

    public void setWear(double wear) {
        this.wear = wear;
    }

    public String getSticker_img() {
        return sticker_img;
    }

    public void setSticker_img(String sticker_img) {
        this.sticker_img = sticker_img;
    }

    public String getSticker_title() {
        return sticker_title;
    }

    public void setSticker_title(String sticker_title) {
        this.sticker_title = sticker_title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(wear);
        dest.writeString(pt_wear);
        dest.writeString(sticker_img);
        dest.writeString(sticker_title);
        dest.writeInt(showType);
    }


}
