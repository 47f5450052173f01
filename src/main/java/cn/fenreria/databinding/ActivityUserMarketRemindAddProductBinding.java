/*
 * Collects typed references to the views of the activity_user_market_remind_add_product layout. An
 * instance comes from inflate, which inflates the layout and calls bind, or from bind on an
 * existing tree. Most entries are plain views, but productLayout is wrapped in its own
 * ItemMarketRemindProductDataBinding, so this object also reaches that nested layout's fields.
 * bind checks eight ids in turn and throws on the first one not found, so a returned instance has
 * every field set.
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

@SuppressWarnings("unused")
public final class ActivityUserMarketRemindAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout addRemindLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final FrameLayout footLayout;

  @NonNull
  public final LinearLayout operationLayout;

  /**
   * Holds a nested binding rather than a view; it is built from the view with id productLayout in
   * this tree.
   */
  @NonNull
  public final ItemMarketRemindProductDataBinding productLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remindCountTv;

  @NonNull
  public final TextView remindDescTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityUserMarketRemindAddProductBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout addRemindLayout, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull FrameLayout footLayout,
      @NonNull LinearLayout operationLayout, @NonNull ItemMarketRemindProductDataBinding productLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView remindCountTv,
      @NonNull TextView remindDescTv) {
    this.rootView = rootView;
    this.addRemindLayout = addRemindLayout;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.footLayout = footLayout;
    this.operationLayout = operationLayout;
    this.productLayout = productLayout;
    this.recyclerView = recyclerView;
    this.remindCountTv = remindCountTv;
    this.remindDescTv = remindDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMarketRemindAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMarketRemindAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent only lets the inflater derive layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_user_market_remind_add_product, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMarketRemindAddProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id naming the absent view, and no later lookup
    // is tried.
    missingId: {
      id = R.id.addRemindLayout;
      SimpleRoundLayout addRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRemindLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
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
      // Looked up as a plain View, because what gets stored is the binding wrapped around it, not
      // the view itself.
      View productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView, remindCountTv and remindDescTv are looked up, so
      // anything it throws escapes before those three are checked.
      ItemMarketRemindProductDataBinding binding_productLayout = ItemMarketRemindProductDataBinding.bind(productLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remindCountTv;
      TextView remindCountTv = ViewBindings.findChildViewById(rootView, id);
      if (remindCountTv == null) {
        break missingId;
      }

      id = R.id.remindDescTv;
      TextView remindDescTv = ViewBindings.findChildViewById(rootView, id);
      if (remindDescTv == null) {
        break missingId;
      }

      // Passes the nested binding in place of the raw productLayout view; the root cast fails if
      // the layout's top element is not a LinearLayout.
      return new ActivityUserMarketRemindAddProductBinding((LinearLayout) rootView, addRemindLayout,
          emptyLayout, emptyTv, footLayout, operationLayout, binding_productLayout, recyclerView,
          remindCountTv, remindDescTv);
    }
    // Turns the numeric id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
