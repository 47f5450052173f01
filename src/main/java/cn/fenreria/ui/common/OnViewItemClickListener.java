/*
 * Callback that reports a clicked view together with its item index.
 */
package cn.fenreria.ui.common;

import android.view.View;

public interface OnViewItemClickListener {
    void onViewItemClick(View v,int index);
}
