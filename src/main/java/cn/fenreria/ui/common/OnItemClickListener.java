package cn.fenreria.ui.common;

import android.view.View;

/**
 * Tap on the item at position of a list; v is the view tapped.
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
