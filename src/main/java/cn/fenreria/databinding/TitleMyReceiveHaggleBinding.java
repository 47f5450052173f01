/*
 * Exposes the title_my_receive_haggle layout through an object holding its RelativeLayout root, a
 * TextView and a MagicIndicator. inflate builds the tree from the layout and passes the root to
 * bind, which finds the two children by id and throws naming the first one missing. The
 * searchLayout field and getRoot return the same RelativeLayout.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleMyReceiveHaggleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView haggleSetView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Not a child view: bind assigns the root itself here, so this field always equals getRoot().
   */
  @NonNull
  public final RelativeLayout searchLayout;

  private TitleMyReceiveHaggleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView haggleSetView, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.haggleSetView = haggleSetView;
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMyReceiveHaggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMyReceiveHaggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_my_receive_haggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMyReceiveHaggleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    // Only haggleSetView and magicIndicator can be missing; with haggleSetView absent, the search
    // stops at once and the message names it.
    missingId: {
      id = R.id.haggleSetView;
      TextView haggleSetView = ViewBindings.findChildViewById(rootView, id);
      if (haggleSetView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root serves as searchLayout, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than a missing-view error.
      RelativeLayout searchLayout = (RelativeLayout) rootView;

      return new TitleMyReceiveHaggleBinding((RelativeLayout) rootView, haggleSetView,
          magicIndicator, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
