/*
 * Holds typed references to the activity_contest_server_payment layout: a button, a LinearLayout
 * head, a FrameLayout and a RecyclerView under a RelativeLayout root. inflate creates the tree and
 * hands it to bind. bind searches for the four children by id in a fixed order and throws on the
 * first one that is missing. Otherwise it passes them to the private constructor, so a returned
 * instance has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityContestServerPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmPaymentView;

  /**
   * Found by an id lookup under the root rather than by casting the root, so it can be the view
   * reported missing.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityContestServerPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmPaymentView, @NonNull LinearLayout headLayout,
      @NonNull FrameLayout listLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmPaymentView = confirmPaymentView;
    this.headLayout = headLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestServerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestServerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contest_server_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestServerPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search stores its id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.confirmPaymentView;
      Button confirmPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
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

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ActivityContestServerPaymentBinding((RelativeLayout) rootView, confirmPaymentView,
          headLayout, listLayout, recyclerView);
    }
    // Example: if headLayout is absent, confirmPaymentView has already been found but id holds
    // R.id.headLayout. The message then names headLayout, and listLayout and recyclerView are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
