/*
 * Holds a tag's color, name and two int values, single and type, filled by Gson. Instances can be
 * parcelled, serialized or cloned.
 */
package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * tag标签
 */
public class TagBean implements Parcelable, Cloneable, Serializable {
    //颜色
    public String color;
    //名字
    public String name;
    @SerializedName("single")
    public int single;
    @SerializedName("type")
    public int type;

    public TagBean() {
    }

    /**
     * Only color and name go through the parcel, so single and type come back as 0 after a round
     * trip.
     */
    protected TagBean(Parcel in) {
        color = in.readString();
        name = in.readString();
    }

    public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel in) {
            return new TagBean(in);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(name);
    }

    @Override
    public TagBean clone()  {
        TagBean o = null;
        try {
            o = (TagBean)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
