/*
 * Gson model of a trade agreement prompt: title, countdown, body, agreement name, version and
 * links, a change flag, button texts and a list of paragraphs. Each paragraph Item has its own
 * agreement link and an int sort value. The list keeps the order it had in the JSON, and nothing
 * here sorts it by that value.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeAgreement {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    /**
     * An int read from the JSON; this class gives it no unit.
     */
    @SerializedName("countdown")
    public int countdown;
    @SerializedName("content")
    public String content;
    @SerializedName("agreement_name")
    public String agreementName;
    @SerializedName("agreement_version")
    public String agreementVersion;
    @SerializedName("agreement_url")
    public String agreementUrl;
    @SerializedName("agreement_web_url")
    public String agreementWebUrl;
    /**
     * An integer flag; no rule is applied to it here.
     */
    @SerializedName("agreement_change")
    public int agreementChange;
    @SerializedName("confirm_btn_text")
    public String confirmBtnText;
    @SerializedName("cancel_btn_text")
    public String cancelBtnText;
    @SerializedName("paragraph_content")
    public List<Item> paragraphContent;

    public static class Item {
        @SerializedName("agreement_name")
        public String agreementName;
        @SerializedName("agreement_url")
        public String agreementUrl;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("sort")
        public int sort;
        @SerializedName("name")
        public String name;
    }

}
