/*
 * Single-field request body naming one feedback ticket by feedback_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackDetailRequest {
    /**
     * 工单id
     */
    @SerializedName("feedback_id")
    public int feedbackId;
}
