/*
 * Resolves the title, the member tip text and the voucher list of a voucher group row into the
 * holder's fields, and nulls all three on unbind.
 */
package cn.fenreria.ui.personal.svip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SvipMemberVoucherViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private SvipMemberVoucherViewBinder.ViewHolder target;

    @UiThread
    public SvipMemberVoucherViewBinder$ViewHolder_ViewBinding(SvipMemberVoucherViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // vipTipView must be a TextView in the layout. A missing id or another view type throws
        // with the field's name.
        target.vipTipView = Utils.findRequiredViewAsType(source, R.id.vipTipView, "field 'vipTipView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SvipMemberVoucherViewBinder.ViewHolder target = this.target;
        // A second unbind throws because the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.vipTipView = null;
        target.recyclerView = null;
    }
}
