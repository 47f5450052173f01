/*
 * Binds the activity_purchase_balance layout, whose root is a ConstraintLayout, to twenty-two
 * typed child view fields. inflate creates the tree and calls bind. bind looks up every id in a
 * fixed order and throws NullPointerException naming the first one missing; otherwise it passes
 * all views to the private constructor to store. Field names are the ids converted to camelCase,
 * so tv_frozen_hint becomes tvFrozenHint while tvInto stays as it is. No field is optional, so the
 * layout must contain every id for bind to succeed.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityPurchaseBalanceBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
   * returns a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout;

  /**
   * A platform Switch under the id checkbox; its state is read through the CompoundButton API such
   * as isChecked.
   */
  @NonNull
  public final Switch checkbox;

  /**
   * An EditText, so callers read the user's input through getText.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final LinearLayout layoutWayOriginal;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final TextView tvConf;

  /**
   * AppCompatTextView is a TextView subclass, and typing the field this way gives callers its
   * AppCompat methods without a cast.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvFrozenHint;

  @NonNull
  public final TextView tvFrozenUnit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvMoneySetting;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvWayBalance;

  @NonNull
  public final TextView tvWayOriginal;

  /**
   * vBg, vBottom, vHint and vLine are typed as plain View, so their lookups accept any view class
   * under their ids.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vHint;

  @NonNull
  public final View vLine;

  /**
   * Private; bind is its only caller and passes the views in field declaration order.
   */
  private ActivityPurchaseBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balanceLayout, @NonNull Switch checkbox, @NonNull EditText edit,
      @NonNull ImageView ivBalance, @NonNull LinearLayout layoutWayOriginal,
      @NonNull TextView tvBalanceHint, @NonNull TextView tvConf, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvFrozen, @NonNull TextView tvFrozenHint, @NonNull TextView tvFrozenUnit,
      @NonNull TextView tvHint, @NonNull TextView tvInto, @NonNull TextView tvMoneyHint,
      @NonNull TextView tvMoneySetting, @NonNull TextView tvRefund, @NonNull TextView tvWayBalance,
      @NonNull TextView tvWayOriginal, @NonNull View vBg, @NonNull View vBottom,
      @NonNull View vHint, @NonNull View vLine) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.checkbox = checkbox;
    this.edit = edit;
    this.ivBalance = ivBalance;
    this.layoutWayOriginal = layoutWayOriginal;
    this.tvBalanceHint = tvBalanceHint;
    this.tvConf = tvConf;
    this.tvContent = tvContent;
    this.tvFrozen = tvFrozen;
    this.tvFrozenHint = tvFrozenHint;
    this.tvFrozenUnit = tvFrozenUnit;
    this.tvHint = tvHint;
    this.tvInto = tvInto;
    this.tvMoneyHint = tvMoneyHint;
    this.tvMoneySetting = tvMoneySetting;
    this.tvRefund = tvRefund;
    this.tvWayBalance = tvWayBalance;
    this.tvWayOriginal = tvWayOriginal;
    this.vBg = vBg;
    this.vBottom = vBottom;
    this.vHint = vHint;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which means no layout params are generated for the root during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value stays the layout's root; when attaching is asked
    // for, the addView that follows does it.
    View root = inflater.inflate(R.layout.activity_purchase_balance, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit. id is assigned before each
    // lookup so that it names the view that was not found.
    missingId: {
      id = R.id.balanceLayout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      Switch checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The resource id iv_balance maps to the field ivBalance; ids in this layout mix snake_case
      // and camelCase, as tvInto and vBottom show.
      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.layout_way_original;
      LinearLayout layoutWayOriginal = ViewBindings.findChildViewById(rootView, id);
      if (layoutWayOriginal == null) {
        break missingId;
      }

      id = R.id.tv_balance_hint;
      TextView tvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_conf;
      TextView tvConf = ViewBindings.findChildViewById(rootView, id);
      if (tvConf == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic lookup casts to AppCompatTextView here, so a view under tv_content that is not
      // an AppCompatTextView throws ClassCastException on this assignment.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_frozen;
      TextView tvFrozen = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_frozen_hint;
      TextView tvFrozenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenHint == null) {
        break missingId;
      }

      id = R.id.tv_frozen_unit;
      TextView tvFrozenUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenUnit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvInto;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tvMoneyHint;
      TextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tvMoneySetting;
      TextView tvMoneySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySetting == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_way_balance;
      TextView tvWayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWayBalance == null) {
        break missingId;
      }

      id = R.id.tv_way_original;
      TextView tvWayOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvWayOriginal == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Any view type satisfies this lookup, so only a missing view makes it fail.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_hint;
      View vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of another type passes all lookups
      // and fails only at this cast.
      return new ActivityPurchaseBalanceBinding((ConstraintLayout) rootView, balanceLayout, checkbox,
          edit, ivBalance, layoutWayOriginal, tvBalanceHint, tvConf, tvContent, tvFrozen,
          tvFrozenHint, tvFrozenUnit, tvHint, tvInto, tvMoneyHint, tvMoneySetting, tvRefund,
          tvWayBalance, tvWayOriginal, vBg, vBottom, vHint, vLine);
    }
    // Reachable only through a break. For example, if v_line alone is absent, all twenty-one
    // earlier lookups pass and the message ends with id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of null being returned, so callers never receive a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
