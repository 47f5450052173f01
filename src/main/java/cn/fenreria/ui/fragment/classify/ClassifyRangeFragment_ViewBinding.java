/*
 * Assigns ClassifyRangeFragment's two bound EditTexts and its clear button from the given view.
 * Each lookup throws if an id is missing or the view has another type. unbind nulls the three
 * fields and the target, so a second call throws IllegalStateException.
 */
package cn.fenreria.ui.fragment.classify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ClassifyRangeFragment_ViewBinding implements Unbinder {
    private ClassifyRangeFragment target;

    @UiThread
    public ClassifyRangeFragment_ViewBinding(ClassifyRangeFragment target, View source) {
        this.target = target;

        target.itemEdtLow = Utils.findRequiredViewAsType(source, R.id.item_edt_low, "field 'itemEdtLow'", EditText.class);
        target.itemEdtHigh = Utils.findRequiredViewAsType(source, R.id.item_edt_high, "field 'itemEdtHigh'", EditText.class);
        target.clearPriceBtn = Utils.findRequiredViewAsType(source, R.id.clear_price_btn, "field 'clearPriceBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyRangeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so any repeated call is caught by the null check above.
        this.target = null;

        target.itemEdtLow = null;
        target.itemEdtHigh = null;
        target.clearPriceBtn = null;
    }
}
