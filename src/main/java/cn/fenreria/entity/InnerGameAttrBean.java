package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a filter attribute (label shown; field and value are sent as the filter).
 */
public class InnerGameAttrBean implements Parcelable {
    @SerializedName("label")
    private String label;
    @SerializedName("field")
    private String field;
    @SerializedName("value")
    private int value;
    private String icon_url;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public String getField() {
        return field;
    }

    public int getValue() {
        return value;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public InnerGameAttrBean() {
    }

    protected InnerGameAttrBean(Parcel in) {
        label = in.readString();
        field = in.readString();
        value = in.readInt();
        icon_url = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<InnerGameAttrBean> CREATOR = new Creator<InnerGameAttrBean>() {
        @Override
        public InnerGameAttrBean createFromParcel(Parcel in) {
            return new InnerGameAttrBean(in);
        }

        @Override
        public InnerGameAttrBean[] newArray(int size) {
            return new InnerGameAttrBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(field);
        dest.writeInt(value);
        dest.writeString(icon_url);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
