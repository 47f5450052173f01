/*
 * Wires the four view fields of a OneKeyGetBinder.ViewHolder to views found under an inflated item
 * view, and clears them again on unbind. The constructor looks each id up under the source view
 * and fails if a view is missing or has the wrong type. unbind nulls the fields and drops the held
 * target.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class OneKeyGetBinder$ViewHolder_ViewBinding implements Unbinder {
    private OneKeyGetBinder.ViewHolder target;

    @UiThread
    public OneKeyGetBinder$ViewHolder_ViewBinding(OneKeyGetBinder.ViewHolder target, View source) {
        this.target = target;

        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneKeyGetBinder.ViewHolder target = this.target;
        // The first unbind nulls target, so a second call always ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;
        target.tvTimer = null;
        target.ivStatus = null;
        target.ivProgress = null;
    }
}
