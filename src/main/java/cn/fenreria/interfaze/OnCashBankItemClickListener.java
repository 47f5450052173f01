/*
 * Click callback for list rows with the position, the BankAccountBean and the clicked View.
 */
package cn.fenreria.interfaze;

import android.view.View;

import cn.fenreria.entity.result.BankAccountBean;

public interface OnCashBankItemClickListener {
    void onItemClicked(int position,BankAccountBean entity,View view);
}
