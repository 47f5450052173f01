/*
 * Binds the shopping-cart payment dialog layout, a RelativeLayout tree, to typed public fields so
 * callers can reach its views without their own lookups. A caller either goes through an inflate
 * overload, which inflates the layout and ends in bind, or passes an already inflated root
 * straight to bind. bind resolves every required id in turn and builds the instance only when all
 * of them are found, so any binding it returns has every field set. The instance holds no other
 * state: its fields point into a view tree that the caller owns and shows.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * The constructor is private, so an instance can only come from bind, directly or through inflate,
 * and it has therefore passed every lookup.
 */
public final class ActivityDialogShoppingCartPaymentBinding implements ViewBinding {
  /**
   * Holds the inflated root that getRoot returns; rootLayout is filled from the same root in bind,
   * so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualAmountView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView combinedPayTextView;

  @NonNull
  public final RelativeLayout confirmPaymentLayout;

  @NonNull
  public final TextView confirmPaymentView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RelativeLayout goodsTotalAmountLayout;

  @NonNull
  public final TextView goodsTotalAmountView;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout serviceTypeLayout;

  @NonNull
  public final RelativeLayout steamLayout;

  @NonNull
  public final TextView steamNameTv;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView voucherNameView;

  /**
   * Does no checking of its own and relies on bind having resolved every view; the parameter order
   * must match the argument order in bind.
   */
  private ActivityDialogShoppingCartPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualAmountView, @NonNull ImageView arrowView,
      @NonNull View bottomLineView, @NonNull ImageView closeView,
      @NonNull TextView combinedPayTextView, @NonNull RelativeLayout confirmPaymentLayout,
      @NonNull TextView confirmPaymentView, @NonNull EditText editText,
      @NonNull LinearLayout frameLayout, @NonNull RelativeLayout goodsTotalAmountLayout,
      @NonNull TextView goodsTotalAmountView, @NonNull TextView limitView,
      @NonNull TextView payMoneyTv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout serviceTypeLayout,
      @NonNull RelativeLayout steamLayout, @NonNull TextView steamNameTv,
      @NonNull TextView symbolView, @NonNull TextView tipView, @NonNull TextView titleView,
      @NonNull TextView voucherNameView) {
    this.rootView = rootView;
    this.actualAmountView = actualAmountView;
    this.arrowView = arrowView;
    this.bottomLineView = bottomLineView;
    this.closeView = closeView;
    this.combinedPayTextView = combinedPayTextView;
    this.confirmPaymentLayout = confirmPaymentLayout;
    this.confirmPaymentView = confirmPaymentView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.goodsTotalAmountLayout = goodsTotalAmountLayout;
    this.goodsTotalAmountView = goodsTotalAmountView;
    this.limitView = limitView;
    this.payMoneyTv = payMoneyTv;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.serviceTypeLayout = serviceTypeLayout;
    this.steamLayout = steamLayout;
    this.steamNameTv = steamNameTv;
    this.symbolView = symbolView;
    this.tipView = tipView;
    this.titleView = titleView;
    this.voucherNameView = voucherNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to whatever shows it.
   */
  @NonNull
  public static ActivityDialogShoppingCartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogShoppingCartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and always with
    // attach false. With false the call returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_dialog_shopping_cart_payment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogShoppingCartPaymentBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with the missing id.
    int id;
    // The labeled block gives every failed lookup one shared error path below; reaching the return
    // at its end means each lookup found its view.
    missingId: {
      id = R.id.actualAmountView;
      // findChildViewById is generic, so its result is cast to the declared local type. If the
      // view under this id is some other class, the assignment throws ClassCastException; a null
      // result means no view was found.
      TextView actualAmountView = ViewBindings.findChildViewById(rootView, id);
      if (actualAmountView == null) {
        break missingId;
      }

      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.combinedPayTextView;
      TextView combinedPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (combinedPayTextView == null) {
        break missingId;
      }

      id = R.id.confirmPaymentLayout;
      RelativeLayout confirmPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentLayout == null) {
        break missingId;
      }

      id = R.id.confirmPaymentView;
      TextView confirmPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.goodsTotalAmountLayout;
      RelativeLayout goodsTotalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalAmountLayout == null) {
        break missingId;
      }

      id = R.id.goodsTotalAmountView;
      TextView goodsTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalAmountView == null) {
        break missingId;
      }

      id = R.id.limitView;
      TextView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.payMoneyTv;
      TextView payMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout comes from casting the root, not from a lookup, so a root that is not a
      // RelativeLayout throws ClassCastException here, before serviceTypeLayout and the later ids
      // are checked. id is left at the recyclerView id, which does no harm because the next step
      // assigns it again before any break.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.serviceTypeLayout;
      LinearLayout serviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.steamLayout;
      RelativeLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamLayout == null) {
        break missingId;
      }

      id = R.id.steamNameTv;
      TextView steamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (steamNameTv == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.voucherNameView;
      TextView voucherNameView = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameView == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so swapping two of them would still compile but
      // would wire the wrong view; the order has to follow the constructor's parameters exactly.
      return new ActivityDialogShoppingCartPaymentBinding((RelativeLayout) rootView,
          actualAmountView, arrowView, bottomLineView, closeView, combinedPayTextView,
          confirmPaymentLayout, confirmPaymentView, editText, frameLayout,
          goodsTotalAmountLayout, goodsTotalAmountView, limitView, payMoneyTv, recyclerView,
          rootLayout, serviceTypeLayout, steamLayout, steamNameTv, symbolView, tipView, titleView,
          voucherNameView);
    }
    // id holds the id of the first lookup that failed, in the order above. For example, if only
    // arrowView is missing, actualAmountView is found, id is then set to R.id.arrowView, and the
    // break leaves it there, so getResourceName returns a name of the form package:id/arrowView.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first missing id is reported, even if later ones would fail too, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
