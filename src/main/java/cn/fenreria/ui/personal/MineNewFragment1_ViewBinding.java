/*
 * Connects the fragment's view fields to views in its inflated layout and later disconnects them.
 * The constructor looks up each id under the source view as the declared type and assigns it to
 * the fragment; unbind sets every field back to null and clears the target, so a second unbind
 * throws.
 */
package cn.fenreria.ui.personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound fragment until unbind clears it.
 */
public class MineNewFragment1_ViewBinding implements Unbinder {
  private MineNewFragment1 target;

  @UiThread
  public MineNewFragment1_ViewBinding(MineNewFragment1 target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or of
    // another type.
    target.setView = Utils.findRequiredViewAsType(source, R.id.set_view, "field 'setView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.walletView = Utils.findRequiredViewAsType(source, R.id.wallet_view, "field 'walletView'", TextView.class);
    target.walletLayout = Utils.findRequiredViewAsType(source, R.id.wallet_layout, "field 'walletLayout'", LinearLayout.class);
    target.collectView = Utils.findRequiredViewAsType(source, R.id.collect_view, "field 'collectView'", TextView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'collectLayout'", LinearLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", RelativeLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.level_view, "field 'levelView'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineNewFragment1 target = this.target;
    // Clearing target first makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment stop holding views from a layout that is gone.
    target.setView = null;
    target.recyclerView = null;
    target.walletView = null;
    target.walletLayout = null;
    target.collectView = null;
    target.collectLayout = null;
    target.constraintLayout = null;
    target.nameView = null;
    target.levelView = null;
    target.headView = null;
    target.banner = null;
    target.bannerLayout = null;
  }
}
