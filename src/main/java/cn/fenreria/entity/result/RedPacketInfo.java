/*
 * Holds red-packet share data: a title, a share code that starts as an empty string, and a
 * save-to-album flag. The flag is set through its setter and read back as 0 or 1.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class RedPacketInfo {

    @SerializedName("share_tile")
    public String shareTile;         // 分享标题



    @SerializedName("share_code")
    public String shareCode="";         // 红包id
    private String canSave;        // 是否可以保存到相册


    /**
     * Returns 1 only for "1" or "yes". Null, "0", "no" and any other string give 0.
     */
    public int getCanSave() {
        if (canSave == null) return 0;

        if (canSave.equals("0") || canSave.equals("no")) return 0;
        if (canSave.equals("1") || canSave.equals("yes")) return 1;
        return 0;
    }

    public void setCanSave(String canSave) {
        this.canSave = canSave;
    }


}
