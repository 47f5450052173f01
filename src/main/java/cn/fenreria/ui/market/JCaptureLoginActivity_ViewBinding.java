/*
 * Looks up the login screen's title text, toolbar, confirm button and cancel text in a view tree
 * and writes them straight into the activity's fields. unbind nulls those fields again and can run
 * only once, so the activity's fields must stay visible to this class under these exact names.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class JCaptureLoginActivity_ViewBinding implements Unbinder {
    private JCaptureLoginActivity   target;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set or every
     * lookup fails.
     */
    public JCaptureLoginActivity_ViewBinding(JCaptureLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JCaptureLoginActivity_ViewBinding(JCaptureLoginActivity target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field description, if the id is absent or the view has
        // another type, so binding stops at the first bad view.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.confirmLoginBtn = Utils.findRequiredViewAsType(source, R.id.confirmLoginBtn, "field 'confirmLoginBtn'", Button.class);
        target.cancleLogin = Utils.findRequiredViewAsType(source, R.id.cancleLogin, "field 'cancleLogin'", TextView.class);
    }

    @Override
    public void unbind() {
        JCaptureLoginActivity   target = this.target;
        // A second unbind fails here because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        target.toolbar = null;
        target.confirmLoginBtn = null;
        target.cancleLogin = null;
    }
}
