/*
 * Binds the activity_cdk_setting layout, a LinearLayout root with five LinearLayout rows, an
 * included toolbar and seven TextViews. inflate inflates the layout and passes the root to bind.
 * bind resolves every id in field order, wraps the toolbar include with ToolbarLayoutBinding.bind,
 * and throws at the first absent view, so a returned instance has all thirteen fields set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCdkSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBond;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Nested binding over the included toolbar, so its inner views are reached through toolbar
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBondDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvQqDesc;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWechatDesc;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ActivityCdkSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBond,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPhone, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llWechat, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView tvBack, @NonNull TextView tvBondDesc, @NonNull TextView tvHint,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvQqDesc, @NonNull TextView tvSure,
      @NonNull TextView tvWechatDesc) {
    this.rootView = rootView;
    this.llBond = llBond;
    this.llContent = llContent;
    this.llPhone = llPhone;
    this.llQq = llQq;
    this.llWechat = llWechat;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvBondDesc = tvBondDesc;
    this.tvHint = tvHint;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvQqDesc = tvQqDesc;
    this.tvSure = tvSure;
    this.tvWechatDesc = tvWechatDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create layout params for the root, so the root's
    // layout_ attributes are dropped until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root, the view bind expects; the
    // optional parent still supplies layout params. attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_cdk_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bond;
      // Lookups search rootView's children, not rootView itself, so an id placed on the root would
      // count as missing.
      LinearLayout llBond = ViewBindings.findChildViewById(rootView, id);
      if (llBond == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // An exception from ToolbarLayoutBinding.bind propagates unchanged and skips the remaining
      // seven TextView checks.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bond_desc;
      TextView tvBondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBondDesc == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_qq_desc;
      TextView tvQqDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQqDesc == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_wechat_desc;
      TextView tvWechatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCdkSettingBinding((LinearLayout) rootView, llBond, llContent, llPhone,
          llQq, llWechat, toolbarBinding, tvBack, tvBondDesc, tvHint, tvPhoneDesc, tvQqDesc, tvSure,
          tvWechatDesc);
    }
    // Example: if every view is present except tv_sure and tv_wechat_desc, id stops at
    // R.id.tv_sure, the earlier of the two, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
