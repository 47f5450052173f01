/*
 * Connects the activity's annotated fields to views in its layout and sends taps on the game
 * switch to onClick; unbind later clears both the fields and the listener.
 */
package cn.fenreria.ui.personal.deal.shop;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopProductManageActivity_ViewBinding implements Unbinder {
  private ShopProductManageActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view7f080d7c;

  public ShopProductManageActivity_ViewBinding(ShopProductManageActivity target) {
    // When no root view is given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopProductManageActivity_ViewBinding(final ShopProductManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, and the message names the
    // field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'gameIconIv'", CircleImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.text_game_name, "field 'gameNameTv'", TextView.class);
    // Looked up once as a plain View, because the same view serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.text_game_switch, "field 'gameSwitchTv' and method 'onClick'");
    target.gameSwitchTv = Utils.castView(view, R.id.text_game_switch, "field 'gameSwitchTv'", TextView.class);
    view7f080d7c = view;
    // DebouncingOnClickListener drops a tap that comes too soon after the previous one, and only
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.gameProductHintTv = Utils.findRequiredViewAsType(source, R.id.text_game_product_hint, "field 'gameProductHintTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_game_product, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopProductManageActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvSave = null;
    target.toolbar = null;
    target.gameIconIv = null;
    target.gameNameTv = null;
    target.gameSwitchTv = null;
    target.gameProductHintTv = null;
    target.recyclerView = null;

    // The listener captures the activity, so removing it lets the view stop holding a reference to
    // the activity.
    view7f080d7c.setOnClickListener(null);
    view7f080d7c = null;
  }
}
