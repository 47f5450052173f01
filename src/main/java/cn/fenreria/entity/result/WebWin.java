/*
 * Holds a single url string, bound to the JSON key "url".
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class WebWin {

    @SerializedName("url")
    public String url;
}
