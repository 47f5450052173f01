/*
 * Gives typed access to the shop product management layout. Its LinearLayout root holds a
 * CircleImageView, a RecyclerView and three TextViews. inflate builds the tree from
 * activity_shop_product_mng and delegates to bind. bind looks up the five children in order and
 * returns the binding, or throws for the first child that is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShopProductMngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. A plain ImageView under
   * this id fails the cast during bind.
   */
  @NonNull
  public final CircleImageView ivGameIcon;

  @NonNull
  public final RecyclerView rvGameProduct;

  @NonNull
  public final TextView textGameName;

  @NonNull
  public final TextView textGameProductHint;

  @NonNull
  public final TextView textGameSwitch;

  private ActivityShopProductMngBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivGameIcon, @NonNull RecyclerView rvGameProduct,
      @NonNull TextView textGameName, @NonNull TextView textGameProductHint,
      @NonNull TextView textGameSwitch) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.rvGameProduct = rvGameProduct;
    this.textGameName = textGameName;
    this.textGameProductHint = textGameProductHint;
    this.textGameSwitch = textGameSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopProductMngBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopProductMngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. False defers attaching to the step below, so it
    // happens once and only on request.
    View root = inflater.inflate(R.layout.activity_shop_product_mng, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopProductMngBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves it on the missing view. If
      // text_game_name is absent after the icon and recycler were found, id is
      // R.id.text_game_name.
      id = R.id.iv_game_icon;
      CircleImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.rv_game_product;
      RecyclerView rvGameProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvGameProduct == null) {
        break missingId;
      }

      id = R.id.text_game_name;
      TextView textGameName = ViewBindings.findChildViewById(rootView, id);
      if (textGameName == null) {
        break missingId;
      }

      id = R.id.text_game_product_hint;
      TextView textGameProductHint = ViewBindings.findChildViewById(rootView, id);
      if (textGameProductHint == null) {
        break missingId;
      }

      id = R.id.text_game_switch;
      TextView textGameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textGameSwitch == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityShopProductMngBinding((LinearLayout) rootView, ivGameIcon, rvGameProduct,
          textGameName, textGameProductHint, textGameSwitch);
    }
    // The reported name has package:type/entry form, e.g. ending in id/text_game_name for the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
