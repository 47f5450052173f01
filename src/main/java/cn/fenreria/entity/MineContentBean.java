/*
 * Describes one entry of a list: icon resource, title, image and link urls, counters and a
 * description, with an optional CommonCallBack. callBack() runs the handler with this entry and
 * reports whether one was attached.
 */
package cn.fenreria.entity;

import cn.fenreria.interfaze.CommonCallBack;

import com.google.gson.annotations.SerializedName;

public class MineContentBean {

    public int src;
    /**
     * Gson maps title onto name and link_url onto url, so these JSON keys differ from the field
     * names.
     */
    @SerializedName("title")
    public String name;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("link_url")
    public String url;
    public String newMessageCount;
    public String desc;
    public String messageCount;

    @Deprecated
    public int id;

    public MineContentBean(int id, int src, String name) {
        this.id = id;
        this.src = src;
        this.name = name;
    }

    private CommonCallBack<MineContentBean> callBack;

    public MineContentBean(int id, int src, String name, CommonCallBack<MineContentBean> callBack) {
        this.id = id;
        this.src = src;
        this.name = name;
        this.callBack = callBack;
    }

    /**
     * Returns true after calling the handler; with no handler, as after the three-argument
     * constructor, it does nothing and returns false.
     */
    public boolean callBack() {
        if (callBack != null) {
            callBack.callBack(this);
            return true;
        }else {
            return false;
        }
    }

}
