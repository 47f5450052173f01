package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Price range picked in the filter panel, and whether the list is the want-to-buy one.
 */
public class PriceBuyRightBean implements Parcelable {
    @SerializedName("min_price")
    private float minPrice;
    @SerializedName("max_price")
    private float maxPrice;
    @SerializedName("want_buy")
    private boolean wantBuy;

    public float getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public boolean isWantBuy() {
        return wantBuy;
    }

    public void setWantBuy(boolean wantBuy) {
        this.wantBuy = wantBuy;
    }

    public PriceBuyRightBean() {
    }

    protected PriceBuyRightBean(Parcel in) {
        minPrice = in.readFloat();
        maxPrice = in.readFloat();
        wantBuy = in.readByte() != 0;
    }

    public static final Creator<PriceBuyRightBean> CREATOR = new Creator<PriceBuyRightBean>() {
        @Override
        public PriceBuyRightBean createFromParcel(Parcel in) {
            return new PriceBuyRightBean(in);
        }

        @Override
        public PriceBuyRightBean[] newArray(int size) {
            return new PriceBuyRightBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(minPrice);
        dest.writeFloat(maxPrice);
        dest.writeByte((byte) (wantBuy ? 1 : 0));
    }
}
