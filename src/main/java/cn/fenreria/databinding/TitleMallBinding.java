/*
 * Wraps the title_mall layout in typed references to its search, price, screen, scan and flipper
 * views. Both inflate overloads build the tree from the layout resource and hand its root to bind.
 * bind searches for seven children by id in a fixed order, takes the root itself as
 * mallScreenLinear, and only then calls the private constructor. If any search fails, no binding
 * is created, and the thrown NullPointerException carries the resource name of the first missing
 * id.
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

public final class TitleMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final TextView mallPriceTv;

  @NonNull
  public final ImageView mallScreenIv;

  /**
   * Always the same object as rootView, since bind fills it with the root view rather than a found
   * child.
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

  private TitleMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearSearchView,
      @NonNull TextView mallPriceTv, @NonNull ImageView mallScreenIv,
      @NonNull LinearLayout mallScreenLinear, @NonNull TextView mallSearchEdt,
      @NonNull TextView mallTopWantBuyTv, @NonNull ImageView scanView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.clearSearchView = clearSearchView;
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
  public static TitleMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build suitable layout parameters for the root, while attaching
    // happens separately below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.title_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it set to the view that was not found.
    // For example, if scanView is missing, the first five searches succeed and id ends as
    // R.id.scanView. Views after it are not checked.
    missingId: {
      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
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

      // The root is used directly, so there is no id to record and no null check. The cast fails
      // with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout mallScreenLinear = (LinearLayout) rootView;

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

      // The root is cast once more here for the rootView field, which shares its object with
      // mallScreenLinear.
      return new TitleMallBinding((LinearLayout) rootView, clearSearchView, mallPriceTv,
          mallScreenIv, mallScreenLinear, mallSearchEdt, mallTopWantBuyTv, scanView, viewFlipper);
    }
    // Converts the int id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
