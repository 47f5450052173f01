/*
 * Holds feedback detail rows, each with content text, images typed as FeedbackrRcordsResult.Image,
 * an int pos and an avatar link.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackDetailResult {

    @SerializedName("rows")
    public List<FeedbackDetail> rows;

    public class FeedbackDetail {
        @SerializedName("content")
        public String content;

        @SerializedName("imgs")
        public List<FeedbackrRcordsResult.Image> imgs;

        @SerializedName("pos")
        public int pos;

        @SerializedName("avatar")
        public String avatar;
    }
}
