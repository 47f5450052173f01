/*
 * Connects a SeriesDiscussReplyViewBinder.ViewHolder to its layout: the constructor finds the
 * contentView TextView under the given root and stores it in the holder, and unbind releases it
 * again.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SeriesDiscussReplyViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private SeriesDiscussReplyViewBinder.ViewHolder target;

    @UiThread
    public SeriesDiscussReplyViewBinder$ViewHolder_ViewBinding(SeriesDiscussReplyViewBinder.ViewHolder target, View source) {
        this.target = target;
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", TextView.class);
    }

    @Override
    public void unbind() {
        SeriesDiscussReplyViewBinder.ViewHolder target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.contentView = null;
    }
}
