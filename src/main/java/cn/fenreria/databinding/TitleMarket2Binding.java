/*
 * Wraps the title_market2 layout in typed references to its icon row, search, price, screen, scan
 * and flipper views. The inflate overloads create the tree from the layout resource and pass its
 * root to bind. bind searches for nine children by id in a fixed order and builds the binding
 * through the private constructor only when all are found. Here mallScreenLinear is found as a
 * child by its own id, so it is a separate view from the root. A failed search throws a
 * NullPointerException naming that id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class TitleMarket2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final TextView mallPriceTv;

  @NonNull
  public final ImageView mallScreenIv;

  /**
   * Filled by an id lookup in bind, so it is a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout mallScreenLinear;

  @NonNull
  public final TextView mallSearchEdt;

  @NonNull
  public final TextView mallTopWantBuyTv;

  @NonNull
  public final ImageView scanView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private TitleMarket2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchView, @NonNull LinearLayout linearIcon,
      @NonNull TextView mallPriceTv, @NonNull ImageView mallScreenIv,
      @NonNull LinearLayout mallScreenLinear, @NonNull TextView mallSearchEdt,
      @NonNull TextView mallTopWantBuyTv, @NonNull ImageView scanView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.clearSearchView = clearSearchView;
    this.linearIcon = linearIcon;
    this.mallPriceTv = mallPriceTv;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchEdt = mallSearchEdt;
    this.mallTopWantBuyTv = mallTopWantBuyTv;
    this.scanView = scanView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMarket2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMarket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the inflated root, while attaching is deferred to
    // addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.title_market2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMarket2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every search first writes its id. For example, if linear_icon is absent, clearSearchView is
    // found, id becomes R.id.linear_icon, and the break skips the remaining seven searches. Only
    // the first missing view is reported.
    missingId: {
      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.mall_price_tv;
      TextView mallPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mallPriceTv == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      // This is a real lookup, so a layout without mall_screen_linear below the root stops binding
      // here with that id in the message.
      id = R.id.mall_screen_linear;
      LinearLayout mallScreenLinear = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenLinear == null) {
        break missingId;
      }

      id = R.id.mall_search_edt;
      TextView mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      id = R.id.mall_top_want_buy_tv;
      TextView mallTopWantBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (mallTopWantBuyTv == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast for the rootView field. This throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new TitleMarket2Binding((LinearLayout) rootView, clearSearchView, linearIcon,
          mallPriceTv, mallScreenIv, mallScreenLinear, mallSearchEdt, mallTopWantBuyTv, scanView,
          viewFlipper);
    }
    // getResourceName turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
