package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for {@link cn.fenreria.R.layout#fragment_classify_sticker}.
 */
public final class FragmentClassifyStickerBinding implements ViewBinding {
  /**
   * Field names follow the layout IDs in camel case (rv_list becomes rvList, tv_mode becomes
   * tvMode), so renaming an ID in the layout renames the field here.
   */
  private final LinearLayout rootView;

  public final RecyclerView rvList;

  public final LinearLayout searchGunLayout;

  public final TextView searchGunStickerView;

  public final TextView searchOnlyStickerView;

  public final LinearLayout searchStickerLayout;

  public final RecyclerView stickerRecyclerView;

  public final LinearLayout stickerTypeLayout;

  public final TextView tvMode;

  public final TextView tvTip;

  /**
   * Holds nine required child views. None of them is optional, so a layout variant lacking any one
   * of them cannot be bound.
   */
  private FragmentClassifyStickerBinding(LinearLayout rootView, RecyclerView rvList,
      LinearLayout searchGunLayout, TextView searchGunStickerView, TextView searchOnlyStickerView,
      LinearLayout searchStickerLayout, RecyclerView stickerRecyclerView,
      LinearLayout stickerTypeLayout, TextView tvMode, TextView tvTip) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.searchGunLayout = searchGunLayout;
    this.searchGunStickerView = searchGunStickerView;
    this.searchOnlyStickerView = searchOnlyStickerView;
    this.searchStickerLayout = searchStickerLayout;
    this.stickerRecyclerView = stickerRecyclerView;
    this.stickerTypeLayout = stickerTypeLayout;
    this.tvMode = tvMode;
    this.tvTip = tvTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of {@link FragmentClassifyStickerBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The layout inflater in the desired context.
   * @return The inflated instance.
   */
  public static FragmentClassifyStickerBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentClassifyStickerBinding}.
   *
   * @param inflater  The layout inflater in the desired context.
   * @param container An optional parent to be used for the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return The inflated instance.
   */
  public static FragmentClassifyStickerBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root rather than the container. The
    // container is then attached manually, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_classify_sticker, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view.
   *
   * @param rootView The root view.
   * @return The binding instance.
   * @throws NullPointerException If the root view is {@code null}.
   * @throws ClassCastException If a view with an ID was not of the expected type.
   */
  @NonNull
  public static FragmentClassifyStickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that the failure message names the view that was not
    // found. Checking stops at the first missing view, starting from rv_list.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchGunLayout;
      LinearLayout searchGunLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchGunLayout == null) {
        break missingId;
      }

      id = R.id.searchGunStickerView;
      TextView searchGunStickerView = ViewBindings.findChildViewById(rootView, id);
      if (searchGunStickerView == null) {
        break missingId;
      }

      id = R.id.searchOnlyStickerView;
      TextView searchOnlyStickerView = ViewBindings.findChildViewById(rootView, id);
      if (searchOnlyStickerView == null) {
        break missingId;
      }

      id = R.id.searchStickerLayout;
      LinearLayout searchStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchStickerLayout == null) {
        break missingId;
      }

      id = R.id.stickerRecyclerView;
      RecyclerView stickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.stickerTypeLayout;
      LinearLayout stickerTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Two different RecyclerViews are bound: rvList from rv_list and stickerRecyclerView from
      // stickerRecyclerView. Swapping their IDs in the layout would silently swap the fields.
      return new FragmentClassifyStickerBinding((LinearLayout) rootView, rvList, searchGunLayout,
          searchGunStickerView, searchOnlyStickerView, searchStickerLayout, stickerRecyclerView,
          stickerTypeLayout, tvMode, tvTip);
    }
    // This is reached only through a break. The message reads like "Missing required view with ID:
    // cn.fenreria:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
