/*
 * Exposes typed references to the views of R.layout.activity_zfb_withdrawal, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind checks twenty-three child ids
 * one after another and stops at the first one it cannot find, throwing an exception that names
 * it. linearContent is not looked up, because it is the root itself, so getRoot() and
 * linearContent return the same object. The binding holds nothing beyond these final references,
 * set once in the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

@SuppressWarnings("all")
public final class ActivityZfbWithdrawalBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(); the same object is also public as linearContent.
   */
  private final LinearLayout rootView;

  public final TextView cashCompleteBtn;

  public final EditText cashEt;

  public final TextView cashFeeTv;

  public final LinearLayout cashVoucherLl;

  public final TextView currentBalanceTv;

  public final ImageView ivIcon;

  public final LinearLayout linearAccount;

  public final LinearLayout linearAdd;

  public final LinearLayout linearCash;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it by casting the root, not by an id
   * lookup.
   */
  public final LinearLayout linearContent;

  public final LinearLayout linearFee;

  public final LinearLayout llAccount;

  public final TextView tvAccount;

  public final TextView tvAll;

  public final TextView tvBankNumber;

  public final TextView tvCash;

  public final TextView tvFeeHelp;

  public final TextView tvName;

  public final TextView tvSelectedAnchor;

  public final TextView tvUnbinding;

  public final TextView tvVoucherStatus;

  public final ImageView vipArrowView;

  public final RelativeLayout vipPreferentialTipLayout;

  public final TextView vipPreferentialTipPriceView;

  private ActivityZfbWithdrawalBinding(LinearLayout rootView, TextView cashCompleteBtn,
      EditText cashEt, TextView cashFeeTv, LinearLayout cashVoucherLl, TextView currentBalanceTv,
      ImageView ivIcon, LinearLayout linearAccount, LinearLayout linearAdd,
      LinearLayout linearCash, LinearLayout linearContent, LinearLayout linearFee,
      LinearLayout llAccount, TextView tvAccount, TextView tvAll, TextView tvBankNumber,
      TextView tvCash, TextView tvFeeHelp, TextView tvName, TextView tvSelectedAnchor,
      TextView tvUnbinding, TextView tvVoucherStatus, ImageView vipArrowView,
      RelativeLayout vipPreferentialTipLayout, TextView vipPreferentialTipPriceView) {
    this.rootView = rootView;
    this.cashCompleteBtn = cashCompleteBtn;
    this.cashEt = cashEt;
    this.cashFeeTv = cashFeeTv;
    this.cashVoucherLl = cashVoucherLl;
    this.currentBalanceTv = currentBalanceTv;
    this.ivIcon = ivIcon;
    this.linearAccount = linearAccount;
    this.linearAdd = linearAdd;
    this.linearCash = linearCash;
    this.linearContent = linearContent;
    this.linearFee = linearFee;
    this.llAccount = llAccount;
    this.tvAccount = tvAccount;
    this.tvAll = tvAll;
    this.tvBankNumber = tvBankNumber;
    this.tvCash = tvCash;
    this.tvFeeHelp = tvFeeHelp;
    this.tvName = tvName;
    this.tvSelectedAnchor = tvSelectedAnchor;
    this.tvUnbinding = tvUnbinding;
    this.tvVoucherStatus = tvVoucherStatus;
    this.vipArrowView = vipArrowView;
    this.vipPreferentialTipLayout = vipPreferentialTipLayout;
    this.vipPreferentialTipPriceView = vipPreferentialTipPriceView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout attributes are not turned into layout params; the
   * caller must supply params when adding the root somewhere.
   */
  public static ActivityZfbWithdrawalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityZfbWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's own root. Attaching, if requested,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_zfb_withdrawal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast for linearContent runs after the first nine lookups,
   * so a root of the wrong type is reported as ClassCastException only if those nine ids are all
   * found.
   */
  public static ActivityZfbWithdrawalBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it holding the id that was not found,
    // and the code after this block reports exactly that one.
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the first is named. For
      // example, if both cashEt and tvName are absent, the message names cashEt.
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

      id = R.id.cashFeeTv;
      TextView cashFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (cashFeeTv == null) {
        break missingId;
      }

      id = R.id.cashVoucherLl;
      LinearLayout cashVoucherLl = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherLl == null) {
        break missingId;
      }

      id = R.id.currentBalanceTv;
      TextView currentBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTv == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The field is named linearAccount but the lookup uses R.id.linear_account; renaming one
      // side does not change the other.
      id = R.id.linear_account;
      LinearLayout linearAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linearAdd;
      LinearLayout linearAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.linearCash;
      LinearLayout linearCash = ViewBindings.findChildViewById(rootView, id);
      if (linearCash == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so this step can never end the block early. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearContent = (LinearLayout) rootView;

      id = R.id.linearFee;
      LinearLayout linearFee = ViewBindings.findChildViewById(rootView, id);
      if (linearFee == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBankNumber;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvFeeHelp;
      TextView tvFeeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeHelp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectedAnchor;
      TextView tvSelectedAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAnchor == null) {
        break missingId;
      }

      id = R.id.tvUnbinding;
      TextView tvUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbinding == null) {
        break missingId;
      }

      id = R.id.tvVoucherStatus;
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

      id = R.id.vipPreferentialTipPriceView;
      TextView vipPreferentialTipPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPreferentialTipPriceView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views. rootView is passed
      // twice, once as the root and once as linearContent.
      return new ActivityZfbWithdrawalBinding((LinearLayout) rootView, cashCompleteBtn, cashEt,
          cashFeeTv, cashVoucherLl, currentBalanceTv, ivIcon, linearAccount, linearAdd, linearCash,
          linearContent, linearFee, llAccount, tvAccount, tvAll, tvBankNumber, tvCash, tvFeeHelp,
          tvName, tvSelectedAnchor, tvUnbinding, tvVoucherStatus, vipArrowView,
          vipPreferentialTipLayout, vipPreferentialTipPriceView);
    }
    // Converts the failing numeric id into its resource name, in package:type/entry form, so the
    // message names the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
