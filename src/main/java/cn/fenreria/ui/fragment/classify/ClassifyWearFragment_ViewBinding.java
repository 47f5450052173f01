/*
 * Looks up the fragment's two text fields and its clear button in the inflated view by id, and
 * nulls them on unbind. The binding can be cleared only once.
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

public class ClassifyWearFragment_ViewBinding implements Unbinder {
  private ClassifyWearFragment fragment;

  @UiThread
  public ClassifyWearFragment_ViewBinding(ClassifyWearFragment fragment, View source) {
    this.fragment = fragment;

    // A required lookup throws if the id is absent or the view has another type, so a layout
    // lacking any of these ids fails at bind time.
    fragment.itemEdtLow = Utils.findRequiredViewAsType(source, R.id.item_edt_low, "field 'itemEdtLow'", EditText.class);
    fragment.itemEdtHigh = Utils.findRequiredViewAsType(source, R.id.item_edt_high, "field 'itemEdtHigh'", EditText.class);
    fragment.clearPriceBtn = Utils.findRequiredViewAsType(source, R.id.cibi_cleanPriceView, "field 'clearPriceBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyWearFragment fragment = this.fragment;
    // Nulling the reference on the next line makes a second unbind throw here.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.itemEdtLow = null;
    fragment.itemEdtHigh = null;
    fragment.clearPriceBtn = null;
  }
}
