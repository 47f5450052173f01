/*
 * A DropdownDialog whose content spans the full width and wraps its height. Its listener adds an
 * onSelect callback carrying the chosen T.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.view.ViewGroup;

public abstract class DropdownListDialog<T> extends DropdownDialog {
    public DropdownListDialog(Context context, OnActionListener<T> onStateListener) {
        super(context, onStateListener);
    }

    /**
     * Extends the base listener, so it still receives onShow and onHide.
     */
    public abstract static class OnActionListener<T> extends DropdownDialog.OnStateListener {
        public abstract void onSelect(T t);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(layoutResID, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
