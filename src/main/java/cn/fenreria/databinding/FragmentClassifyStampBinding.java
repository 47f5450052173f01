/*
 * Ties the classify-stamp fragment layout to typed fields. These are two RecyclerViews, three
 * LinearLayout containers, and four TextViews for mode, tip and the two sticker-search options.
 * inflate builds the tree under an optional parent and hands the root to bind. bind looks up the
 * nine children one by one. It either returns a fully populated binding or throws, naming the
 * first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentClassifyStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout searchGunLayout;

  @NonNull
  public final TextView searchGunStickerView;

  @NonNull
  public final TextView searchOnlyStickerView;

  @NonNull
  public final LinearLayout searchStickerLayout;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final LinearLayout stickerTypeLayout;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; only bind creates instances, and it does so only once all nine views have been found.
   */
  private FragmentClassifyStampBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull LinearLayout searchGunLayout,
      @NonNull TextView searchGunStickerView, @NonNull TextView searchOnlyStickerView,
      @NonNull LinearLayout searchStickerLayout, @NonNull RecyclerView stickerRecyclerView,
      @NonNull LinearLayout stickerTypeLayout, @NonNull TextView tvMode, @NonNull TextView tvTip) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout_* attributes are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the explicit
    // addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_classify_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyStampBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor, leaving id set
    // to the id that was not found.
    missingId: {
      // Ids here mix snake_case (rv_list, tv_mode, tv_tip) with camelCase, and each field maps to
      // its id exactly as written.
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
      // This second RecyclerView is looked up separately from rv_list, and the two are stored in
      // different fields.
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

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentClassifyStampBinding((LinearLayout) rootView, rvList, searchGunLayout,
          searchGunStickerView, searchOnlyStickerView, searchStickerLayout, stickerRecyclerView,
          stickerTypeLayout, tvMode, tvTip);
    }
    // Reached only via break, so the message names the first id, in lookup order, whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
