/*
 * Gives typed access to the activity_user_market_remind_product layout: a root LinearLayout and
 * ten views inside it, including three SimpleRoundLayout entries and a FrameLayout footer. An
 * instance comes from inflate, which inflates the layout and hands the tree to bind, or from bind
 * on an existing tree. bind looks up each id in field-name order, stops at the first one not found
 * and throws with its resource name, so a returned object never has a null field.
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
public final class ActivityUserMarketRemindProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final SimpleRoundLayout confirmBtn;

  @NonNull
  public final SimpleRoundLayout confirmDeleteBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final SimpleRoundLayout deleteBtn;

  /**
   * Here footLayout is a FrameLayout, while the list product binding declares a field of the same
   * name as a LinearLayout, so code written against one type fits only one of them.
   */
  @NonNull
  public final FrameLayout footLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout preOperationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCombain;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private ActivityUserMarketRemindProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull SimpleRoundLayout confirmBtn,
      @NonNull SimpleRoundLayout confirmDeleteBtn, @NonNull TextView countTv,
      @NonNull SimpleRoundLayout deleteBtn, @NonNull FrameLayout footLayout,
      @NonNull LinearLayout operationLayout, @NonNull LinearLayout preOperationLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCombain) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmBtn = confirmBtn;
    this.confirmDeleteBtn = confirmDeleteBtn;
    this.countTv = countTv;
    this.deleteBtn = deleteBtn;
    this.footLayout = footLayout;
    this.operationLayout = operationLayout;
    this.preOperationLayout = preOperationLayout;
    this.recyclerView = recyclerView;
    this.tvCombain = tvCombain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMarketRemindProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMarketRemindProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_user_market_remind_product, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMarketRemindProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id set to the absent view's id, which skips all later
    // lookups and the constructor.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      // confirmBtn, confirmDeleteBtn and deleteBtn must all be SimpleRoundLayout instances in the
      // layout, or their assignments throw ClassCastException.
      SimpleRoundLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmDeleteBtn;
      SimpleRoundLayout confirmDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteBtn == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      SimpleRoundLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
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

      id = R.id.preOperationLayout;
      LinearLayout preOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (preOperationLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCombain;
      TextView tvCombain = ViewBindings.findChildViewById(rootView, id);
      if (tvCombain == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs the root to be a LinearLayout.
      return new ActivityUserMarketRemindProductBinding((LinearLayout) rootView, cancelTv,
          confirmBtn, confirmDeleteBtn, countTv, deleteBtn, footLayout, operationLayout,
          preOperationLayout, recyclerView, tvCombain);
    }
    // Names the absent view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
