/*
 * Binds the activity_cash layout to 23 typed view fields under a LinearLayout root. They include
 * the EditTexts cashEt and pointEt, the Switch pointCheckbox, the RecyclerView under rv_account,
 * five LinearLayout containers, two ImageViews, a RelativeLayout and many TextViews. inflate
 * builds the tree and passes its root to bind. bind resolves each child by ID in a fixed sequence
 * and throws a NullPointerException naming the first ID it cannot find. An instance exists only
 * after all 23 lookups succeed, so every public field is non-null for the binding's whole life.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCashBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashCompleteBtn;

  @NonNull
  public final EditText cashEt;

  @NonNull
  public final TextView cashFeeTv;

  @NonNull
  public final LinearLayout cashPointLl;

  @NonNull
  public final LinearLayout cashVoucherLl;

  @NonNull
  public final TextView currentBalanceTv;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearFee;

  /**
   * Declared as Switch, so the generic lookup of point_checkbox is cast to Switch when assigned. A
   * view of another type under that ID fails there with ClassCastException.
   */
  @NonNull
  public final Switch pointCheckbox;

  @NonNull
  public final EditText pointEt;

  @NonNull
  public final TextView pointTvDesc;

  /**
   * Looked up under rv_account, the same ID ActivityCashAccountBinding uses, but searched only
   * beneath this binding's own root.
   */
  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final ImageView tipIv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFeeHelp;

  @NonNull
  public final TextView tvSelectedAnchor;

  @NonNull
  public final TextView tvVoucherStatus;

  @NonNull
  public final ImageView vipArrowView;

  @NonNull
  public final RelativeLayout vipPreferentialTipLayout;

  @NonNull
  public final TextView vipPreferentialTipPriceView;

  private ActivityCashBinding(@NonNull LinearLayout rootView, @NonNull TextView cashCompleteBtn,
      @NonNull EditText cashEt, @NonNull TextView cashFeeTv, @NonNull LinearLayout cashPointLl,
      @NonNull LinearLayout cashVoucherLl, @NonNull TextView currentBalanceTv,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearFee, @NonNull Switch pointCheckbox, @NonNull EditText pointEt,
      @NonNull TextView pointTvDesc, @NonNull RecyclerView rvAccount, @NonNull ImageView tipIv,
      @NonNull TextView tipTv, @NonNull TextView tipView, @NonNull TextView tvAll,
      @NonNull TextView tvFeeHelp, @NonNull TextView tvSelectedAnchor,
      @NonNull TextView tvVoucherStatus, @NonNull ImageView vipArrowView,
      @NonNull RelativeLayout vipPreferentialTipLayout,
      @NonNull TextView vipPreferentialTipPriceView) {
    this.rootView = rootView;
    this.cashCompleteBtn = cashCompleteBtn;
    this.cashEt = cashEt;
    this.cashFeeTv = cashFeeTv;
    this.cashPointLl = cashPointLl;
    this.cashVoucherLl = cashVoucherLl;
    this.currentBalanceTv = currentBalanceTv;
    this.linearAdd = linearAdd;
    this.linearContent = linearContent;
    this.linearFee = linearFee;
    this.pointCheckbox = pointCheckbox;
    this.pointEt = pointEt;
    this.pointTvDesc = pointTvDesc;
    this.rvAccount = rvAccount;
    this.tipIv = tipIv;
    this.tipTv = tipTv;
    this.tipView = tipView;
    this.tvAll = tvAll;
    this.tvFeeHelp = tvFeeHelp;
    this.tvSelectedAnchor = tvSelectedAnchor;
    this.tvVoucherStatus = tvVoucherStatus;
    this.vipArrowView = vipArrowView;
    this.vipPreferentialTipLayout = vipPreferentialTipLayout;
    this.vipPreferentialTipPriceView = vipPreferentialTipPriceView;
  }

  /**
   * Returns the same view bind received, so its parent reflects whether inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root has no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs.
    // The parent only supplies layout params, and attaching happens next by hand. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // id is rewritten before each lookup, so a break leaves it holding exactly the ID that failed.
    missingId: {
      // Lookups follow field declaration order. When several views are absent, only the first in
      // this sequence is reported. For example, if both cashEt and tipView are missing, the break
      // happens at cashEt.
      id = R.id.cashCompleteBtn;
      TextView cashCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashCompleteBtn == null) {
        break missingId;
      }

      id = R.id.cashEt;
      EditText cashEt = ViewBindings.findChildViewById(rootView, id);
      if (cashEt == null) {
        break missingId;
      }

      id = R.id.cash_fee_tv;
      TextView cashFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (cashFeeTv == null) {
        break missingId;
      }

      id = R.id.cashPointLl;
      LinearLayout cashPointLl = ViewBindings.findChildViewById(rootView, id);
      if (cashPointLl == null) {
        break missingId;
      }

      id = R.id.cash_voucher_ll;
      LinearLayout cashVoucherLl = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherLl == null) {
        break missingId;
      }

      id = R.id.currentBalanceTv;
      TextView currentBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTv == null) {
        break missingId;
      }

      id = R.id.linear_add;
      LinearLayout linearAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_fee;
      LinearLayout linearFee = ViewBindings.findChildViewById(rootView, id);
      if (linearFee == null) {
        break missingId;
      }

      id = R.id.point_checkbox;
      Switch pointCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pointCheckbox == null) {
        break missingId;
      }

      id = R.id.point_et;
      EditText pointEt = ViewBindings.findChildViewById(rootView, id);
      if (pointEt == null) {
        break missingId;
      }

      id = R.id.point_tv_desc;
      TextView pointTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (pointTvDesc == null) {
        break missingId;
      }

      // rv_account is resolved after point_tv_desc, so a layout missing both point_et and
      // rv_account reports point_et.
      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tip_iv;
      ImageView tipIv = ViewBindings.findChildViewById(rootView, id);
      if (tipIv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_fee_help;
      TextView tvFeeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeHelp == null) {
        break missingId;
      }

      id = R.id.tvSelectedAnchor;
      TextView tvSelectedAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAnchor == null) {
        break missingId;
      }

      id = R.id.tv_voucher_status;
      TextView tvVoucherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherStatus == null) {
        break missingId;
      }

      id = R.id.vipArrowView;
      ImageView vipArrowView = ViewBindings.findChildViewById(rootView, id);
      if (vipArrowView == null) {
        break missingId;
      }

      id = R.id.vipPreferentialTipLayout;
      RelativeLayout vipPreferentialTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPreferentialTipLayout == null) {
        break missingId;
      }

      // This is the final lookup; getting past it means all 23 children were found and
      // construction can proceed.
      id = R.id.vipPreferentialTipPriceView;
      TextView vipPreferentialTipPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPreferentialTipPriceView == null) {
        break missingId;
      }

      // The cast requires the root element of activity_cash to be a LinearLayout. Any other root
      // throws ClassCastException before an instance is created.
      return new ActivityCashBinding((LinearLayout) rootView, cashCompleteBtn, cashEt, cashFeeTv,
          cashPointLl, cashVoucherLl, currentBalanceTv, linearAdd, linearContent, linearFee,
          pointCheckbox, pointEt, pointTvDesc, rvAccount, tipIv, tipTv, tipView, tvAll, tvFeeHelp,
          tvSelectedAnchor, tvVoucherStatus, vipArrowView, vipPreferentialTipLayout,
          vipPreferentialTipPriceView);
    }
    // Reached only through a break. getResourceName converts the int in id into its full resource
    // name, so a missing tv_all gives a message ending in id/tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
