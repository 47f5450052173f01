/*
 * Gson model of one team in a match view: identity, logo, flag, score, round count, win counts,
 * odds, rank, gun-round results, like state and a side. getRoundNumStr exposes the round count as
 * text only for one index value.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class TeamInfo {
    /**
     * Boxed, so it is null when the key is missing, unlike the int fields, which default to 0. The
     * same holds for likeCount.
     */
    @SerializedName("team_id")
    public Integer teamId;
    @SerializedName("logo")
    public String logo;
    @SerializedName("name")
    public String name;
    @SerializedName("flag_img")
    public String flagImg;
    @SerializedName("score")
    public String score;
    @SerializedName("round_num")
    public int roundNum;
    @SerializedName("win_ten")
    public int winTen;
    /**
     * Starts as an empty string, so it is not null when the JSON omits the key.
     */
    @SerializedName("odds")
    public String odds="";
    @SerializedName("country")
    public String country;
    @SerializedName("rank")
    public String rank;
    @SerializedName("win_five")
    public int winFive;
    @SerializedName("gun_first_half")
    public int gunFirstHalf;
    @SerializedName("like_count")
    public Integer likeCount;
    @SerializedName("gun_second_half")
    public int gunSecondHalf;
    @SerializedName("is_like")
    public int isLike;

    /**
     * This field has no annotation, so Gson's default naming reads the key "side", and it stays 0
     * when that key is absent.
     */
    public int side;

    /**
     * Returns the round count as text only for index 2. For example, roundNum 16 gives "16" for
     * index 2 and "" for index 0 or 1.
     */
    public String getRoundNumStr(int index) {
        if (index == 2) {
            return roundNum + "";
        }
        return "";
    }
}
