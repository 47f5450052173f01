/*
 * Holds the certify_id and url returned for a face authentication step.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class FaceAuthInfo {

    @SerializedName("certify_id")
    public String certifyId;
    @SerializedName("url")
    public String url;
}
