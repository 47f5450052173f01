/*
 * ButterKnife binding for ClassifyPriceFragment1. The constructor fills the fragment's four
 * annotated view fields from the inflated layout, and unbind() sets them back to null.
 */
package cn.fenreria.ui.filter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ClassifyPriceFragment1_ViewBinding implements Unbinder {
  private ClassifyPriceFragment1 target;

  public ClassifyPriceFragment1_ViewBinding(ClassifyPriceFragment1 target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong type, makes the call throw
    // with the field named in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_price_buy_title, "field 'titleView'", TextView.class);
    target.minPriceView = Utils.findRequiredViewAsType(source, R.id.minPriceView, "field 'minPriceView'", EditText.class);
    target.maxPriceView = Utils.findRequiredViewAsType(source, R.id.maxPriceView, "field 'maxPriceView'", EditText.class);
    target.clearPriceBtn = Utils.findRequiredViewAsType(source, R.id.clearPriceBtn, "field 'clearPriceBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ClassifyPriceFragment1 target = this.target;
    // unbind may run only once; a second call throws because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.minPriceView = null;
    target.maxPriceView = null;
    target.clearPriceBtn = null;
  }
}
