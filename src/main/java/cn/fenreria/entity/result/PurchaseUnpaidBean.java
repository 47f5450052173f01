/*
 * One unpaid purchase order plus a selection flag, made Parcelable so Android can pass it between
 * components. writeToParcel and the Parcel constructor must stay in lockstep, because a Parcel
 * holds values by position, not by name.
 */
package cn.fenreria.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseUnpaidBean implements Parcelable {
    private String order_time;
    private int total_num;
    private int order_id;
    private int pur_id;
    private double order_price;
    private int order_number;

    private boolean isSelected;


    /**
     * Reads order_time, total_num, order_id, pur_id, order_price, order_number and isSelected in
     * the exact order writeToParcel wrote them. Adding a field to one side only would shift every
     * later read.
     */
    protected PurchaseUnpaidBean(Parcel in) {
        this.order_time = in.readString();
        this.total_num = in.readInt();
        this.order_id = in.readInt();
        this.pur_id = in.readInt();
        this.order_price = in.readDouble();
        this.order_number = in.readInt();
        // The boolean travels as a byte, 1 or 0, so any nonzero byte reads as true.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Creator 必须要实现的接口
     * 内部对象CREATOR实现了Parcelable.Creator接口
     */
    public static final Creator<PurchaseUnpaidBean> CREATOR = new Creator<PurchaseUnpaidBean>() {

        // Called by the Parcel machinery to rebuild an instance; the protected constructor is
        // otherwise reachable only from subclasses or this package.
        @Override
        public PurchaseUnpaidBean createFromParcel(Parcel in) {
            return new PurchaseUnpaidBean(in);
        }

        @Override
        public PurchaseUnpaidBean[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator requires for
            // typed arrays.
            return new PurchaseUnpaidBean[size];
        }
    };

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getPur_id() {
        return pur_id;
    }

    public void setPur_id(int pur_id) {
        this.pur_id = pur_id;
    }

    public double getOrder_price() {
        return order_price;
    }

    public void setOrder_price(double order_price) {
        this.order_price = order_price;
    }

    public int getOrder_number() {
        return order_number;
    }

    public void setOrder_number(int order_number) {
        this.order_number = order_number;
    }

    /**
     * A value of 0 means the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_time);
        dest.writeInt(this.total_num);
        dest.writeInt(this.order_id);
        dest.writeInt(this.pur_id);
        dest.writeDouble(this.order_price);
        dest.writeInt(this.order_number);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }
}
