/*
 * Holds identifiers and flags for one item (app, trade, product, list position, type, cart and
 * sale flags, share id, uuid) and can be passed between Android components as a Parcelable. A
 * Parcel is read by position, so writeToParcel and the Parcel constructor must move fields in the
 * same order. Only the eight numeric fields and uuid cross the Parcel; leaseResaleId, leaseMore,
 * detailUrl and priceReviseBtn come back with their defaults after a round trip.
 */
package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class DetailImageBean implements Parcelable{
    private int app_id;
    private long trade_id;
    private int product_id;
    private int position;
    private int type;
    private int is_add_to_cart;
    private int saleType=0;

    private int share_id;
    public String uuid;

    public long leaseResaleId;
    @SerializedName("lease_mode")
    public int leaseMore=0;
    
    private String detailUrl;
    private int priceReviseBtn;

    public int getPriceReviseBtn() {
        return priceReviseBtn;
    }

    public void setPriceReviseBtn(int priceReviseBtn) {
        this.priceReviseBtn = priceReviseBtn;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public DetailImageBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value into the wrong field.
     */
    protected DetailImageBean(Parcel in) {
        app_id = in.readInt();
        trade_id = in.readLong();
        product_id = in.readInt();
        position = in.readInt();
        type = in.readInt();
        is_add_to_cart = in.readInt();
        saleType = in.readInt();
        share_id = in.readInt();
        uuid = in.readString();
    }

    public int getShare_id() {
        return share_id;
    }

    public void setShare_id(int share_id) {
        this.share_id = share_id;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(app_id);
        dest.writeLong(trade_id);
        dest.writeInt(product_id);
        dest.writeInt(position);
        dest.writeInt(type);
        dest.writeInt(is_add_to_cart);
        dest.writeInt(saleType);
        dest.writeInt(share_id);
        // Null becomes an empty string, so a round-tripped uuid is never null.
        dest.writeString(TextUtils.isEmpty(uuid)?"":uuid);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<DetailImageBean> CREATOR = new Creator<DetailImageBean>() {
        @Override
        public DetailImageBean createFromParcel(Parcel in) {
            return new DetailImageBean(in);
        }

        @Override
        public DetailImageBean[] newArray(int size) {
            return new DetailImageBean[size];
        }
    };

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public long getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(long trade_id) {
        this.trade_id = trade_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_add_to_cart() {
        return is_add_to_cart;
    }

    public void setIs_add_to_cart(int is_add_to_cart) {
        this.is_add_to_cart = is_add_to_cart;
    }

    /**
     * Kept so callers still compile, but the body is empty and the argument is ignored.
     */
    @Deprecated
    public void setShareByImg(int shareByImg) {
    }
}
