/*
 * Gives typed access to the item_private_vertical layout: a LinearLayout root containing a
 * RelativeLayout, a RecyclerView, three text views and a plain View. Inflating and binding are
 * split, so a view inflated elsewhere can also be wrapped with bind. Both inflate overloads end in
 * bind, which resolves all six children once. A missing child aborts binding with an exception
 * that names it, so a constructed instance always has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPrivateVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout frameSelect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewRight;

  private ItemPrivateVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frameSelect, @NonNull RecyclerView rv, @NonNull TextView tvMoney,
      @NonNull TextView tvNumber, @NonNull TextView tvShare, @NonNull View viewRight) {
    this.rootView = rootView;
    this.frameSelect = frameSelect;
    this.rv = rv;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvShare = tvShare;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutInflater can produce matching layout parameters; the addView
    // call below does the attaching.
    View root = inflater.inflate(R.layout.item_private_vertical, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateVerticalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup returns null, the break leaves id at
    // that view's id and skips all later lookups.
    missingId: {
      id = R.id.frame_select;
      RelativeLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      // The search runs through rootView's descendants, so a nested view with this id also
      // satisfies the check.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type shows up as ClassCastException
      // only after all children were found.
      return new ItemPrivateVerticalBinding((LinearLayout) rootView, frameSelect, rv, tvMoney,
          tvNumber, tvShare, viewRight);
    }
    // Turns the failing numeric id into its resource name for the message. For example, a missing
    // tv_share gives a message ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
