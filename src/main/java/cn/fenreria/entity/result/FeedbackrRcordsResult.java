/*
 * Paged list of feedback records, each with status, action, content, images and like counts.
 * getStatusText and getStatusColor turn the status code into a label and a color resource, and
 * hasMore defers to the page.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.R;
import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackrRcordsResult {

    @SerializedName("page")
    public PageBean page;

    @SerializedName("rows")
    public List<FeedbackrRcord> rows;

    /**
     * Returns false when page is null.
     */
    public boolean hasMore() {
        if (page != null) {
            return page.hasMore();
        }
        return false;
    }

    public static class FeedbackrRcord {
        @SerializedName("id")
        public int id;

        @SerializedName("feedback_id")
        public int feedbackId;

        @SerializedName("create_time")
        public String createTime;

        @SerializedName("update_time")
        public String updateTime;

        @SerializedName("status")
        public int status;

        @SerializedName("action")
        public int action;

        @SerializedName("content")
        public String content;

        @SerializedName("is_read")
        public int isRead;

        @SerializedName("integral")
        public String integral;

        @SerializedName("imgs")
        public List<Image> imgs;

        @SerializedName("likes_num")
        public String likesNum;

        @SerializedName("likes_count")
        public String likesCount;

        public String getStatusText() {
            // Status 1, 2 and 3 pick the awaiting-reply, replied and adopted labels; other codes
            // start from an empty string. A non-empty integral is appended, so status 3 with
            // integral "20" gives "已采纳 赠送20积分".
            String text = "";
            if (status == 1) {
                text = "待回复";
            } else if (status == 2) {
                text = "已回复";
            } else if (status == 3) {
                text = "已采纳";
            }
            if (!TextUtils.isEmpty(integral)) {
                text += " 赠送" + integral + "积分";
            }
            return text;
        }

        public int getStatusColor() {
            // Only status 1 gets R.color.c868686; every other code, including unknown ones, gets
            // R.color.c10A1FF.
            if (status == 1) {
                return R.color.c868686;
            } else {
                return R.color.c10A1FF;
            }
        }
    }

    public static class Image {

        @SerializedName("file_type")
        public int fileType;

        @SerializedName("file_url")
        public String fileUrl;
    }
}
