/*
 * Binds an item_voucher_register row, a LinearLayout that holds five TextViews. inflate builds the
 * row, and bind looks up each TextView by id in this order: amount, expire, name, rule, usage. It
 * returns a holder with all five set, or throws a NullPointerException that names the first one
 * not found.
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

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class ItemVoucherRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is found under the underscore form of its name; for example, tvAmount is looked up
   * with R.id.tv_amount.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUsage;

  private ItemVoucherRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvExpire, @NonNull TextView tvName, @NonNull TextView tvRule,
      @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvExpire = tvExpire;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so parent only supplies layout params. attachToParent true requires
   * a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemVoucherRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. For example, if tv_amount and tv_expire are found but tv_name
    // is missing, the break leaves id as R.id.tv_name, and tv_rule and tv_usage are never looked
    // up.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemVoucherRegisterBinding((LinearLayout) rootView, tvAmount, tvExpire, tvName,
          tvRule, tvUsage);
    }
    // Only a break reaches here; id is turned into its resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
