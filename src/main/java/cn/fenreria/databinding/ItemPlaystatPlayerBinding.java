/*
 * Binds one player entry of the item_playstat_player layout: a ConstraintLayout root with a head
 * area, a round image, a name text and a rounded container. The inflate overloads create the tree
 * and call bind, which resolves the children in order, throws naming the first absent id, and
 * otherwise builds the binding. Besides being bound directly, bind is called by
 * ItemPlaystatTeamBinding on each of its five player views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RoundImageView;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemPlaystatPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headLayout;

  @NonNull
  public final RoundImageView headView;

  @NonNull
  public final TextView nameView;

  /**
   * Not a separate child: bind fills it with the root itself, so rootLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleRoundLayout simpleRoundLayout;

  private ItemPlaystatPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headLayout, @NonNull RoundImageView headView, @NonNull TextView nameView,
      @NonNull ConstraintLayout rootLayout, @NonNull SimpleRoundLayout simpleRoundLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.headView = headView;
    this.nameView = nameView;
    this.rootLayout = rootLayout;
    this.simpleRoundLayout = simpleRoundLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaystatPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaystatPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here so layout params come from parent, while attachment is left
    // to the addView below; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_playstat_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaystatPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.headLayout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      RoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Needs no id check because it is the root. The cast throws ClassCastException, before
      // simpleRoundLayout is looked up, if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.simpleRoundLayout;
      SimpleRoundLayout simpleRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleRoundLayout == null) {
        break missingId;
      }

      return new ItemPlaystatPlayerBinding((ConstraintLayout) rootView, headLayout, headView,
          nameView, rootLayout, simpleRoundLayout);
    }
    // If nameView is absent, id is R.id.nameView here and the message ends with that id's resource
    // name; headLayout and headView, found earlier, are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
