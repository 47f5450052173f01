package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One filter attribute with its values; multipleLabel joins the labels picked when several may be picked.
 */
public class ScreenRightBean implements Parcelable {
    @SerializedName("label")
    private String label;
    @SerializedName("field")
    private String field;
    @SerializedName("child")
    private List<InnerGameAttrBean> child;
    private String multipleLabel;

    public String getLabel() {
        return label;
    }

    public String getField() {
        return field;
    }

    public List<InnerGameAttrBean> getChild() {
        return child;
    }

    public String getMultipleLabel() {
        return multipleLabel;
    }

    public void setMultipleLabel(String multipleLabel) {
        this.multipleLabel = multipleLabel;
    }

    public ScreenRightBean() {
    }

    protected ScreenRightBean(Parcel in) {
        label = in.readString();
        field = in.readString();
        child = in.createTypedArrayList(InnerGameAttrBean.CREATOR);
        multipleLabel = in.readString();
        value = in.readInt();
    }

    public static final Creator<ScreenRightBean> CREATOR = new Creator<ScreenRightBean>() {
        @Override
        public ScreenRightBean createFromParcel(Parcel in) {
            return new ScreenRightBean(in);
        }

        @Override
        public ScreenRightBean[] newArray(int size) {
            return new ScreenRightBean[size];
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
        dest.writeTypedList(child);
        dest.writeString(multipleLabel);
        dest.writeInt(value);
    }

    @SerializedName("value")
    private int value;

    public int getValue() {
        return value;
    }
}
