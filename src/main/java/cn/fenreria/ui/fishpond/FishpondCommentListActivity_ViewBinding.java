/*
 * Looks up the activity's toolbar and title views by id and stores them in its fields, and clears
 * them again on unbind. Each lookup throws if the id is missing or the view has another type.
 * unbind nulls both fields and drops the target, so it can run only once.
 */
package cn.fenreria.ui.fishpond;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class FishpondCommentListActivity_ViewBinding implements Unbinder {
    private FishpondCommentListActivity target;

    @UiThread
    public FishpondCommentListActivity_ViewBinding(FishpondCommentListActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FishpondCommentListActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
    }
}
