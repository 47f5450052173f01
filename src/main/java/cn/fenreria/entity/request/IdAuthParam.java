/*
 * Splits a six-character id into its first two and last four characters, so "123456" gives "12"
 * and "3456". Any other length, or a null or empty id, leaves both fields null.
 */
package cn.fenreria.entity.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class IdAuthParam {
    @SerializedName("first")
    private String first;
    @SerializedName("last")
    private String last;

    public IdAuthParam(String id) {
        if (!TextUtils.isEmpty(id) && id.length() == 6) {
            this.first = id.substring(0, 2);
            this.last = id.substring(2, 6);
        }
    }
}
