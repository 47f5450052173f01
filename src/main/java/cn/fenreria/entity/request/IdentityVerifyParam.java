/*
 * Adds a chosen city name and a detailed address to the fields inherited from FeedbackParam.
 */
package cn.fenreria.entity.request;

import cn.fenreria.entity.FeedbackParam;

public class IdentityVerifyParam extends FeedbackParam {
    public String city_name;//选择的城市名称
    public String detailed_addr;//详细地址
}
