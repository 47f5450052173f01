package cn.fenreria.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of a top-up or payment: state (2 paid, 3 failed, -1 failed) and its type.
 */
public class RechargeResult implements Parcelable {
    private int state;
    private int type;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public RechargeResult() {
    }

    protected RechargeResult(Parcel in) {
        state = in.readInt();
        type = in.readInt();
    }

    public static final Creator<RechargeResult> CREATOR = new Creator<RechargeResult>() {
        @Override
        public RechargeResult createFromParcel(Parcel in) {
            return new RechargeResult(in);
        }

        @Override
        public RechargeResult[] newArray(int size) {
            return new RechargeResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeInt(type);
    }
}
