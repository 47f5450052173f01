/*
 * Binds the code text view of a CdkValuesViewBinder.ViewHolder and later clears it. The
 * constructor looks up the required view in the inflated row and stores it on the holder, and
 * unbind nulls that field.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkValuesViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CdkValuesViewBinder.ViewHolder target;

  @UiThread
  public CdkValuesViewBinder$ViewHolder_ViewBinding(CdkValuesViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    CdkValuesViewBinder.ViewHolder target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
  }
}
