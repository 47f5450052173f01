/*
 * Ties the views of the activity_rent_decoration layout, whose root is a ConstraintLayout, to
 * typed final fields. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up nine required child views, among them a RecyclerView and a Button, by ID in a fixed
 * order. It builds the binding only when all nine are found; otherwise it throws an exception that
 * names the first missing ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityRentDecorationBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView continueChangeTipsTv;

  /**
   * Declared as an ImageView despite the name, so only image methods apply to it.
   */
  @NonNull
  public final ImageView hintTv;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView oneclickPriceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reduceFeeBtnTv;

  @NonNull
  public final TextView reduceFeeTipsTv;

  @NonNull
  public final TextView tvCombine;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityRentDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView continueChangeTipsTv,
      @NonNull ImageView hintTv, @NonNull LinearLayout linearBottom,
      @NonNull TextView oneclickPriceTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView reduceFeeBtnTv, @NonNull TextView reduceFeeTipsTv,
      @NonNull TextView tvCombine) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.continueChangeTipsTv = continueChangeTipsTv;
    this.hintTv = hintTv;
    this.linearBottom = linearBottom;
    this.oneclickPriceTv = oneclickPriceTv;
    this.recyclerView = recyclerView;
    this.reduceFeeBtnTv = reduceFeeBtnTv;
    this.reduceFeeTipsTv = reduceFeeTipsTv;
    this.tvCombine = tvCombine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; attaching is done
    // by hand just below, and bind never sees the parent.
    View root = inflater.inflate(R.layout.activity_rent_decoration, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentDecorationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a null result breaks out of the block it still
    // holds the missing view's ID.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.continueChangeTipsTv;
      TextView continueChangeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (continueChangeTipsTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      ImageView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.oneclick_price_tv;
      TextView oneclickPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oneclickPriceTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reduce_fee_btn_tv;
      TextView reduceFeeBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (reduceFeeBtnTv == null) {
        break missingId;
      }

      id = R.id.reduce_fee_tips_tv;
      TextView reduceFeeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (reduceFeeTipsTv == null) {
        break missingId;
      }

      id = R.id.tvCombine;
      TextView tvCombine = ViewBindings.findChildViewById(rootView, id);
      if (tvCombine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityRentDecorationBinding((ConstraintLayout) rootView, confirmButton,
          continueChangeTipsTv, hintTv, linearBottom, oneclickPriceTv, recyclerView,
          reduceFeeBtnTv, reduceFeeTipsTv, tvCombine);
    }
    // For example, if confirmButton, continueChangeTipsTv and hintTv are found but linearBottom is
    // not, id holds R.id.linear_bottom and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
