package cn.fenreria.entity.request;

public class ContestSeriesIdParam {
    /**
     * data_source is a free String, and nothing here checks it against the listed names.
     */
    public int series_id;
    /**
     * eg: bo3_match_id, series_id, series_id;
     * 总比分通过series_id查询
     * 单张地图通过bo3_match_id查询
     */
    public String data_source;
}
