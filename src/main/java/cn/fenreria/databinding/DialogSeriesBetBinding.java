/*
 * Inflates or binds the series-bet dialog layout and exposes 33 public view fields: 32 children
 * looked up by ID, plus bgLayout, which is the root itself. Among them are ten tvInputNum text
 * views, five tvChooseType text views, several nested layouts and a close icon. Both inflate
 * overloads end in bind, which checks each required child in turn and reaches the private
 * constructor only when every one is present, so no field of a constructed binding is null.
 * bgLayout and getRoot() return the same object, and no field changes after construction.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogSeriesBetBinding implements ViewBinding {
  /**
   * Held typed as RelativeLayout for getRoot; the same reference is also stored in the public
   * bgLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backSpace;

  @NonNull
  public final TextView betInfoFactor;

  @NonNull
  public final TextView betInfoView;

  @NonNull
  public final LinearLayout betLayout;

  @NonNull
  public final TextView betPontView;

  /**
   * Not found by ID like the other fields. bind assigns the cast root view here, so work done
   * through bgLayout and through getRoot() acts on one view.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final TextView loginReadTv;

  @NonNull
  public final TextView pointView;

  @NonNull
  public final TextView tvChooseType1000;

  @NonNull
  public final TextView tvChooseType3000;

  @NonNull
  public final TextView tvChooseType500;

  @NonNull
  public final TextView tvChooseType5000;

  @NonNull
  public final TextView tvChooseTypeMax;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvInputNum0 through tvInputNum9 are ten separate required views; a layout lacking any single
   * one of them cannot be bound.
   */
  @NonNull
  public final TextView tvInputNum0;

  @NonNull
  public final TextView tvInputNum1;

  @NonNull
  public final TextView tvInputNum2;

  @NonNull
  public final TextView tvInputNum3;

  @NonNull
  public final TextView tvInputNum4;

  @NonNull
  public final TextView tvInputNum5;

  @NonNull
  public final TextView tvInputNum6;

  @NonNull
  public final TextView tvInputNum7;

  @NonNull
  public final TextView tvInputNum8;

  @NonNull
  public final TextView tvInputNum9;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView winPontView;

  /**
   * The 34 parameters must arrive in exactly this order. Most share the TextView type, so two
   * swapped arguments would still compile but would wire the wrong views to the fields.
   */
  private DialogSeriesBetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backSpace, @NonNull TextView betInfoFactor,
      @NonNull TextView betInfoView, @NonNull LinearLayout betLayout,
      @NonNull TextView betPontView, @NonNull RelativeLayout bgLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout chooseLayout, @NonNull ImageView closeView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout llRead, @NonNull TextView loginReadTv, @NonNull TextView pointView,
      @NonNull TextView tvChooseType1000, @NonNull TextView tvChooseType3000,
      @NonNull TextView tvChooseType500, @NonNull TextView tvChooseType5000,
      @NonNull TextView tvChooseTypeMax, @NonNull TextView tvConfirm, @NonNull TextView tvInputNum0,
      @NonNull TextView tvInputNum1, @NonNull TextView tvInputNum2, @NonNull TextView tvInputNum3,
      @NonNull TextView tvInputNum4, @NonNull TextView tvInputNum5, @NonNull TextView tvInputNum6,
      @NonNull TextView tvInputNum7, @NonNull TextView tvInputNum8, @NonNull TextView tvInputNum9,
      @NonNull TextView tvServiceAgreement, @NonNull TextView winPontView) {
    this.rootView = rootView;
    this.backSpace = backSpace;
    this.betInfoFactor = betInfoFactor;
    this.betInfoView = betInfoView;
    this.betLayout = betLayout;
    this.betPontView = betPontView;
    this.bgLayout = bgLayout;
    this.bottomLayout = bottomLayout;
    this.btnLayout = btnLayout;
    this.chooseLayout = chooseLayout;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.inputLayout = inputLayout;
    this.llRead = llRead;
    this.loginReadTv = loginReadTv;
    this.pointView = pointView;
    this.tvChooseType1000 = tvChooseType1000;
    this.tvChooseType3000 = tvChooseType3000;
    this.tvChooseType500 = tvChooseType500;
    this.tvChooseType5000 = tvChooseType5000;
    this.tvChooseTypeMax = tvChooseTypeMax;
    this.tvConfirm = tvConfirm;
    this.tvInputNum0 = tvInputNum0;
    this.tvInputNum1 = tvInputNum1;
    this.tvInputNum2 = tvInputNum2;
    this.tvInputNum3 = tvInputNum3;
    this.tvInputNum4 = tvInputNum4;
    this.tvInputNum5 = tvInputNum5;
    this.tvInputNum6 = tvInputNum6;
    this.tvInputNum7 = tvInputNum7;
    this.tvInputNum8 = tvInputNum8;
    this.tvInputNum9 = tvInputNum9;
    this.tvServiceAgreement = tvServiceAgreement;
    this.winPontView = winPontView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeriesBetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container, which suits a
    // view that a dialog sets as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeriesBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout
    // parameters and the view is attached by addView below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_series_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeriesBetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the first missing view. Checks follow field-name order, compared character by character. For
    // example, tv_choose_type500 is checked after tv_choose_type3000 because '3' sorts before '5'.
    // With several views missing, only the earliest in that order is reported.
    missingId: {
      id = R.id.back_space;
      // The result is assigned to a LinearLayout variable, so a view with this ID but of another
      // class throws ClassCastException here instead of being reported as missing.
      LinearLayout backSpace = ViewBindings.findChildViewById(rootView, id);
      if (backSpace == null) {
        break missingId;
      }

      id = R.id.betInfoFactor;
      TextView betInfoFactor = ViewBindings.findChildViewById(rootView, id);
      if (betInfoFactor == null) {
        break missingId;
      }

      id = R.id.betInfoView;
      TextView betInfoView = ViewBindings.findChildViewById(rootView, id);
      if (betInfoView == null) {
        break missingId;
      }

      id = R.id.betLayout;
      LinearLayout betLayout = ViewBindings.findChildViewById(rootView, id);
      if (betLayout == null) {
        break missingId;
      }

      id = R.id.betPontView;
      TextView betPontView = ViewBindings.findChildViewById(rootView, id);
      if (betPontView == null) {
        break missingId;
      }

      // The child lookups search only beneath the root, so the root is taken by casting instead of
      // by ID. The cast sits after five lookups. If back_space is missing, the root type is never
      // checked and the missing-view exception wins. If those five views exist but the root is not
      // a RelativeLayout, a ClassCastException is thrown here.
      RelativeLayout bgLayout = (RelativeLayout) rootView;

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.chooseLayout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.login_read_tv;
      TextView loginReadTv = ViewBindings.findChildViewById(rootView, id);
      if (loginReadTv == null) {
        break missingId;
      }

      id = R.id.pointView;
      TextView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.tv_choose_type1000;
      TextView tvChooseType1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType1000 == null) {
        break missingId;
      }

      id = R.id.tv_choose_type3000;
      TextView tvChooseType3000 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType3000 == null) {
        break missingId;
      }

      id = R.id.tv_choose_type500;
      TextView tvChooseType500 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType500 == null) {
        break missingId;
      }

      id = R.id.tv_choose_type5000;
      TextView tvChooseType5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType5000 == null) {
        break missingId;
      }

      id = R.id.tv_choose_typeMax;
      TextView tvChooseTypeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTypeMax == null) {
        break missingId;
      }

      // Shares the tv_confirm resource ID name used elsewhere in the app's layouts, but is looked
      // up only within this root, so it finds the view in this layout.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_input_num0;
      TextView tvInputNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum0 == null) {
        break missingId;
      }

      id = R.id.tv_input_num1;
      TextView tvInputNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum1 == null) {
        break missingId;
      }

      id = R.id.tv_input_num2;
      TextView tvInputNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum2 == null) {
        break missingId;
      }

      id = R.id.tv_input_num3;
      TextView tvInputNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum3 == null) {
        break missingId;
      }

      id = R.id.tv_input_num4;
      TextView tvInputNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum4 == null) {
        break missingId;
      }

      id = R.id.tv_input_num5;
      TextView tvInputNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum5 == null) {
        break missingId;
      }

      id = R.id.tv_input_num6;
      TextView tvInputNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum6 == null) {
        break missingId;
      }

      id = R.id.tv_input_num7;
      TextView tvInputNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum7 == null) {
        break missingId;
      }

      id = R.id.tv_input_num8;
      TextView tvInputNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum8 == null) {
        break missingId;
      }

      id = R.id.tv_input_num9;
      TextView tvInputNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum9 == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.winPontView;
      TextView winPontView = ViewBindings.findChildViewById(rootView, id);
      if (winPontView == null) {
        break missingId;
      }

      // This cast repeats the one already made for bgLayout, so once execution gets here it cannot
      // fail.
      return new DialogSeriesBetBinding((RelativeLayout) rootView, backSpace, betInfoFactor,
          betInfoView, betLayout, betPontView, bgLayout, bottomLayout, btnLayout, chooseLayout,
          closeView, contentLayout, inputLayout, llRead, loginReadTv, pointView, tvChooseType1000,
          tvChooseType3000, tvChooseType500, tvChooseType5000, tvChooseTypeMax, tvConfirm,
          tvInputNum0, tvInputNum1, tvInputNum2, tvInputNum3, tvInputNum4, tvInputNum5, tvInputNum6,
          tvInputNum7, tvInputNum8, tvInputNum9, tvServiceAgreement, winPontView);
    }
    // The name has the package:type/entry form, for example "cn.fenreria:id/tv_input_num7". That names
    // the view even when it is deep inside one of the nested layouts.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, not as a null
    // field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
