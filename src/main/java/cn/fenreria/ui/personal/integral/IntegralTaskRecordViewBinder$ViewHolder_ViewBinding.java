/*
 * Resolves the three text views of a points record row from its inflated layout into the holder's
 * fields, and clears them again on unbind. The constructor must run before the holder's fields are
 * read, and unbind may be called only once.
 */
package cn.fenreria.ui.personal.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class IntegralTaskRecordViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private IntegralTaskRecordViewBinder.ViewHolder target;

    @UiThread
    public IntegralTaskRecordViewBinder$ViewHolder_ViewBinding(IntegralTaskRecordViewBinder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the layout lacks this id or the view
        // found is not a TextView.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
        target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralTaskRecordViewBinder.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.pointTv = null;
        target.createTimeTv = null;
    }
}
