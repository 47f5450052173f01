package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of pictures the editor can insert; groups and pictures are shown in their sort order.
 */
public class ImageGroup implements Comparable<ImageGroup> {
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("sort")
    private int sort;
    @SerializedName("item_list")
    private List<ImageData> itemList;

    public String getImgUrl() {
        return imgUrl;
    }

    public List<ImageData> getItemList() {
        return itemList;
    }

    @Override
    public int compareTo(ImageGroup o) {
        return Integer.compare(sort, o.sort);
    }

    /**
     * One picture: its title is the text put in the edit box, imgUrl its file in the config folder.
     */
    public static class ImageData implements Comparable<ImageData> {
        @SerializedName("title")
        private String title;
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("sort")
        private int sort;

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        @Override
        public int compareTo(ImageData o) {
            return Integer.compare(sort, o.sort);
        }
    }
}
