/*
 * Connects SettingAccountActivity's view fields to the views in its layout, and sends clicks on
 * eight of those views to the activity's single onViewClicked(View) handler, which has to tell
 * them apart by the view it receives. The constructor finds each view by id and casts it to the
 * field type. For each clickable view it also keeps the view in a private field, so that unbind
 * can later remove the listener. Call unbind at most once after construction: it clears the
 * activity's view fields and every listener set here, and a second call throws.
 */
package cn.fenreria.ui.personal.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SettingAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private SettingAccountActivity target;

  /**
   * Clickable views are kept here rather than read back from the activity, because unbind nulls
   * the activity's fields before it removes listeners from these views.
   */
  private View loginRegLlClickView;

  private View accountPreferenceLlClickView;

  private View accountShopLlClickView;

  private View accountSecurityLlClickView;

  private View wechatBindLlClickView;

  private View aboutIgxeLlClickView;

  private View exitBtnClickView;

  private View clearCacheLlClickView;

  public SettingAccountActivity_ViewBinding(SettingAccountActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingAccountActivity_ViewBinding(final SettingAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the quoted description in its message,
    // if the id is not under source. castView then throws in the same way if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.login_reg_ll, "field 'loginRegLl' and method 'onViewClicked'");
    target.loginRegLl = Utils.castView(view, R.id.login_reg_ll, "field 'loginRegLl'", LinearLayout.class);
    loginRegLlClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until a task posted to the main
    // thread turns clicks back on, so a double tap reaches onViewClicked only once. All clickable
    // views here share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_preference_ll, "field 'accountPreferenceLl' and method 'onViewClicked'");
    target.accountPreferenceLl = Utils.castView(view, R.id.account_preference_ll, "field 'accountPreferenceLl'", LinearLayout.class);
    accountPreferenceLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_shop_ll, "field 'accountShopLl' and method 'onViewClicked'");
    target.accountShopLl = Utils.castView(view, R.id.account_shop_ll, "field 'accountShopLl'", LinearLayout.class);
    accountShopLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_security_ll, "field 'accountSecurityLl' and method 'onViewClicked'");
    target.accountSecurityLl = Utils.castView(view, R.id.account_security_ll, "field 'accountSecurityLl'", LinearLayout.class);
    accountSecurityLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_bind_ll, "field 'wechatBindLl' and method 'onViewClicked'");
    target.wechatBindLl = Utils.castView(view, R.id.wechat_bind_ll, "field 'wechatBindLl'", LinearLayout.class);
    wechatBindLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only assigned to a field: no listener is set, so this view has no entry among this object's
    // click-view fields.
    target.bubbleWechat = Utils.findRequiredViewAsType(source, R.id.bubble_wechat, "field 'bubbleWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.about_igxe_ll, "field 'aboutIgxeLl' and method 'onViewClicked'");
    target.aboutIgxeLl = Utils.castView(view, R.id.about_igxe_ll, "field 'aboutIgxeLl'", LinearLayout.class);
    aboutIgxeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bubbleIgxe = Utils.findRequiredViewAsType(source, R.id.bubble_igxe, "field 'bubbleIgxe'", ImageView.class);
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'cacheTv'", TextView.class);
    target.wechatBindTv = Utils.findRequiredViewAsType(source, R.id.wechat_bind_tv, "field 'wechatBindTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onViewClicked'");
    target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", TextView.class);
    exitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click, so no activity field is assigned, and
    // clearCacheLlClickView is the only reference to it that is kept.
    view = Utils.findRequiredView(source, R.id.clear_cache_ll, "method 'onViewClicked'");
    clearCacheLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAccountActivity target = this.target;
    // Fails at once on a second call instead of later with a NullPointerException on the
    // click-view fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginRegLl = null;
    target.accountPreferenceLl = null;
    target.accountShopLl = null;
    target.accountSecurityLl = null;
    target.wechatBindLl = null;
    target.bubbleWechat = null;
    target.aboutIgxeLl = null;
    target.bubbleIgxe = null;
    target.cacheTv = null;
    target.wechatBindTv = null;
    target.exitBtn = null;

    // Each anonymous listener holds the activity through the final target parameter. Removing the
    // listeners means the views no longer reach the activity.
    loginRegLlClickView.setOnClickListener(null);
    loginRegLlClickView = null;
    accountPreferenceLlClickView.setOnClickListener(null);
    accountPreferenceLlClickView = null;
    accountShopLlClickView.setOnClickListener(null);
    accountShopLlClickView = null;
    accountSecurityLlClickView.setOnClickListener(null);
    accountSecurityLlClickView = null;
    wechatBindLlClickView.setOnClickListener(null);
    wechatBindLlClickView = null;
    aboutIgxeLlClickView.setOnClickListener(null);
    aboutIgxeLlClickView = null;
    exitBtnClickView.setOnClickListener(null);
    exitBtnClickView = null;
    clearCacheLlClickView.setOnClickListener(null);
    clearCacheLlClickView = null;
  }
}
