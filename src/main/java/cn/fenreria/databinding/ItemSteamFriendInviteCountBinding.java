/*
 * Wraps the item_steam_friend_invite_count layout, a RelativeLayout root with two required
 * TextViews, inviteRuleView and isNewestView. inflate builds the tree without attaching it, adds
 * it to the parent on request, and passes it to bind. bind finds both views or throws a
 * NullPointerException naming the missing one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSteamFriendInviteCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inviteRuleView;

  @NonNull
  public final TextView isNewestView;

  private ItemSteamFriendInviteCountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inviteRuleView, @NonNull TextView isNewestView) {
    this.rootView = rootView;
    this.inviteRuleView = inviteRuleView;
    this.isNewestView = isNewestView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamFriendInviteCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamFriendInviteCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_steam_friend_invite_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamFriendInviteCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // inviteRuleView is checked first, so if both views are missing only inviteRuleView is
    // reported.
    missingId: {
      id = R.id.inviteRuleView;
      TextView inviteRuleView = ViewBindings.findChildViewById(rootView, id);
      if (inviteRuleView == null) {
        break missingId;
      }

      id = R.id.isNewestView;
      TextView isNewestView = ViewBindings.findChildViewById(rootView, id);
      if (isNewestView == null) {
        break missingId;
      }

      // This line runs only once both lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemSteamFriendInviteCountBinding((RelativeLayout) rootView, inviteRuleView,
          isNewestView);
    }
    // id holds the value of the lookup that failed. getResourceName turns it into a
    // package:id/entry string, or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
