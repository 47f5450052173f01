/*
 * Request that identifies a league, a group and a stage by string ids.
 */
package cn.fenreria.entity.request;

public class StageParam {

    /**
     * 联赛id
     */
    public String league_id;
    /**
     * 分组Id
     */
    public String group_id;
    /**
     * 赛事阶段Id
     */
    public String stage_id;

}
