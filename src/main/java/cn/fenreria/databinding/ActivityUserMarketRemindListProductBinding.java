/*
 * Holds typed references to the activity_user_market_remind_list_product layout: a root
 * LinearLayout and seven views inside it. inflate creates the tree and passes it to bind, and bind
 * also works on a tree built elsewhere. bind checks the ids one at a time in field-name order and
 * throws a NullPointerException naming the first one not found. Every public field of a returned
 * instance therefore refers to a real view of the bound tree.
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
import cn.fenreria.view.SimpleRoundLayout;

@SuppressWarnings("unused")
public final class ActivityUserMarketRemindListProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Typed as SimpleRoundLayout, so the view found in the layout must be of that class or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final SimpleRoundLayout confirmDeleteBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCombain;

  /**
   * Private; its arguments arrive from bind already checked for null.
   */
  private ActivityUserMarketRemindListProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull SimpleRoundLayout confirmDeleteBtn,
      @NonNull TextView countTv, @NonNull LinearLayout footLayout,
      @NonNull LinearLayout operationLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCombain) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmDeleteBtn = confirmDeleteBtn;
    this.countTv = countTv;
    this.footLayout = footLayout;
    this.operationLayout = operationLayout;
    this.recyclerView = recyclerView;
    this.tvCombain = tvCombain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMarketRemindListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMarketRemindListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching, if asked for, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_market_remind_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMarketRemindListProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A failed lookup leaves id holding that view's id and jumps past the constructor to the error
    // path.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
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

      id = R.id.footLayout;
      LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityUserMarketRemindListProductBinding((LinearLayout) rootView, cancelTv,
          confirmDeleteBtn, countTv, footLayout, operationLayout, recyclerView, tvCombain);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
