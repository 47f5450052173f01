/*
 * Wraps the activity_invite_friends layout in an object holding an empty-state layout, two text
 * views, a list and its refresh container. inflate builds the tree and hands it to bind; bind can
 * also be called on an existing tree. bind looks up the five children in a fixed order and throws
 * at the first one missing, naming its id, so every field of a returned instance is set.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to RelativeLayout, so the layout's top element must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView inviteFriendsView;

  @NonNull
  public final TextView openResourceSetView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView inviteFriendsView,
      @NonNull TextView openResourceSetView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.inviteFriendsView = inviteFriendsView;
    this.openResourceSetView = openResourceSetView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path; the return inside the block
    // means the code after it runs only on failure.
    missingId: {
      // Lookups run in this order, so if both emptyLayout and recyclerView are absent, only
      // emptyLayout is reported.
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.inviteFriendsView;
      TextView inviteFriendsView = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsView == null) {
        break missingId;
      }

      id = R.id.openResourceSetView;
      TextView openResourceSetView = ViewBindings.findChildViewById(rootView, id);
      if (openResourceSetView == null) {
        break missingId;
      }

      // The search is limited to this root's tree, so the shared recyclerView id cannot pick up a
      // list from another screen.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityInviteFriendsBinding((RelativeLayout) rootView, emptyLayout,
          inviteFriendsView, openResourceSetView, recyclerView, smartRefreshLayout);
    }
    // id holds the failed lookup's id. For example, if the first three views are found but
    // recyclerView is not, the message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
