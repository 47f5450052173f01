/*
 * Gson fills both ints from their keys, and a missing key leaves that field at 0.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class HaggleNotice {


    @SerializedName("dialog_unread")
    public int dialogUnread;
    @SerializedName("status")
    public int status;


}
