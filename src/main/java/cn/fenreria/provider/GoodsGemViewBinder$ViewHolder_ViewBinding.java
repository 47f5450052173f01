/*
 * ButterKnife binding that looks up the name text, parent row layout, check icon and nested list
 * in the group item view and stores them in the holder. unbind nulls all four fields so the views
 * can be released.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class GoodsGemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GoodsGemViewBinder.ViewHolder target;

  public GoodsGemViewBinder$ViewHolder_ViewBinding(GoodsGemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.linearParent = Utils.findRequiredViewAsType(source, R.id.linear_parent, "field 'linearParent'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    // The layout id recyclerView is stored in the field iRecycler.
    target.iRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'iRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsGemViewBinder.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.linearParent = null;
    target.ivCheck = null;
    target.iRecycler = null;
  }
}
