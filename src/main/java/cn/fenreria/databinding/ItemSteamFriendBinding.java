/*
 * Binds the item_steam_friend layout, a RelativeLayout root with a round image view and three text
 * views, to typed final fields. inflate produces the tree detached, attaches it only when asked,
 * and delegates to bind. bind resolves the four children by id and builds the binding only if all
 * are present; otherwise it throws a NullPointerException naming the first one missing.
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSteamFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final SimpleRoundImageView headView;

  @NonNull
  public final TextView lineStatusView;

  @NonNull
  public final TextView nameView;

  private ItemSteamFriendBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionView,
      @NonNull SimpleRoundImageView headView, @NonNull TextView lineStatusView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.headView = headView;
    this.lineStatusView = lineStatusView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The explicit addView below
    // does the attaching, and the layout's own root is returned.
    View root = inflater.inflate(R.layout.item_steam_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // The order is actionView, headView, lineStatusView, nameView, and the first null among them
    // ends the search.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.headView;
      // headView is typed as SimpleRoundImageView, so a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the break.
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.lineStatusView;
      TextView lineStatusView = ViewBindings.findChildViewById(rootView, id);
      if (lineStatusView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The root is then cast to
      // RelativeLayout and wrapped.
      return new ItemSteamFriendBinding((RelativeLayout) rootView, actionView, headView,
          lineStatusView, nameView);
    }
    // This line is reached only through a break. For example, a missing lineStatusView leaves id
    // at R.id.lineStatusView, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
