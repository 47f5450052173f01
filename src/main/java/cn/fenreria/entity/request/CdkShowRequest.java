package cn.fenreria.entity.request;

/**
 * cdk展示请求（手机游戏）
 */
public class CdkShowRequest {
    /*1 适用于安卓手机
    2 适用于苹果手机
    3 安卓和苹果都适用
            可不传*/
    public int phone_type = 1;
}
