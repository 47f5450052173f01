/*
 * Gives typed access to the nine child views of the activity_private_deal_list layout, under a
 * LinearLayout root. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by id in a fixed order and throws with the name of the first missing id.
 * When every lookup succeeds it builds an instance whose fields are each set once, in the private
 * constructor.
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

public final class ActivityPrivateDealListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutStatus1;

  /**
   * Typed as SimpleRoundLayout, so the view with this id must be of that class or a subclass,
   * unlike layoutStatus1, which only needs to be a LinearLayout.
   */
  @NonNull
  public final SimpleRoundLayout layoutStatus2;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShare;

  private ActivityPrivateDealListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutStatus1,
      @NonNull SimpleRoundLayout layoutStatus2, @NonNull LinearLayout linearBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDel, @NonNull TextView tvEdit,
      @NonNull TextView tvMoney, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutStatus1 = layoutStatus1;
    this.layoutStatus2 = layoutStatus2;
    this.linearBottom = linearBottom;
    this.recyclerView = recyclerView;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDealListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root rather than the parent because attachToRoot is false; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_private_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDealListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if layoutBottom and tvShare are both absent, id is still
      // R.id.layoutBottom at the break.
      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutStatus1;
      LinearLayout layoutStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus1 == null) {
        break missingId;
      }

      id = R.id.layoutStatus2;
      SimpleRoundLayout layoutStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus2 == null) {
        break missingId;
      }

      // Two ids here are snake case (linear_bottom, tv_money) while their fields are camel case;
      // the R.id name must match the layout, not the field name.
      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the child lookups above never check the root's
      // type.
      return new ActivityPrivateDealListBinding((LinearLayout) rootView, layoutBottom, layoutStatus1,
          layoutStatus2, linearBottom, recyclerView, tvDel, tvEdit, tvMoney, tvShare);
    }
    // Only a break arrives here, so id is the first missing view's id, named in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
