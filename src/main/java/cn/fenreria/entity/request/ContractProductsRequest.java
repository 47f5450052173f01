package cn.fenreria.entity.request;

import java.util.List;
import java.util.Map;

public class ContractProductsRequest {

    public int page_no = 1;
    public int page_size = 10;
    public int sort;// 排序规则 倒序 0：默认上架时间，1：价格，2：成交 顺叙 100：价格，101：成交
    public String market_name;
    public int wear_type;// 磨损度 整型 0 不限 1 '崭新出厂', 2 '略有磨损', 3 '久经沙场', 4 '破损不堪', 5 '战痕累累'
    /**
     * tags maps a filter name to a list of ids. Tag holds the same filter groups as int arrays.
     */
    public Map<String, List<Integer>> tags;

    public static class Tag {
        public int[] category_id;
        public int[] type_id;
        public int[] quality_id;
        public int[] exterior_id;
        public int[] classification_id;
        public int[] skin_box_id;

    }
}
