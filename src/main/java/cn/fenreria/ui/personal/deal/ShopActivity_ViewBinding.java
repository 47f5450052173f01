/*
 * Connects ShopActivity's toolbar, shop status switches, open and close time rows and management
 * entries to views in its layout, and routes taps on six of them to a single onViewClicked
 * handler. Each clickable view is also kept in a field of its own, so that unbind can detach its
 * listener after clearing the activity's fields. The one-argument constructor searches the
 * activity's decor view, the two-argument one any given root view.
 */
package cn.fenreria.ui.personal.deal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  /**
   * Views holding a click listener, kept only so unbind can remove that listener; there is one per
   * clickable field.
   */
  private View rightTvClickView;

  private View closeTimeSetClickView;

  private View openTimeSetClickView;

  private View shopInfoClickView;

  private View shopGoodsClickView;

  private View shopStatClickView;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Uses the window's decor view as the search root, so the lookups below need the activity's
    // content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    // view is reused for each clickable entry: found once, cast to the field's type, remembered
    // for unbind, then given a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    // findRequiredView throws if the id is absent; castView then throws if the view is not a
    // TextView, with the field name in the message.
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    rightTvClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before delegating to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six entries call the same onViewClicked with the tapped view as its argument.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shopStatusTv = Utils.findRequiredViewAsType(source, R.id.mine_userinfo_shop_status, "field 'shopStatusTv'", TextView.class);
    // The switches are bound as plain fields; no listener is set on them here.
    target.mOpenCloseBox = Utils.findRequiredViewAsType(source, R.id.mine_userinfo_shop_openclose_checkbox, "field 'mOpenCloseBox'", Switch.class);
    target.mShowBox = Utils.findRequiredViewAsType(source, R.id.mine_userinfo_shop_show_checkbox, "field 'mShowBox'", Switch.class);
    target.shopShowLl = Utils.findRequiredViewAsType(source, R.id.mine_userinfo_shop_show_ll, "field 'shopShowLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_time_set_ll, "field 'closeTimeSetLl' and method 'onViewClicked'");
    target.closeTimeSetLl = Utils.castView(view, R.id.close_time_set_ll, "field 'closeTimeSetLl'", LinearLayout.class);
    closeTimeSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_time_set_ll, "field 'openTimeSetLl' and method 'onViewClicked'");
    target.openTimeSetLl = Utils.castView(view, R.id.open_time_set_ll, "field 'openTimeSetLl'", LinearLayout.class);
    openTimeSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // closeTimeLl and openTimeLl are distinct from the clickable closeTimeSetLl and openTimeSetLl
    // rows and get no listener.
    target.closeTimeLl = Utils.findRequiredViewAsType(source, R.id.close_time_ll, "field 'closeTimeLl'", LinearLayout.class);
    target.openTimeLl = Utils.findRequiredViewAsType(source, R.id.open_time_ll, "field 'openTimeLl'", LinearLayout.class);
    target.closeCheckbox = Utils.findRequiredViewAsType(source, R.id.mine_userinfo_shop_close_checkbox, "field 'closeCheckbox'", Switch.class);
    target.openCheckbox = Utils.findRequiredViewAsType(source, R.id.mine_userinfo_shop_open_checkbox, "field 'openCheckbox'", Switch.class);
    target.closeTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'closeTimeTv'", TextView.class);
    target.openTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'openTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopInfoManageLayout, "field 'shopInfoManageLayout' and method 'onViewClicked'");
    target.shopInfoManageLayout = Utils.castView(view, R.id.shopInfoManageLayout, "field 'shopInfoManageLayout'", RelativeLayout.class);
    shopInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopGoodsManageLayout, "field 'shopGoodsManageLayout' and method 'onViewClicked'");
    target.shopGoodsManageLayout = Utils.castView(view, R.id.shopGoodsManageLayout, "field 'shopGoodsManageLayout'", RelativeLayout.class);
    shopGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopStatLayout, "field 'shopStatLayout' and method 'onViewClicked'");
    target.shopStatLayout = Utils.castView(view, R.id.shopStatLayout, "field 'shopStatLayout'", RelativeLayout.class);
    shopStatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // The binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.shopStatusTv = null;
    target.mOpenCloseBox = null;
    target.mShowBox = null;
    target.shopShowLl = null;
    target.closeTimeSetLl = null;
    target.openTimeSetLl = null;
    target.closeTimeLl = null;
    target.openTimeLl = null;
    target.closeCheckbox = null;
    target.openCheckbox = null;
    target.closeTimeTv = null;
    target.openTimeTv = null;
    target.shopInfoManageLayout = null;
    target.shopGoodsManageLayout = null;
    target.shopStatLayout = null;

    // Listeners are removed through the saved views, since the activity's fields no longer reach
    // them after being nulled above; this stops taps from calling into the activity after unbind.
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
    closeTimeSetClickView.setOnClickListener(null);
    closeTimeSetClickView = null;
    openTimeSetClickView.setOnClickListener(null);
    openTimeSetClickView = null;
    shopInfoClickView.setOnClickListener(null);
    shopInfoClickView = null;
    shopGoodsClickView.setOnClickListener(null);
    shopGoodsClickView = null;
    shopStatClickView.setOnClickListener(null);
    shopStatClickView = null;
  }
}
