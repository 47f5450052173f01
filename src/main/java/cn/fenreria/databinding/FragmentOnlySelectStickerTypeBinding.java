/*
 * Binds the sticker type selection layout, a LinearLayout root with three TextViews and a
 * FrameLayout named contentLayout. inflate creates the tree without attaching it through the
 * inflater. bind then looks up the four children by id in field order and throws
 * NullPointerException with the resource name of the first absent one.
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

public final class FragmentOnlySelectStickerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capsuleView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView playerView;

  @NonNull
  public final TextView teamView;

  private FragmentOnlySelectStickerTypeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOnlySelectStickerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlySelectStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout parameters against it, while
    // attachToRoot false keeps the return value the layout root. attachToParent then adds the root
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_only_select_sticker_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlySelectStickerTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run capsuleView, contentLayout, playerView, then teamView. The assignment before
    // each one is what lets the shared throw below name whichever view ended the block.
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

      // Reached only when all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentOnlySelectStickerTypeBinding((LinearLayout) rootView, capsuleView,
          contentLayout, playerView, teamView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
