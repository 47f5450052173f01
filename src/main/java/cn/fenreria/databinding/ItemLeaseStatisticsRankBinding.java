/*
 * Binds the item_lease_statistics_rank layout to final typed fields for one ranking row. inflate
 * creates the view and hands its root to bind. bind looks up seven children by id and takes
 * itemRootLayout straight from the root, then builds the binding. A missing child id raises a
 * NullPointerException naming it, and a root that is not a LinearLayout raises ClassCastException.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemLeaseStatisticsRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstFloorTv;

  @NonNull
  public final ImageView firstIconIv;

  @NonNull
  public final FrameLayout headLayout;

  /**
   * Refers to the same object as the private rootView. bind fills both from the one root view
   * passed in.
   */
  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final ImageView prodcutIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView secondFloorTv;

  private ItemLeaseStatisticsRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstFloorTv, @NonNull ImageView firstIconIv,
      @NonNull FrameLayout headLayout, @NonNull LinearLayout itemRootLayout,
      @NonNull ImageView prodcutIv, @NonNull TextView productNameTv, @NonNull TextView rankTv,
      @NonNull TextView secondFloorTv) {
    this.rootView = rootView;
    this.firstFloorTv = firstFloorTv;
    this.firstIconIv = firstIconIv;
    this.headLayout = headLayout;
    this.itemRootLayout = itemRootLayout;
    this.prodcutIv = prodcutIv;
    this.productNameTv = productNameTv;
    this.rankTv = rankTv;
    this.secondFloorTv = secondFloorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseStatisticsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseStatisticsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView on the next line.
    View root = inflater.inflate(R.layout.item_lease_statistics_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseStatisticsRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If firstFloorTv is missing, the break leaves id equal to R.id.firstFloorTv, and none of
      // the later lookups or the root cast run.
      id = R.id.firstFloorTv;
      TextView firstFloorTv = ViewBindings.findChildViewById(rootView, id);
      if (firstFloorTv == null) {
        break missingId;
      }

      id = R.id.firstIconIv;
      ImageView firstIconIv = ViewBindings.findChildViewById(rootView, id);
      if (firstIconIv == null) {
        break missingId;
      }

      id = R.id.headLayout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so it can never trigger the
      // missing-id branch. A root that is not a LinearLayout throws ClassCastException here,
      // before prodcutIv and the remaining ids are looked up.
      LinearLayout itemRootLayout = (LinearLayout) rootView;

      id = R.id.prodcutIv;
      ImageView prodcutIv = ViewBindings.findChildViewById(rootView, id);
      if (prodcutIv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.secondFloorTv;
      TextView secondFloorTv = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorTv == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. Both casts yield the same
      // object that itemRootLayout already holds.
      return new ItemLeaseStatisticsRankBinding((LinearLayout) rootView, firstFloorTv, firstIconIv,
          headLayout, itemRootLayout, prodcutIv, productNameTv, rankTv, secondFloorTv);
    }
    // id holds whichever lookup broke out of the block, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
