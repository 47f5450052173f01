/*
 * Holds the five child views of the bullet_chat_item layout, a ConstraintLayout with a
 * CircleImageView and four TextViews, so code that fills such a row can set them without searching
 * the tree. Both inflate overloads inflate the layout and pass the root to bind, which performs
 * every lookup before calling the private constructor. A layout lacking any of the five ids makes
 * bind throw a NullPointerException instead of returning a partly filled binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for {@link ConstraintLayout} layout resource {@code bullet_chat_item}.
 */
public final class BulletChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's CircleImageView; findChildViewById is generic, so a view with this id
   * of another class fails with ClassCastException at the assignment in bind rather than by
   * breaking out.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyName;

  private BulletChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvName, @NonNull TextView tvReplyName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvReplyName = tvReplyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bullet_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletChatItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if tvHint is absent, the lookups of ivLogo and tvContent succeed, the tvHint check
    // breaks out, and the message names tvHint; tvName and tvReplyName are never searched.
    missingId: {
      id = R.id.ivLogo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReplyName;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new BulletChatItemBinding((ConstraintLayout) rootView, ivLogo, tvContent, tvHint,
          tvName, tvReplyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
