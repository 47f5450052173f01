/*
 * Carries an inspection flag and two image strings between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: the int, then
 * the large string, then the small one.
 */
package cn.fenreria.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageDetailBean implements Parcelable {

    /**
     * 是否检测过磨损 0 未检测 1检测过
     */
    private int is_inspect;
    /**
     * 大图
     */
    private String inspect_img_large;
    /**
     * 小图
     */
    private String inspect_img_small;

    /**
     * This is the only constructor, so instances come from CREATOR or from code in this package or
     * a subclass. It reads in exactly the order writeToParcel writes.
     */
    protected ImageDetailBean(Parcel in) {
        is_inspect = in.readInt();
        inspect_img_large = in.readString();
        inspect_img_small = in.readString();
    }

    public int getIs_inspect() {
        return is_inspect;
    }

    public void setIs_inspect(int is_inspect) {
        this.is_inspect = is_inspect;
    }

    public String getInspect_img_large() {
        return inspect_img_large;
    }

    public void setInspect_img_large(String inspect_img_large) {
        this.inspect_img_large = inspect_img_large;
    }

    public String getInspect_img_small() {
        return inspect_img_small;
    }

    public void setInspect_img_small(String inspect_img_small) {
        this.inspect_img_small = inspect_img_small;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field must be written here and read at the same position in the Parcel
        // constructor.
        parcel.writeInt(this.is_inspect);
        parcel.writeString(this.inspect_img_large);
        parcel.writeString(this.inspect_img_small);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray supports
     * creating typed arrays.
     */
    public static final Creator<ImageDetailBean> CREATOR = new Creator<ImageDetailBean>() {
        @Override
        public ImageDetailBean createFromParcel(Parcel in) {
            return new ImageDetailBean(in);
        }

        @Override
        public ImageDetailBean[] newArray(int size) {
            return new ImageDetailBean[size];
        }
    };

    @Override
    public String toString() {
        return "ImageDetailBean{" +
                "is_inspect=" + is_inspect +
                ", inspect_img_large='" + inspect_img_large + '\'' +
                ", inspect_img_small='" + inspect_img_small + '\'' +
                '}';
    }
}
