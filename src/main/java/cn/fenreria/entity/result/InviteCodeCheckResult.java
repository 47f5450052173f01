package cn.fenreria.entity.result;

public class InviteCodeCheckResult {

    /**
     * 1. app 读取total_amount 字段 对应展示为 （总共可领取￥该字段） 2. 只有一个邀请奖励的展示为：（邀新多得 直接展示） 例如 邀新多得1元 有两个邀请奖励的则展示：（邀新多得
     * 直接展示） 例如 首次邀新多得5元 再次邀新多得0.5元 长度太长换行
     */
    public int type;
    /**
     * 1. activity_url 跳入官网的活动详情介绍 (非必填项，有活动的时候必填)
     */
    public String activity_url;

    /**
     * 1. amount1,amount2 首次邀请奖励 再次邀请奖励
     */
    public String amount1;
    public String amount2;
    public String total_amount;

}
