/*
 * ButterKnife binding that finds hot_bank_tv in the row view for HotBankViewBinder.ViewHolder and
 * clears it on unbind. A second unbind throws IllegalStateException, because the first call sets
 * target to null.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class HotBankViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private HotBankViewBinder.ViewHolder target;

    public HotBankViewBinder$ViewHolder_ViewBinding(HotBankViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.hotBankTv = Utils.findRequiredViewAsType(source, R.id.hot_bank_tv, "field 'hotBankTv'", TextView.class);
    }

    @Override
    public void unbind() {
        HotBankViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotBankTv = null;
    }
}
