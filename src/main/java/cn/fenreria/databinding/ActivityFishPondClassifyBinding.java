/*
 * Wraps the layout activity_fish_pond_classify in a typed holder for its LinearLayout root and
 * five children: an inner LinearLayout, an ImageView, a TextView, a RecyclerView and a
 * SmartRefreshLayout from the SmartRefresh library. inflate builds the view tree and delegates to
 * bind. bind finds the five children by id and either builds the holder or throws, naming the
 * first one that is absent.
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

public final class ActivityFishPondClassifyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linearFloat;

  public final ImageView mallScreenIv;

  public final TextView mallSearchView;

  public final RecyclerView rvFish;

  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityFishPondClassifyBinding(LinearLayout rootView, LinearLayout linearFloat,
      ImageView mallScreenIv, TextView mallSearchView, RecyclerView rvFish,
      SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.linearFloat = linearFloat;
    this.mallScreenIv = mallScreenIv;
    this.mallSearchView = mallSearchView;
    this.rvFish = rvFish;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until it is added to one.
   */
  public static ActivityFishPondClassifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFishPondClassifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fish_pond_classify, parent, false);
    // Attaching by hand instead of through the inflater keeps root pointing at this layout's top
    // view. With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFishPondClassifyBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order; a missing linear_float stops here, and the later four
      // ids are never searched.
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

      // The cast assumes the view passed to bind is the LinearLayout at the top of this layout.
      // Any other root type throws ClassCastException here, after all the children were found.
      return new ActivityFishPondClassifyBinding((LinearLayout) rootView, linearFloat, mallScreenIv,
          mallSearchView, rvFish, smartRefreshLayout);
    }
    // getResourceName resolves the id saved before the failed lookup, so the exception message
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
