/*
 * Binds the fragment_steam_private layout: ten child views plus the LinearLayout root are stored
 * in final fields for callers to use directly. Both inflate overloads lead to bind, which searches
 * for each child in a fixed order and calls the private constructor only after all ten are found.
 * If any is missing, bind stops at the first one and throws a NullPointerException with that
 * view's resource name, so bind returns no partly filled binding.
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

public final class FragmentSteamPrivateBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final LinearLayout mallScreenLinear;

  @NonNull
  public final TextView mallSearchEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView scanView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvName;

  /**
   * Stores references only; the null checks and the root cast all happen in bind before this runs.
   */
  private FragmentSteamPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchView, @NonNull LinearLayout linearBottom,
      @NonNull ImageView mallScreenIv, @NonNull LinearLayout mallScreenLinear,
      @NonNull TextView mallSearchEdt, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView scanView,
      @NonNull TextView tvCancle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clearSearchView = clearSearchView;
    this.linearBottom = linearBottom;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchEdt = mallSearchEdt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scanView = scanView;
    this.tvCancle = tvCancle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteamPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteamPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches; attaching is done
    // explicitly below when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_steam_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteamPrivateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is set before every lookup and keeps its value through the break, so it names the missing
    // view; for instance, if scanView is absent, seven lookups have succeeded and tv_cancle and
    // tv_name are never searched. A view of the wrong class at one of these IDs throws
    // ClassCastException at the assignment instead.
    missingId: {
      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten views exist; casting the root to LinearLayout throws
      // ClassCastException if the layout's top view is another type.
      return new FragmentSteamPrivateBinding((LinearLayout) rootView, clearSearchView,
          linearBottom, mallScreenIv, mallScreenLinear, mallSearchEdt, recyclerView, refreshLayout,
          scanView, tvCancle, tvName);
    }
    // Runs only after a break, turning the numeric ID into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
