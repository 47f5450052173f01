/*
 * Wraps the item_fish_pond_elite_comment layout, whose root is itself the single TextView, so
 * commentView and getRoot return the same object. bind looks up no children; it only rejects a
 * null root and casts it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import java.util.Objects;

public final class ItemFishPondEliteCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView commentView;

  private ItemFishPondEliteCommentBinding(@NonNull TextView rootView,
      @NonNull TextView commentView) {
    this.rootView = rootView;
    this.commentView = commentView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishPondEliteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishPondEliteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fish_pond_elite_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishPondEliteCommentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". Without child lookups there is no
    // missing-id path to report it.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type fails this cast with ClassCastException.
    TextView commentView = (TextView) rootView;

    return new ItemFishPondEliteCommentBinding((TextView) rootView, commentView);
  }
}
