/*
 * Assigns the fragment's etModule field from the given view, throwing if the id is missing or not
 * an EditText. unbind nulls that field and the target, so a repeated unbind throws
 * IllegalStateException.
 */
package cn.fenreria.ui.fragment.classify;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ClassifyModuleFragment_ViewBinding implements Unbinder {
    private ClassifyModuleFragment target;

    @UiThread
    public ClassifyModuleFragment_ViewBinding(ClassifyModuleFragment target, View source) {
        this.target = target;

        target.etModule = Utils.findRequiredViewAsType(source, R.id.et_module, "field 'etModule'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyModuleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etModule = null;
    }
}
