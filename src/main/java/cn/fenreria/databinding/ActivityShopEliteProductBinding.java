/*
 * Gives typed access to the elite-product shop layout. Its LinearLayout root holds image views,
 * text views, a LinearLayout, a RecyclerView, and a SmartRefreshLayout and ClassicsFooter from the
 * SmartRefresh library. inflate builds the tree from activity_shop_elite_product and passes it to
 * bind. bind resolves the nine children in a fixed order and either returns the binding or throws
 * naming the first absent id. The fields are final, so callers get the same view references for
 * the binding's whole life.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopEliteProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchView;

  /**
   * The lookup's result is cast to ClassicsFooter at assignment. A view of another type under the
   * footer id throws a ClassCastException during bind, not later.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final LinearLayout mallScreenLinear;

  /**
   * This is typed as TextView, so only TextView members are reachable through it without a further
   * cast.
   */
  @NonNull
  public final TextView mallSearchEdt;

  @NonNull
  public final ImageView mallSwitch;

  @NonNull
  public final RecyclerView saleRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView steamPriceTv;

  private ActivityShopEliteProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchView, @NonNull ClassicsFooter footer,
      @NonNull ImageView mallScreenIv, @NonNull LinearLayout mallScreenLinear,
      @NonNull TextView mallSearchEdt, @NonNull ImageView mallSwitch,
      @NonNull RecyclerView saleRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView steamPriceTv) {
    this.rootView = rootView;
    this.clearSearchView = clearSearchView;
    this.footer = footer;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchEdt = mallSearchEdt;
    this.mallSwitch = mallSwitch;
    this.saleRecyclerView = saleRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.steamPriceTv = steamPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopEliteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopEliteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. False defers attaching to the step below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.activity_shop_elite_product, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopEliteProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it on the failing view. If the footer
      // is missing, clearSearchView was found and id is R.id.footer at the throw.
      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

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

      id = R.id.mall_switch;
      ImageView mallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mallSwitch == null) {
        break missingId;
      }

      id = R.id.sale_recyclerView;
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.steam_price_tv;
      TextView steamPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (steamPriceTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a LinearLayout, even after all
      // nine lookups succeeded.
      return new ActivityShopEliteProductBinding((LinearLayout) rootView, clearSearchView, footer,
          mallScreenIv, mallScreenLinear, mallSearchEdt, mallSwitch, saleRecyclerView,
          smartRefreshLayout, steamPriceTv);
    }
    // getResourceName yields package:type/entry, so the footer case reports a name ending in
    // id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
