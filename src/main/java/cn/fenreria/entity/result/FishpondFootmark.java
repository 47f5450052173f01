/*
 * Records a visit to a fishpond page. One constructor sets the product and source, and the other
 * sets a device-derived uuid. setInTime and setOutTime store long timestamps as text through
 * DateUtil, and Type lists the source values.
 */
package cn.fenreria.entity.result;

import android.content.Context;

import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DateUtil;

public class FishpondFootmark {
    public int product_id;
    //与type一致
    public int source;
    //用于游客生成游客ID
    public int client_type = 2;
    public String uuid;
    String in_time;
    String out_time;

    public FishpondFootmark(int product_id, int source) {
        this.product_id = product_id;
        this.source = source;
    }

    /**
     * Fills only uuid. product_id and source stay 0 unless set later, while client_type keeps its
     * initializer of 2.
     */
    public FishpondFootmark(Context context) {
        this.uuid = CommonUtil.getUniqueId(context);
    }

    public void setInTime(long in) {
        this.in_time = DateUtil.getDefaultDate(in);
    }

    public void setOutTime(long out) {
        this.out_time = DateUtil.getDefaultDate(out);
    }

    public static final class Type {
        public static final int MALL = 1;// 商城
        public static final int SHOP = 2;// 店铺
        public static final int CREATE = 3;// 创建
        public static final int FISHPOND_LIST = 4;// 列表
        public static final int FISHPOND_DETAIL = 5;// 详情
    }
}
