/*
 * Click callback for list rows, carrying the position, the AlipayAccountBean and the clicked View.
 */
package cn.fenreria.interfaze;

import android.view.View;

import cn.fenreria.entity.result.AlipayAccountBean;

public interface OnCashAlipayItemClickListener {
    void onItemClicked(int position, AlipayAccountBean result, View view);
}
