package cn.fenreria.entity.result;

import java.util.List;

/**
 * hide_count is sent separately from hide_list, and nothing here checks it against the list size.
 */
public class PurchaseShowHiddenResult {
    public int total_count;//列表求购记录总数
    public int hide_count;//隐藏个数
    public List<Integer> hide_list;//隐藏求购 list
}
