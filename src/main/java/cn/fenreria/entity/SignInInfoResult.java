/*
 * Holds a sign-in result that Gson fills from keys such as msg_type, msg_title, points and
 * points_next, and Serializable lets it be passed whole.
 */
package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 签到信息
 */
public class SignInInfoResult implements Serializable{

    @SerializedName("msg_type")
    public String msgType;
    @SerializedName("msg_title")
    public String msgTitle;
    @SerializedName("msg")
    public String msg;
    @SerializedName("points")
    public int points;
    @SerializedName("points_next")
    public int pointsNext;

}
