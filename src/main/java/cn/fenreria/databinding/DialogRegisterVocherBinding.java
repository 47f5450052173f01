/*
 * Binds the dialog_register_vocher layout to typed fields: one Button, two LinearLayouts, six
 * TextViews and one RelativeLayout under a LinearLayout root. Callers either inflate through one
 * of the inflate overloads or call bind on a view that is already inflated. Both paths end in
 * bind, which resolves each id in a fixed order and builds the instance only when every lookup
 * succeeds. Nothing is kept in static state, so each call produces a new, independent binding over
 * the tree it was given.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogRegisterVocherBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout voucherBgLl;

  @NonNull
  public final TextView voucherTimeTv;

  @NonNull
  public final TextView voucherTitleNameTv;

  @NonNull
  public final TextView voucherUseConditionTv;

  @NonNull
  public final TextView voucherUseGameRangeTv;

  @NonNull
  public final TextView voucherUsePriceTv;

  @NonNull
  public final TextView voucherUseRangeTv;

  @NonNull
  public final RelativeLayout voucherUsedRl;

  private DialogRegisterVocherBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout linearClose, @NonNull LinearLayout voucherBgLl,
      @NonNull TextView voucherTimeTv, @NonNull TextView voucherTitleNameTv,
      @NonNull TextView voucherUseConditionTv, @NonNull TextView voucherUseGameRangeTv,
      @NonNull TextView voucherUsePriceTv, @NonNull TextView voucherUseRangeTv,
      @NonNull RelativeLayout voucherUsedRl) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.linearClose = linearClose;
    this.voucherBgLl = voucherBgLl;
    this.voucherTimeTv = voucherTimeTv;
    this.voucherTitleNameTv = voucherTitleNameTv;
    this.voucherUseConditionTv = voucherUseConditionTv;
    this.voucherUseGameRangeTv = voucherUseGameRangeTv;
    this.voucherUsePriceTv = voucherUsePriceTv;
    this.voucherUseRangeTv = voucherUseRangeTv;
    this.voucherUsedRl = voucherUsedRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterVocherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no layout params derived from one; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterVocherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching: the parent is passed only so the
    // inflater can build layout params for the root. The explicit addView below does the
    // attaching, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.dialog_register_vocher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterVocherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the next id before looking it up, so the code after the block can report
    // exactly which view was absent. A lookup that finds a view of another class fails with
    // ClassCastException at its cast instead of reaching this path.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.linear_close;
      LinearLayout linearClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.voucher_bg_ll;
      LinearLayout voucherBgLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voucherBgLl == null) {
        break missingId;
      }

      id = R.id.voucher_time_tv;
      TextView voucherTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherTimeTv == null) {
        break missingId;
      }

      id = R.id.voucher_title_name_tv;
      TextView voucherTitleNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherTitleNameTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_condition_tv;
      TextView voucherUseConditionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherUseConditionTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_game_range_tv;
      TextView voucherUseGameRangeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherUseGameRangeTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_price_tv;
      TextView voucherUsePriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherUsePriceTv == null) {
        break missingId;
      }

      id = R.id.voucher_use_range_tv;
      TextView voucherUseRangeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherUseRangeTv == null) {
        break missingId;
      }

      id = R.id.voucher_used_rl;
      RelativeLayout voucherUsedRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (voucherUsedRl == null) {
        break missingId;
      }

      // All ten children are present at this point; the root cast assumes the layout's top-level
      // view is a LinearLayout.
      return new DialogRegisterVocherBinding((LinearLayout) rootView, btnConfirm, linearClose,
          voucherBgLl, voucherTimeTv, voucherTitleNameTv, voucherUseConditionTv,
          voucherUseGameRangeTv, voucherUsePriceTv, voucherUseRangeTv, voucherUsedRl);
    }
    // Turns the numeric id into its resource name, for example cn.fenreria:id/btn_confirm when the
    // first check fails, so the NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
