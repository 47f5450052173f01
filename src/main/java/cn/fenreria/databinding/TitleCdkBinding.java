/*
 * Binds a title-bar layout with a LinearLayout root and nine required descendants: image views, a
 * text view, two nested layouts and a plain View. Callers either inflate the layout through the
 * overloads, optionally attaching it to a parent, or pass an existing tree to bind. bind resolves
 * the views by id in a fixed order and builds a holder whose fields are final. A holder only
 * exists when all nine are found. The first absent view stops the search, and its id name goes
 * into a NullPointerException.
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

public final class TitleCdkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView filterView;

  @NonNull
  public final TextView mallSearchEdt;

  @NonNull
  public final ImageView scanView;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Typed as plain View, so any view class carrying status_bar_view satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView stockView;

  private TitleCdkBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView clearSearchView, @NonNull LinearLayout filterLayout,
      @NonNull ImageView filterView, @NonNull TextView mallSearchEdt,
      @NonNull ImageView scanView, @NonNull RelativeLayout searchLayout,
      @NonNull View statusBarView, @NonNull ImageView stockView) {
    this.rootView = rootView;
    this.backView = backView;
    this.clearSearchView = clearSearchView;
    this.filterLayout = filterLayout;
    this.filterView = filterView;
    this.mallSearchEdt = mallSearchEdt;
    this.scanView = scanView;
    this.searchLayout = searchLayout;
    this.statusBarView = statusBarView;
    this.stockView = stockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. The explicit
    // addView below is the sole way the root gets attached.
    View root = inflater.inflate(R.layout.title_cdk, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The one-argument overload passes null with
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCdkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view's id is reported below.
    int id;
    // Every failed lookup exits through this label to the throw after the block, skipping the
    // return. For example, if backView through filterView are found but mall_search_edt is not, id
    // equals R.id.mall_search_edt and the scanView, searchLayout, status_bar_view and stockView
    // lookups never run.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterView;
      ImageView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.mall_search_edt;
      // findChildViewById is generic, so the result is cast to the variable's type. A view of the
      // wrong class under this id throws ClassCastException instead of taking the missing-id path.
      TextView mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.stockView;
      ImageView stockView = ViewBindings.findChildViewById(rootView, id);
      if (stockView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a LinearLayout still
      // fails at this cast.
      return new TitleCdkBinding((LinearLayout) rootView, backView, clearSearchView, filterLayout,
          filterView, mallSearchEdt, scanView, searchLayout, statusBarView, stockView);
    }
    // The message carries the resource name of whichever id was being searched when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
