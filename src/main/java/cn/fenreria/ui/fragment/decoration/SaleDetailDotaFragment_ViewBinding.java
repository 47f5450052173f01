/*
 * Binds SaleDetailDotaFragment's four view fields to the views of an inflated layout, and clears
 * them again on unbind. The constructor looks up each view by id and casts it to the field's type.
 * unbind nulls the same fields and can succeed only once per binding.
 */
package cn.fenreria.ui.fragment.decoration;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SaleDetailDotaFragment_ViewBinding implements Unbinder {
    private SaleDetailDotaFragment target;

    @UiThread
    public SaleDetailDotaFragment_ViewBinding(SaleDetailDotaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type; the quoted field name is used in that error.
        target.ivDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRairty = Utils.findRequiredViewAsType(source, R.id.tv_rairty, "field 'tvRairty'", TextView.class);
        target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleDetailDotaFragment target = this.target;
        // target is cleared before the fields, so a second unbind call fails here instead of
        // running the cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDecoration = null;
        target.tvName = null;
        target.tvRairty = null;
        target.tvHtml = null;
    }
}
