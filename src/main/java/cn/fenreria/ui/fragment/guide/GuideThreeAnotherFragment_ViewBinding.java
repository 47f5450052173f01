/*
 * Looks up the R.id.constraintRoot view inside the source view and stores it in the fragment's
 * constraintRoot field. unbind clears that field again and works only once.
 */
package cn.fenreria.ui.fragment.guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class GuideThreeAnotherFragment_ViewBinding implements Unbinder {
  private GuideThreeAnotherFragment target;

  @UiThread
  public GuideThreeAnotherFragment_ViewBinding(GuideThreeAnotherFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no view with this id, or if that view is not
    // a ConstraintLayout.
    target.constraintRoot = Utils.findRequiredViewAsType(source, R.id.constraintRoot, "field 'constraintRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideThreeAnotherFragment target = this.target;
    // target is cleared before the field, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintRoot = null;
  }
}
