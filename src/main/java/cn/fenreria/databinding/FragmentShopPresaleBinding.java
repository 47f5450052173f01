/*
 * Gives typed access to the views of the fragment_shop_presale layout: inflate builds the view
 * tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * checks all six required children before the private constructor runs, so every binding it
 * returns has each field set. If a child is absent, bind throws and names the first absent ID.
 * getRoot returns the LinearLayout at the top of the tree.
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

public final class FragmentShopPresaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceSortView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView steamIdView;

  @NonNull
  public final ImageView tvSelect;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentShopPresaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceSortView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout sortLayout,
      @NonNull TextView steamIdView, @NonNull ImageView tvSelect) {
    this.rootView = rootView;
    this.priceSortView = priceSortView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortLayout = sortLayout;
    this.steamIdView = steamIdView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopPresaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so parent only supplies layout parameters, then
    // attaches on the next line when asked; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_shop_presale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPresaleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing ID; if
    // sortLayout is absent, three lookups pass first and the message names R.id.sortLayout.
    missingId: {
      id = R.id.priceSortView;
      TextView priceSortView = ViewBindings.findChildViewById(rootView, id);
      if (priceSortView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.steamIdView;
      TextView steamIdView = ViewBindings.findChildViewById(rootView, id);
      if (steamIdView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      ImageView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another type fails with
      // ClassCastException even if all six children exist.
      return new FragmentShopPresaleBinding((LinearLayout) rootView, priceSortView, recyclerView,
          refreshLayout, sortLayout, steamIdView, tvSelect);
    }
    // Converts the numeric ID to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
