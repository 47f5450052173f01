package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Invitation to share: the share card plus its type and prompt text.
 */
public class InviteInfo implements Serializable {
    @SerializedName("type")
    public String type;
    @SerializedName("prompt")
    public String prompt;
    @SerializedName("share")
    public Share share;

    /**
     * Content of a share card.
     */
    public static class Share implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("url")
        public String url;
        @SerializedName("img_url")
        public String imgUrl;
    }
}
