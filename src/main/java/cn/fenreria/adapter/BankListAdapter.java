package cn.fenreria.adapter;

import android.content.Context;

import cn.fenreria.entity.result.BankBean;

import java.util.List;

/**
 * The bank list rows: the LVAdapter rows (a letter header over each first_name group).
 */
public class BankListAdapter extends LVAdapter {

    public BankListAdapter(List<BankBean> list, Context context) {
        super(list, context);
    }
}
