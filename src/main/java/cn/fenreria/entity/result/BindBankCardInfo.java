/*
 * Gson-mapped result of starting a card bind: an HTML string and an int bind id.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class BindBankCardInfo {

    @SerializedName("bind_html")
    public String bindHtml;
    @SerializedName("bind_id")
    public int bindId;
}
