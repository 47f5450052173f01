/*
 * Wires the row views of an integral task holder to the ids in its layout, and later releases
 * them. The constructor looks up each id in the source view and stores the typed view on the
 * holder. unbind nulls those same fields, and it can run only once for each binding object.
 */
package cn.fenreria.ui.personal.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public class IntegralTaskItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private IntegralTaskItemViewBinder.ViewHolder target;

  @UiThread
  public IntegralTaskItemViewBinder$ViewHolder_ViewBinding(IntegralTaskItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must hold all nine ids.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.pointsTv = Utils.findRequiredViewAsType(source, R.id.points_tv, "field 'pointsTv'", TextView.class);
    target.btnBgLayout = Utils.findRequiredViewAsType(source, R.id.btn_bg_layout, "field 'btnBgLayout'", SimpleRoundLayout.class);
    target.btnTv = Utils.findRequiredViewAsType(source, R.id.btn_tv, "field 'btnTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.description_layout, "field 'descriptionLayout'", LinearLayout.class);
    target.arrowTagIv = Utils.findRequiredViewAsType(source, R.id.arrow_tag_iv, "field 'arrowTagIv'", ImageView.class);
    // The divider is fetched as a plain View, so no type check applies to it.
    target.line = Utils.findRequiredView(source, R.id.item_integral_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralTaskItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so the holder keeps no view references
    // after unbinding.
    target.nameTv = null;
    target.titleLayout = null;
    target.pointsTv = null;
    target.btnBgLayout = null;
    target.btnTv = null;
    target.descriptionTv = null;
    target.descriptionLayout = null;
    target.arrowTagIv = null;
    target.line = null;
  }
}
