package cn.fenreria.ui.competition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.fenreria.R;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class CompetitionListDetailActivity_ViewBinding implements Unbinder {
  private CompetitionListDetailActivity target;

  @UiThread
  public CompetitionListDetailActivity_ViewBinding(CompetitionListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionListDetailActivity_ViewBinding(CompetitionListDetailActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.linearHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'linearHeader'", View.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    target.reputeIconLl = Utils.findRequiredViewAsType(source, R.id.repute_icon_ll, "field 'reputeIconLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvMoney = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.linearHeader = null;
    target.headLayout = null;
    target.reputeIconLl = null;
  }
}
