/*
 * Assigns the eight views of the message-detail layout to NewsDetailsActivity's fields by id and
 * registers no click listeners. unbind nulls the fields again. A missing id or a wrong type stops
 * binding with an exception that names the field.
 */
package cn.fenreria.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null means the bindings were already cleared.
     */
    private NewsDetailsActivity target;

    @UiThread
    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
        this.target = target;

        target.detailTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detailTitleTv'", TextView.class);
        target.detailTimeTv = Utils.findRequiredViewAsType(source, R.id.detail_time_tv, "field 'detailTimeTv'", TextView.class);
        // The detail callbacks later load the HTML body into this WebView.
        target.detailContentWeb = Utils.findRequiredViewAsType(source, R.id.detail_content_web, "field 'detailContentWeb'", WebView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailsActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no references to the layout's views.
        target.detailTitleTv = null;
        target.detailTimeTv = null;
        target.detailContentWeb = null;
        target.toolbarTitle = null;
        target.toolbarRightIb = null;
        target.toolbarRightTv = null;
        target.toolbar = null;
        target.authorTv = null;
    }
}
