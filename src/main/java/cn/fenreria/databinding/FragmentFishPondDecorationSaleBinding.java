/*
 * Binds the fish pond decoration sale layout, rooted in a LinearLayout, and exposes eight
 * children: a LinearLayout, two ImageViews, a RecyclerView, a SmartRefreshLayout from the
 * SmartRefresh library and three TextViews. Callers obtain it from inflate, which loads the layout
 * and delegates to bind, or by calling bind on a root they inflated themselves. bind resolves
 * every child by ID in a fixed order. It then either returns a binding with all eight fields set
 * or throws a NullPointerException naming the first ID it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFishPondDecorationSaleBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the private constructor; none is null after bind
   * succeeds.
   */
  @NonNull
  public final LinearLayout linearTempCsgo;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final ImageView mallSwitch;

  @NonNull
  public final RecyclerView saleRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSend;

  @NonNull
  public final TextView tvWearList;

  private FragmentFishPondDecorationSaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTempCsgo, @NonNull ImageView mallScreenIv,
      @NonNull ImageView mallSwitch, @NonNull RecyclerView saleRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderSend, @NonNull TextView tvWearList) {
    this.rootView = rootView;
    this.linearTempCsgo = linearTempCsgo;
    this.mallScreenIv = mallScreenIv;
    this.mallSwitch = mallSwitch;
    this.saleRecyclerView = saleRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSend = tvOrderSend;
    this.tvWearList = tvWearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFishPondDecorationSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishPondDecorationSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind requires, and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_fish_pond_decoration_sale, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishPondDecorationSaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. Reordering them would change which
      // ID is reported when several views are missing.
      id = R.id.linear_temp_csgo;
      LinearLayout linearTempCsgo = ViewBindings.findChildViewById(rootView, id);
      if (linearTempCsgo == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.mall_switch;
      ImageView mallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mallSwitch == null) {
        break missingId;
      }

      id = R.id.sale_recyclerView;
      // findChildViewById is generic, so if this ID belongs to a view of another class, the
      // assignment throws ClassCastException instead of taking the missing-ID path.
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_send;
      TextView tvOrderSend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSend == null) {
        break missingId;
      }

      id = R.id.tv_wear_list;
      TextView tvWearList = ViewBindings.findChildViewById(rootView, id);
      if (tvWearList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentFishPondDecorationSaleBinding((LinearLayout) rootView, linearTempCsgo,
          mallScreenIv, mallSwitch, saleRecyclerView, smartRefreshLayout, tvOrderPrice, tvOrderSend,
          tvWearList);
    }
    // Example: if tv_order_send is absent, six lookups pass and the seventh breaks with id set to
    // R.id.tv_order_send, which becomes the message's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
