/*
 * Holds a quiz home summary: avatar, name and counts of stones, tickets and forecasts.
 */
package cn.fenreria.entity.result;

public class QAIndexResult {
    public String avatar;
    public String name;
    public int stones;//钥石
    public int tickets;//门票
    public int forecast;//预测
    public int box_id;//竞猜免单任务的容器ID
}
