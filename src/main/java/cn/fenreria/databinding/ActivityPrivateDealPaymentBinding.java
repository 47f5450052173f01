/*
 * Binds the three child views of activity_private_deal_payment, a Button, a FrameLayout and a
 * RecyclerView, under a RelativeLayout root. inflate creates the layout and passes its root to
 * bind. bind looks up the children in that order and either throws naming the first missing id or
 * returns the instance.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityPrivateDealPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmPaymentView;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPrivateDealPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmPaymentView, @NonNull FrameLayout listLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmPaymentView = confirmPaymentView;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDealPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDealPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_private_deal_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDealPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If confirmPaymentView and recyclerView are both missing, id stays R.id.confirmPaymentView
      // at the break, so only that one is reported.
      id = R.id.confirmPaymentView;
      Button confirmPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentView == null) {
        break missingId;
      }

      id = R.id.listLayout;
      FrameLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPrivateDealPaymentBinding((RelativeLayout) rootView, confirmPaymentView,
          listLayout, recyclerView);
    }
    // Only a break reaches this line, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
