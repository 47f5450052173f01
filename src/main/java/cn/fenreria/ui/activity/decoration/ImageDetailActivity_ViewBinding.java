/*
 * Connects ImageDetailActivity's three view fields to views of the inflated layout and clears them
 * again. The constructor looks each view up by id and type; unbind nulls the fields and the stored
 * target, so a second unbind throws.
 */
package cn.fenreria.ui.activity.decoration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.github.chrisbanes.photoview.PhotoView;

public class ImageDetailActivity_ViewBinding implements Unbinder {
    private ImageDetailActivity target;

    @UiThread
    public ImageDetailActivity_ViewBinding(ImageDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is absent or the view
        // has a different type.
        target.photoDetailImg = Utils.findRequiredViewAsType(source, R.id.photo_detail_img, "field 'photoDetailImg'", PhotoView.class);
        target.photoDetailShare = Utils.findRequiredViewAsType(source, R.id.photo_detail_share, "field 'photoDetailShare'", TextView.class);
        target.photoDetailDown = Utils.findRequiredViewAsType(source, R.id.photo_detail_down, "field 'photoDetailDown'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ImageDetailActivity target = this.target;
        // The stored target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.photoDetailImg = null;
        target.photoDetailShare = null;
        target.photoDetailDown = null;
    }
}
