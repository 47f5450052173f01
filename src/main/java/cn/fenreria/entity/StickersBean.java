/*
 * Holds one sticker's image, title and wear value, filled by Gson from JSON and passed between
 * Android components as a Parcelable. The JSON key "wear" fills percent, and the other two fields
 * use their own names as keys. writeToParcel and the Parcel constructor must keep the same order
 * (image, title, wear) because a Parcel is read back by position. CREATOR calls that constructor
 * when Android rebuilds an instance.
 */
package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StickersBean implements Parcelable{
    private String sticker_img;
    private String sticker_title;
    @SerializedName("wear")
    private float percent;  //磨损值

    public static final Creator<StickersBean> CREATOR = new Creator<StickersBean>() {
        @Override
        public StickersBean createFromParcel(Parcel in) {
            return new StickersBean(in);
        }

        @Override
        public StickersBean[] newArray(int size) {
            return new StickersBean[size];
        }
    };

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
    public String toString() {
        return "StickersBean{" +
                "sticker_img='" + sticker_img + '\'' +
                ", sticker_title='" + sticker_title + '\'' +
                '}';
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sticker_img);
        dest.writeString(this.sticker_title);
        dest.writeFloat(this.percent);
    }

    public StickersBean() {
    }

    /**
     * The fields are read in write order; reading them in any other order would put the title into
     * the image field and misread the float.
     */
    protected StickersBean(Parcel in) {
        this.sticker_img = in.readString();
        this.sticker_title = in.readString();
        this.percent = in.readFloat();
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }
}
