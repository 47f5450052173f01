/*
 * Gson maps the JSON prompt key into a single public string field.
 */
package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

public class FaceAuthResult {
    @SerializedName("prompt")
    public String prompt;
}
