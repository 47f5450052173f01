/*
 * Wraps the title_mall1 layout in typed references to its search, price, screen, scan and flipper
 * views. The inflate overloads create the view tree from the layout resource and forward its root
 * to bind. bind resolves seven children by id, reuses the root as mallScreenLinear, and passes
 * everything to the private constructor. A missing child ends in a NullPointerException that names
 * its id, so the constructor is reached only when every field has a value.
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

public final class TitleMall1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final TextView mallPriceTv;

  @NonNull
  public final ImageView mallScreenIv;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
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

  private TitleMall1Binding(@NonNull LinearLayout rootView, @NonNull ImageView clearSearchView,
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
  public static TitleMall1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMall1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout parameters from
    // parent, while this method decides on attaching itself. A true attachToParent requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.title_mall1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMall1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before it searches. For example, if mall_price_tv is absent,
    // clearSearchView is found first, then the search for mall_price_tv returns null and the break
    // leaves id at R.id.mall_price_tv. The message names that id even when later views are also
    // absent.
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

      // No id is set here because the root is not searched for. The cast throws ClassCastException
      // if the root is not a LinearLayout.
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

      return new TitleMall1Binding((LinearLayout) rootView, clearSearchView, mallPriceTv,
          mallScreenIv, mallScreenLinear, mallSearchEdt, mallTopWantBuyTv, scanView, viewFlipper);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
