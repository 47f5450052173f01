/*
 * Carries a column scheme received as JSON through Gson: an app id, a type and an ordered list of
 * FieldTitleItem column entries read from the scheme array. The sample in the class comment shows
 * each entry with an index, a field key and long and short labels. FieldTitleItem turns those into
 * alignment, a short label and sort state for display. No logic lives here, so list order and
 * content are whatever the JSON supplies.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description:FieldSortInfo
 */
public class FieldSortInfo {

    /**
     * app_id : 1
     * type : 1
     * scheme : [{"index":0,"field":"level","label":"等级","label_short":"level"},{"index":1,"field":"star","label":"天体","label_short":"天体"},{"index":2,"field":"play_set","label":"天体","label_short":"天体"},{"index":3,"field":"sport","label":"联赛","label_short":"联赛"},{"index":4,"field":"player","label":"球员","label_short":"球员"},{"index":5,"field":"country","label":"国家","label_short":"国家"},{"index":6,"field":"team","label":"球队","label_short":"球队"},{"index":7,"field":"sticker_type","label":"勋章","label_short":"勋章"},{"index":8,"field":"unique_id","label":"型号","label_short":"型号"},{"index":9,"field":"ability","label":"能力","label_short":"能力"},{"index":10,"field":"direct","label":"方向","label_short":"方向"},{"index":11,"field":"tournament","label":"赛事","label_short":"赛事"},{"index":12,"field":"game","label":"游戏","label_short":"游戏"},{"index":13,"field":"wear","label":"磨损","label_short":"磨损"},{"index":14,"field":"is_stattrak","label":"StatTrak™","label_short":"StatTrak™"},{"index":15,"field":"is_souvenir","label":"纪念版","label_short":"纪念版"},{"index":16,"field":"team_rival","label":"对战","label_short":"对战"},{"index":17,"field":"type","label":"类型","label_short":"类型"},{"index":18,"field":"certificate","label":"证书","label_short":"证书"},{"index":19,"field":"quality","label":"品质","label_short":"品质"},{"index":20,"field":"exhibition","label":"展览","label_short":"展览"},{"index":21,"field":"appraisal_vote","label":"评选","label_short":"评选"},{"index":22,"field":"exclusive","label":"专属级","label_short":"专属级"},{"index":23,"field":"ceremony","label":"活动","label_short":"活动"},{"index":24,"field":"kind_specific","label":"系列","label_short":"系列"},{"index":25,"field":"cases","label":"销毁","label_short":"销毁"},{"index":26,"field":"gemstone","label":"宝石","label_short":"宝石"},{"index":27,"field":"magic","label":"镶嵌法术","label_short":"镶嵌法术"},{"index":28,"field":"practical","label":"效能","label_short":"效能"},{"index":29,"field":"tournament_appraisal","label":"评级","label_short":"评级"},{"index":30,"field":"min_price","label":"唯一ID","label_short":"唯一ID"}]
     */

    @SerializedName("app_id")
    public int appId;
    /**
     * Defaults to 7. Gson builds the object through its no-argument constructor, so the
     * initializer stays when the JSON has no type key and is overwritten when it does.
     */
    @SerializedName("type")
    public int type = 7;
    /**
     * Stays null when the JSON omits scheme, so code that iterates it must check for null first.
     */
    @SerializedName("scheme")
    public List<FieldTitleItem> scheme;

}
