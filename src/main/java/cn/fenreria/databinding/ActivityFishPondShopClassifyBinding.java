/*
 * Wraps the layout activity_fish_pond_shop_classify in a typed holder for its LinearLayout root
 * plus six children: two LinearLayouts, an ImageView, a TextView, a RecyclerView and a
 * SmartRefreshLayout. Its lookups match the classify holder's with one more, resetLayout, checked
 * between mallSearchView and rv_fish. Either inflate overload ends in bind, which resolves all six
 * ids before building the holder. A failure throws, and no partial holder is returned.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFishPondShopClassifyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout linearFloat;

  public final ImageView mallScreenIv;

  public final TextView mallSearchView;

  public final LinearLayout resetLayout;

  public final RecyclerView rvFish;

  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityFishPondShopClassifyBinding(LinearLayout rootView, LinearLayout linearFloat,
      ImageView mallScreenIv, TextView mallSearchView, LinearLayout resetLayout,
      RecyclerView rvFish, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.linearFloat = linearFloat;
    this.mallScreenIv = mallScreenIv;
    this.mallSearchView = mallSearchView;
    this.resetLayout = resetLayout;
    this.rvFish = rvFish;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFishPondShopClassifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFishPondShopClassifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this layout's top view for bind. parent
    // still shapes its layout params, and the manual addView attaches it when asked.
    View root = inflater.inflate(R.layout.activity_fish_pond_shop_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFishPondShopClassifyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.linear_float;
      LinearLayout linearFloat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFloat == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.mallSearchView;
      TextView mallSearchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallSearchView == null) {
        break missingId;
      }

      // resetLayout is required like the rest: a layout lacking it makes bind throw naming
      // resetLayout, even though the first three views were found.
      id = R.id.resetLayout;
      LinearLayout resetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.rv_fish;
      RecyclerView rvFish = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFish == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The six found children and the cast root fill the constructor in the same order as its
      // parameters.
      return new ActivityFishPondShopClassifyBinding((LinearLayout) rootView, linearFloat,
          mallScreenIv, mallSearchView, resetLayout, rvFish, smartRefreshLayout);
    }
    // getResourceName turns the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
