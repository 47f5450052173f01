/*
 * Abstract item binder that holds the Dialog its rows act on; subclasses read the protected dialog
 * field when they bind.
 */
package cn.fenreria.provider.dialog;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

public abstract class BaseDialogBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
    protected Dialog dialog;

    public BaseDialogBinder(Dialog dialog) {
        this.dialog = dialog;
    }


}
