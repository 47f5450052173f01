package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * A shop: its picture, name, text, fans, favorite id (0 when not a favorite) and state.
 */
public class ShopInfoResult {
    private int id;
    private String name;
    private String img;
    private String desc;
    private int fans;
    private int favorite_id;
    private int is_vip;
    private int status;
    private int main_game_app_id;
    @SerializedName("is_self")
    public int is_self;
    @SerializedName("access_desc")
    public String accessDesc;
    @SerializedName("img_apply")
    public int imgApply;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFavorite_id() {
        return favorite_id;
    }

    public void setFavorite_id(int favorite_id) {
        this.favorite_id = favorite_id;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getStatus() {
        return status;
    }

    public int getMain_game_app_id() {
        return main_game_app_id;
    }
}
