/*
 * Wraps the activity_user_market_remind_update_product layout, holding typed references to its
 * root LinearLayout, to named child views, and to a nested binding for the included product
 * section. Callers either build a new tree with inflate, which then calls bind, or hand an
 * existing tree to bind. bind resolves each child by id in a fixed order, and the first id it
 * cannot find stops the binding with an exception naming that id. All fields are final and set
 * once in the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ActivityUserMarketRemindUpdateProductBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout addRemindLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final FrameLayout footLayout;

  @NonNull
  public final LinearLayout operationLayout;

  /**
   * Not a view but a second binding around the included product view, so that section's children
   * are reached through this object.
   */
  @NonNull
  public final ItemMarketRemindProductDataBinding productLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remindDescTv;

  private ActivityUserMarketRemindUpdateProductBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout addRemindLayout, @NonNull TextView cancelTv,
      @NonNull FrameLayout footLayout, @NonNull LinearLayout operationLayout,
      @NonNull ItemMarketRemindProductDataBinding productLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView remindDescTv) {
    this.rootView = rootView;
    this.addRemindLayout = addRemindLayout;
    this.cancelTv = cancelTv;
    this.footLayout = footLayout;
    this.operationLayout = operationLayout;
    this.productLayout = productLayout;
    this.recyclerView = recyclerView;
    this.remindDescTv = remindDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMarketRemindUpdateProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMarketRemindUpdateProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_market_remind_update_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMarketRemindUpdateProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.addRemindLayout;
      SimpleRoundLayout addRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRemindLayout == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.footLayout;
      FrameLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.productLayout;
      // Fetched as a plain View because it is the root of an included layout. If the bind call on
      // the next line throws, the views after it are never looked up.
      View productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }
      ItemMarketRemindProductDataBinding binding_productLayout = ItemMarketRemindProductDataBinding.bind(productLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remindDescTv;
      TextView remindDescTv = ViewBindings.findChildViewById(rootView, id);
      if (remindDescTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivityUserMarketRemindUpdateProductBinding((LinearLayout) rootView,
          addRemindLayout, cancelTv, footLayout, operationLayout, binding_productLayout,
          recyclerView, remindDescTv);
    }
    // Turns the numeric id into its resource name, so a missing cancelTv gives a message ending in
    // id/cancelTv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
