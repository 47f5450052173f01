/*
 * Binds the activity_fish_pond_comment_reply_body layout, a RelativeLayout root holding an
 * IGXEEditView, a RecyclerView and a SmartRefreshLayout. Either inflate overload inflates the
 * layout and routes the root through bind; bind can also be called on a root inflated elsewhere.
 * bind checks the three ids in order and returns a binding only when every one resolves.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.IGXEEditView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFishPondCommentReplyBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IGXEEditView editView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityFishPondCommentReplyBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull IGXEEditView editView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.editView = editView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishPondCommentReplyBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishPondCommentReplyBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout. addView runs only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_fish_pond_comment_reply_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishPondCommentReplyBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editView;
      IGXEEditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup searches at any depth below rootView, not only among its direct children.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout, even when
      // all three children were found.
      return new ActivityFishPondCommentReplyBodyBinding((RelativeLayout) rootView, editView,
          recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
