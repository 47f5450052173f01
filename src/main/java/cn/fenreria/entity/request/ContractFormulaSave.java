/*
 * Save request for a contract; skin_parent_id stays null unless set.
 */
package cn.fenreria.entity.request;

public class ContractFormulaSave {
    public String contract_key;
    public String name;
    public String remark; // 策略简介
    public Integer skin_parent_id = null; // 售卖的幻彩皮肤编号
}
