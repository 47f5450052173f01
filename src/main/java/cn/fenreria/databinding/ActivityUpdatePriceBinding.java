/*
 * Gives typed, non-null access to the views of the activity_update_price layout, from its recycler
 * list and text fields to the confirm button. Both inflate overloads end in bind, which looks up
 * fourteen children by id in field order. The root RelativeLayout is handled differently: it is
 * not searched for but taken as the inflated view itself. That one object fills both the private
 * rootView and the public rootLayout. The constructor runs only after every lookup has succeeded;
 * otherwise bind throws with the resource name of the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import cn.fenreria.view.KeyboardLayout2;

import com.luck.picture.lib.widget.MarqueeTextView;

public final class ActivityUpdatePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView autoPurchaseHintView;

  @NonNull
  public final LinearLayout autoPurchaseLayout;

  @NonNull
  public final TextView autoPurchaseView;

  @NonNull
  public final MarqueeTextView bannerMsgTv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final KeyboardLayout2 contentLayout;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final TextView getDefaultPriceView;

  @NonNull
  public final TextView rebateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: this field exposes the root publicly, while rootView sits behind
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final ImageView tipView;

  @NonNull
  public final TextView tvCombain;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so each instance comes from bind with all sixteen references already checked
   * non-null.
   */
  private ActivityUpdatePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView autoPurchaseHintView, @NonNull LinearLayout autoPurchaseLayout,
      @NonNull TextView autoPurchaseView, @NonNull MarqueeTextView bannerMsgTv,
      @NonNull Button confirmButton, @NonNull KeyboardLayout2 contentLayout,
      @NonNull LinearLayout footLayout, @NonNull TextView getDefaultPriceView,
      @NonNull TextView rebateView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout tipLayout,
      @NonNull ImageView tipView, @NonNull TextView tvCombain, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.autoPurchaseHintView = autoPurchaseHintView;
    this.autoPurchaseLayout = autoPurchaseLayout;
    this.autoPurchaseView = autoPurchaseView;
    this.bannerMsgTv = bannerMsgTv;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.footLayout = footLayout;
    this.getDefaultPriceView = getDefaultPriceView;
    this.rebateView = rebateView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tipLayout = tipLayout;
    this.tipView = tipView;
    this.tvCombain = tvCombain;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root's layout_* attributes
    // unresolved until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only supplies layout params; the tree is attached below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_update_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup writes id before searching, and a null result breaks to the throw. For example,
    // if bannerMsgTv is absent, id holds R.id.bannerMsgTv and the confirmButton through tvMoney
    // lookups never run.
    missingId: {
      id = R.id.autoPurchaseHintView;
      ImageView autoPurchaseHintView = ViewBindings.findChildViewById(rootView, id);
      if (autoPurchaseHintView == null) {
        break missingId;
      }

      id = R.id.autoPurchaseLayout;
      LinearLayout autoPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.autoPurchaseView;
      TextView autoPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (autoPurchaseView == null) {
        break missingId;
      }

      id = R.id.bannerMsgTv;
      MarqueeTextView bannerMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerMsgTv == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // contentLayout must be a KeyboardLayout2; the generic findChildViewById returns it typed by
      // assignment.
      KeyboardLayout2 contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footLayout;
      LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.getDefaultPriceView;
      TextView getDefaultPriceView = ViewBindings.findChildViewById(rootView, id);
      if (getDefaultPriceView == null) {
        break missingId;
      }

      id = R.id.rebateView;
      TextView rebateView = ViewBindings.findChildViewById(rootView, id);
      if (rebateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id could never be found.
      // The root is cast directly instead, which is why no id is recorded and no null check
      // follows. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      ImageView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tvCombain;
      TextView tvCombain = ViewBindings.findChildViewById(rootView, id);
      if (tvCombain == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // rootView and rootLayout are the same RelativeLayout, passed twice so both fields refer to
      // it.
      return new ActivityUpdatePriceBinding((RelativeLayout) rootView, autoPurchaseHintView,
          autoPurchaseLayout, autoPurchaseView, bannerMsgTv, confirmButton, contentLayout,
          footLayout, getDefaultPriceView, rebateView, recyclerView, rootLayout, tipLayout, tipView,
          tvCombain, tvMoney);
    }
    // Names the first absent view, e.g. cn.fenreria:id/tipLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
