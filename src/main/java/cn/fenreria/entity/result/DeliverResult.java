/*
 * Parcelable wrapper around one int status, written and read back through an Android Parcel.
 */
package cn.fenreria.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliverResult implements Parcelable {

    private int statu;

    public DeliverResult(int statu) {
        this.statu = statu;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only statu. The Parcel constructor reads it back with readInt, so both must
        // change together when fields are added.
        dest.writeInt(this.statu);
    }

    public DeliverResult() {
    }

    /**
     * CREATOR uses this constructor to rebuild the instance from the Parcel written above.
     */
    protected DeliverResult(Parcel in) {
        this.statu = in.readInt();
    }

    public static final Creator<DeliverResult> CREATOR = new Creator<DeliverResult>() {
        @Override
        public DeliverResult createFromParcel(Parcel source) {
            return new DeliverResult(source);
        }

        @Override
        public DeliverResult[] newArray(int size) {
            return new DeliverResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
