/*
 * Request carrying only a series id, sent under the JSON key series_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SeriesParam {

    /**
     * 评论等级id
     */
    @SerializedName("series_id")
    public int seriesId;

}
