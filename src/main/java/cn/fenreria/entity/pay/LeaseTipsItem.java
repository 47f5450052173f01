/*
 * Maps a tips title, its sub-entries and a tips text, with msgTitle read from the JSON key
 * "msg_title".
 */
package cn.fenreria.entity.pay;

import cn.fenreria.entity.result.Subs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaseTipsItem {

    @SerializedName("msg_title")
    public String msgTitle;
    public List<Subs> subs;
    public String tips;
}
