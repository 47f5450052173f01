package cn.fenreria.entity.result;

import java.util.List;

/**
 * Answer of the add-stock calls: error_type (2 codes already in stock) and the codes concerned.
 */
public class StockAddResult {
    private int error_type;
    private List<String> error_list;

    public int getError_type() {
        return error_type;
    }

    public List<String> getError_list() {
        return error_list;
    }
}
