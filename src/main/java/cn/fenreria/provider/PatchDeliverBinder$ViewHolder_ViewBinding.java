/*
 * Wires the two view fields of a PatchDeliverBinder.ViewHolder to views found under the item view,
 * failing if either is missing or has the wrong type. unbind nulls both fields and the held
 * target.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PatchDeliverBinder$ViewHolder_ViewBinding implements Unbinder {
    private PatchDeliverBinder.ViewHolder target;

    @UiThread
    public PatchDeliverBinder$ViewHolder_ViewBinding(PatchDeliverBinder.ViewHolder target, View source) {
        this.target = target;

        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatchDeliverBinder.ViewHolder target = this.target;
        // The target is nulled on the first unbind, so any repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;
        target.ivStatus = null;
    }
}
