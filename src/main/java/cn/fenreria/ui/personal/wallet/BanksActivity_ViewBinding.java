package cn.fenreria.ui.personal.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.SideBar;

/**
 * No click handlers are bound here, so unbind() only has fields to clear.
 */
public class BanksActivity_ViewBinding implements Unbinder {
  private BanksActivity target;

  @UiThread
  public BanksActivity_ViewBinding(BanksActivity target, View source) {
    this.target = target;

    // Every lookup is required and throws on a missing id or a mismatched view type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.bank_list, "field 'mListView'", ListView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", SideBar.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanksActivity target = this.target;
    // A second unbind() throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.bar = null;
    target.bankNameTv = null;
    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
  }
}
