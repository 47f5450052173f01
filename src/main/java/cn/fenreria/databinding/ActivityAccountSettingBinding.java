/*
 * Binds the views of the activity_account_setting layout to typed final fields, letting callers
 * reach each row, label and the exit_btn view directly. Both inflate methods end in bind, which
 * can also take a root inflated elsewhere. bind searches the 17 required ids in a fixed order and
 * constructs the binding only when every one is present. The first absent id ends the search and
 * is reported by its resource name in a NullPointerException, and getRoot returns the LinearLayout
 * root holding all bound views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A successful bind leaves every field non-null, since the private constructor is reached only
 * after all lookups pass.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most fields come from snake_case ids turned into camelCase, but accountPersonInfo,
   * accountThirdPersonInfo and changeView already use camelCase ids and keep their spelling.
   */
  @NonNull
  public final LinearLayout aboutIgxeLl;

  @NonNull
  public final TextView aboutIgxeTv;

  @NonNull
  public final LinearLayout accountPersonInfo;

  @NonNull
  public final LinearLayout accountPreferenceLl;

  @NonNull
  public final LinearLayout accountSecurityLl;

  @NonNull
  public final LinearLayout accountShopLl;

  @NonNull
  public final LinearLayout accountThirdPersonInfo;

  /**
   * One of the two ImageView fields; a view of another type under these ids makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView bubbleIgxe;

  @NonNull
  public final ImageView bubbleWechat;

  @NonNull
  public final TextView cacheTv;

  /**
   * Declared as a TextView despite its name, so the view with the changeView id must be a TextView
   * or a subclass of one.
   */
  @NonNull
  public final TextView changeView;

  @NonNull
  public final LinearLayout clearCacheLl;

  /**
   * Typed as TextView, so a Button in the layout also fits, since Button extends TextView.
   */
  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final LinearLayout loginRegLl;

  @NonNull
  public final LinearLayout wechatBindLl;

  @NonNull
  public final TextView wechatBindTv;

  @NonNull
  public final TextView wechatTv;

  /**
   * Parameters, fields and lookups share one alphabetical order by field name; a new view must be
   * added to all three and to the constructor call in bind.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutIgxeLl, @NonNull TextView aboutIgxeTv,
      @NonNull LinearLayout accountPersonInfo, @NonNull LinearLayout accountPreferenceLl,
      @NonNull LinearLayout accountSecurityLl, @NonNull LinearLayout accountShopLl,
      @NonNull LinearLayout accountThirdPersonInfo, @NonNull ImageView bubbleIgxe,
      @NonNull ImageView bubbleWechat, @NonNull TextView cacheTv, @NonNull TextView changeView,
      @NonNull LinearLayout clearCacheLl, @NonNull TextView exitBtn,
      @NonNull LinearLayout loginRegLl, @NonNull LinearLayout wechatBindLl,
      @NonNull TextView wechatBindTv, @NonNull TextView wechatTv) {
    this.rootView = rootView;
    this.aboutIgxeLl = aboutIgxeLl;
    this.aboutIgxeTv = aboutIgxeTv;
    this.accountPersonInfo = accountPersonInfo;
    this.accountPreferenceLl = accountPreferenceLl;
    this.accountSecurityLl = accountSecurityLl;
    this.accountShopLl = accountShopLl;
    this.accountThirdPersonInfo = accountThirdPersonInfo;
    this.bubbleIgxe = bubbleIgxe;
    this.bubbleWechat = bubbleWechat;
    this.cacheTv = cacheTv;
    this.changeView = changeView;
    this.clearCacheLl = clearCacheLl;
    this.exitBtn = exitBtn;
    this.loginRegLl = loginRegLl;
    this.wechatBindLl = wechatBindLl;
    this.wechatBindTv = wechatBindTv;
    this.wechatTv = wechatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root its LayoutParams from the parent while
    // still returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that holds all 17 ids; only the first absent one is reported.
   */
  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Say about_igxe_ll and about_igxe_tv are present but accountPersonInfo is not: id then holds
    // R.id.accountPersonInfo and the 14 later ids go unsearched.
    missingId: {
      id = R.id.about_igxe_ll;
      LinearLayout aboutIgxeLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutIgxeLl == null) {
        break missingId;
      }

      id = R.id.about_igxe_tv;
      TextView aboutIgxeTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutIgxeTv == null) {
        break missingId;
      }

      id = R.id.accountPersonInfo;
      LinearLayout accountPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountPersonInfo == null) {
        break missingId;
      }

      id = R.id.account_preference_ll;
      LinearLayout accountPreferenceLl = ViewBindings.findChildViewById(rootView, id);
      if (accountPreferenceLl == null) {
        break missingId;
      }

      id = R.id.account_security_ll;
      LinearLayout accountSecurityLl = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityLl == null) {
        break missingId;
      }

      id = R.id.account_shop_ll;
      LinearLayout accountShopLl = ViewBindings.findChildViewById(rootView, id);
      if (accountShopLl == null) {
        break missingId;
      }

      id = R.id.accountThirdPersonInfo;
      LinearLayout accountThirdPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountThirdPersonInfo == null) {
        break missingId;
      }

      id = R.id.bubble_igxe;
      ImageView bubbleIgxe = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIgxe == null) {
        break missingId;
      }

      id = R.id.bubble_wechat;
      ImageView bubbleWechat = ViewBindings.findChildViewById(rootView, id);
      if (bubbleWechat == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.changeView;
      TextView changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.clear_cache_ll;
      LinearLayout clearCacheLl = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLl == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.login_reg_ll;
      LinearLayout loginRegLl = ViewBindings.findChildViewById(rootView, id);
      if (loginRegLl == null) {
        break missingId;
      }

      id = R.id.wechat_bind_ll;
      LinearLayout wechatBindLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindLl == null) {
        break missingId;
      }

      id = R.id.wechat_bind_tv;
      TextView wechatBindTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindTv == null) {
        break missingId;
      }

      id = R.id.wechat_tv;
      TextView wechatTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even though
      // every child lookup succeeded.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, aboutIgxeLl, aboutIgxeTv,
          accountPersonInfo, accountPreferenceLl, accountSecurityLl, accountShopLl,
          accountThirdPersonInfo, bubbleIgxe, bubbleWechat, cacheTv, changeView, clearCacheLl,
          exitBtn, loginRegLl, wechatBindLl, wechatBindTv, wechatTv);
    }
    // The resource name, in package:type/entry form, names the missing view far more readably than
    // its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
