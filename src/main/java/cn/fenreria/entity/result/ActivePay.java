package cn.fenreria.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

import cn.fenreria.entity.ShoppingCartList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payment data the activity page hands to the app: the cart lines, the discount and the signed activity fields.
 */
public class ActivePay implements Parcelable {
    @SerializedName("list")
    public List<ShoppingCartList> list;
    @SerializedName("discount_amount")
    public String discountAmount;
    @SerializedName("discount_text")
    public String discountText;
    @SerializedName("activity_id")
    public Integer activityId;
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("sign")
    public String sign;

    public ActivePay() {
    }

    protected ActivePay(Parcel in) {
        list = in.createTypedArrayList(ShoppingCartList.CREATOR);
        discountAmount = in.readString();
        discountText = in.readString();
        activityId = (Integer) in.readValue(Integer.class.getClassLoader());
        timestamp = (Long) in.readValue(Long.class.getClassLoader());
        sign = in.readString();
    }

    public static final Creator<ActivePay> CREATOR = new Creator<ActivePay>() {
        @Override
        public ActivePay createFromParcel(Parcel in) {
            return new ActivePay(in);
        }

        @Override
        public ActivePay[] newArray(int size) {
            return new ActivePay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
        dest.writeString(discountAmount);
        dest.writeString(discountText);
        dest.writeValue(activityId);
        dest.writeValue(timestamp);
        dest.writeString(sign);
    }
}
