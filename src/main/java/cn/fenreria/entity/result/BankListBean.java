package cn.fenreria.entity.result;

import java.util.ArrayList;

/**
 * The bank list.
 */
public class BankListBean {
    private ArrayList<BankBean> bank_list;
    private ArrayList<BankBean> list_bank;

    public ArrayList<BankBean> getBank_list() {
        return bank_list;
    }

    public ArrayList<BankBean> getList_bank() {
        return list_bank;
    }
}
