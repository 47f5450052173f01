/*
 * Groups the contract items of one skin box with its id, name and probability text. Each item
 * extends Product with its own probability and a source code that defaults to 0.
 */
package cn.fenreria.entity.result;

import cn.fenreria.util.CommonUtil;

import java.io.Serializable;
import java.util.List;

public class ContractSkinBoxBean implements Serializable {

    public String skin_box_id;
    public String skin_box_name;
    public String probability;
    public List<ContractSkinBoxItem> list;

    public int size() {
        // Falls back to 0 whenever CommonUtil.unEmpty rejects the list.
        if (CommonUtil.unEmpty(list)) {
            return list.size();
        } else {
            return 0;
        }
    }

    public static class ContractSkinBoxItem extends ContractProduct.Product {
        public String probability;
        public int source = 0;
    }
}
