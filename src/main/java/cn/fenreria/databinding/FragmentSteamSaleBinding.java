/*
 * Gives typed access to the views of the fragment_steam_sale layout, whose root is a LinearLayout.
 * The inflate methods build the tree and pass its root to bind. bind looks up eight required
 * children, from mall_screen_iv through tv_all_check, in a fixed order. It returns a binding
 * holding them all, or throws an exception naming the first id it could not find. The fields are
 * final and set once by the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSteamSaleBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot. It is a separate LinearLayout from screenLinear,
   * which is a child found by its own id. bind casts the root to LinearLayout, so another root
   * class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields here differ in form from their ids. For example, this one is found by
   * R.id.mall_screen_iv, smartRefreshLayout by R.id.smart_refresh_layout and saleRecyclerView by
   * R.id.sale_recyclerView.
   */
  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final EditText mallSearchEdt;

  @NonNull
  public final Button priceButton;

  @NonNull
  public final RecyclerView saleRecyclerView;

  @NonNull
  public final LinearLayout screenLinear;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView steamPriceTv;

  @NonNull
  public final TextView tvAllCheck;

  /**
   * The constructor is private, so instances come only from bind, after all eight lookups have
   * succeeded.
   */
  private FragmentSteamSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mallScreenIv, @NonNull EditText mallSearchEdt,
      @NonNull Button priceButton, @NonNull RecyclerView saleRecyclerView,
      @NonNull LinearLayout screenLinear, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView steamPriceTv, @NonNull TextView tvAllCheck) {
    this.rootView = rootView;
    this.mallScreenIv = mallScreenIv;
    this.mallSearchEdt = mallSearchEdt;
    this.priceButton = priceButton;
    this.saleRecyclerView = saleRecyclerView;
    this.screenLinear = screenLinear;
    this.smartRefreshLayout = smartRefreshLayout;
    this.steamPriceTv = steamPriceTv;
    this.tvAllCheck = tvAllCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent and no attaching. The root therefore gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentSteamSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteamSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so the inflater returns this layout's root instead of the
    // parent. The parent only supplies layout params for the root, and addView below attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_steam_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteamSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block. Because the lookups run in order, the
    // exception always names the earliest missing view.
    missingId: {
      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.mall_search_edt;
      EditText mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      id = R.id.price_button;
      // The lookup's result type follows the declared variable. A view with this id that is not a
      // Button throws ClassCastException here instead of yielding null.
      Button priceButton = ViewBindings.findChildViewById(rootView, id);
      if (priceButton == null) {
        break missingId;
      }

      id = R.id.sale_recyclerView;
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      id = R.id.screenLinear;
      LinearLayout screenLinear = ViewBindings.findChildViewById(rootView, id);
      if (screenLinear == null) {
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

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      return new FragmentSteamSaleBinding((LinearLayout) rootView, mallScreenIv, mallSearchEdt,
          priceButton, saleRecyclerView, screenLinear, smartRefreshLayout, steamPriceTv,
          tvAllCheck);
    }
    // This is reached only via a break, with id set to the lookup that returned null. For example,
    // if the first five views are found and smart_refresh_layout is not, id is
    // R.id.smart_refresh_layout. getResourceName then expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
