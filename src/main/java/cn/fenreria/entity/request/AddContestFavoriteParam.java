package cn.fenreria.entity.request;

// com_id 比赛id
// type 赛事收藏类型：0收藏，1取消收藏
public class AddContestFavoriteParam {
    /**
     * Both fields default to 0, so an unset type means add to favorites.
     */
    public int com_id;
    public int type;
}
