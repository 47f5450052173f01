package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 鱼塘消息
 */
public class FishpondMsgItem {


    /**
     * id : 55
     * type : 3
     * title : 有人赞了你的评论
     * content : 歹徒金汇超大3D咖啡机她，打看他完全测试
     * is_read : 0
     * fishpond_id : 148415
     * created : 05-15 23:33
     */

    @SerializedName("id")
    public int id;
    /**
     * Values outside 1 to 5 have no listed meaning.
     */
    @SerializedName("type")
    public int type;//1- 点赞了你的鱼塘,2- 点赞了你的评论，3- 回复了你的评论,4- 回复了你的回复,5- 过期重发
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("is_read")
    public int isRead;//1- 已读，0- 未读
    @SerializedName("fishpond_id")
    public int fishpondId;
    /**
     * A preformatted string such as "05-15 23:33" with no year, kept as text.
     */
    @SerializedName("created")
    public String created;
}
