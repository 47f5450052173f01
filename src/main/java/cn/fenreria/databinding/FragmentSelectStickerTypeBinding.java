/*
 * Binds the fragment_select_sticker_type layout: a LinearLayout root with three TextViews,
 * capsuleView, playerView and teamView, and a FrameLayout contentLayout. The inflate overloads
 * inflate the layout and pass the root to bind. bind searches the four IDs in that order, stops at
 * the first one missing and throws, or otherwise builds the holder.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentSelectStickerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capsuleView;

  /**
   * A FrameLayout; bind only checks its type and presence, not whether it has any children.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView playerView;

  @NonNull
  public final TextView teamView;

  /**
   * Private so a holder exists only after bind has found all four children non-null.
   */
  private FragmentSelectStickerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capsuleView, @NonNull FrameLayout contentLayout,
      @NonNull TextView playerView, @NonNull TextView teamView) {
    this.rootView = rootView;
    this.capsuleView = capsuleView;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
    this.teamView = teamView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStickerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand; parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_sticker_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStickerTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing ID in the
    // order capsuleView, contentLayout, playerView, teamView.
    missingId: {
      id = R.id.capsuleView;
      TextView capsuleView = ViewBindings.findChildViewById(rootView, id);
      if (capsuleView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      TextView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.teamView;
      TextView teamView = ViewBindings.findChildViewById(rootView, id);
      if (teamView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentSelectStickerTypeBinding((LinearLayout) rootView, capsuleView,
          contentLayout, playerView, teamView);
    }
    // With teamView missing, for example, the message ends in id/teamView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
