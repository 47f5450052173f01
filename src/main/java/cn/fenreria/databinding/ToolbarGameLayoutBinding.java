/*
 * Binds a game toolbar layout whose root is an appcompat Toolbar, also exposed as the toolbar
 * field. The Toolbar contains a title TextView and a rotate ImageView. The inflate overloads
 * create the tree and pass it to bind. bind looks up the two children by id and casts the root for
 * the Toolbar fields. A missing child aborts bind with a NullPointerException naming its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ToolbarGameLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * The same object as rootView, because bind casts the root rather than looking up a child.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarRotateIv;

  private ToolbarGameLayoutBinding(@NonNull Toolbar rootView, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarRotateIv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.toolbarRotateIv = toolbarRotateIv;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attachment happens
    // below when attachToParent is true and the parent is non-null.
    View root = inflater.inflate(R.layout.toolbar_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view's id is reported below.
    int id;
    // A null lookup breaks to the throw with id still holding the id being searched. For example,
    // if title_tv is missing, toolbar_rotate_iv is never searched and title_tv is reported.
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast comes after the title_tv lookup. A tree that both lacks title_tv and has a
      // non-Toolbar root reports the missing id, not a ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_rotate_iv;
      ImageView toolbarRotateIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRotateIv == null) {
        break missingId;
      }

      return new ToolbarGameLayoutBinding((Toolbar) rootView, titleTv, toolbar, toolbarRotateIv);
    }
    // getResourceName makes the exception name the missing view's id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
