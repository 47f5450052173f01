/*
 * Binds item_feed_back: a LinearLayout root with a content TextView, a RecyclerView, a state
 * TextView and a time TextView. inflate builds the tree and hands it to bind. bind resolves
 * content, recyclerView, stateView and timeTv in that order, then returns the binding or throws,
 * naming the first id absent.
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

public final class ItemFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Returned as inflated; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView timeTv;

  private ItemFeedBackBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RecyclerView recyclerView, @NonNull TextView stateView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached and its root layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here; the addView below does when asked, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out before the next id is assigned, so id always names the view that
    // failed.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // All four children were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemFeedBackBinding((LinearLayout) rootView, content, recyclerView, stateView,
          timeTv);
    }
    // For example, if recyclerView is missing, id is R.id.recyclerView and stateView and timeTv
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
