/*
 * Result of a change operation: the rows involved plus succ and fail counts, which read 0 when
 * their keys are absent.
 */
package cn.fenreria.entity.result;

import java.math.BigDecimal;
import java.util.List;

/**
 * 改印结果
 */
public class LeaseChangeResult {


    /**
     * 换印的商品信息
     */
    public List<Bean> rows;

    //更换成功个数
    public int succ;

    //更换失败个数
    public int fail;


    public static class Bean {

        /**
         * 参考名称
         */
        public String name;

        //图片
        public String icon_url;

        public BigDecimal unit_price;

    }
}
