/*
 * Wraps the dialog_quick_function layout, a RelativeLayout root holding a background LinearLayout,
 * a SimpleRoundImageView, an ImageView and a RecyclerView, so callers reach each view through a
 * field. Both inflate overloads build the view tree and pass it to bind, which finds every child
 * by id and throws on the first one it cannot find. bind also accepts a tree that was inflated
 * elsewhere.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class DialogQuickFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final SimpleRoundImageView bgView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind casts the root into this field rather than
   * searching for it by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private DialogQuickFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull SimpleRoundImageView bgView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bgView = bgView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply, and attaching is left to addView
    // below. That call throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_quick_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before searching, so after a break the error names exactly the
      // missing view. For example, if bgLayout is found but bgView is absent, id is left at
      // R.id.bgView.
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bgView;
      SimpleRoundImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DialogQuickFunctionBinding((RelativeLayout) rootView, bgLayout, bgView, imageView,
          recyclerView, rootLayout);
    }
    // Reached only through a break from the block above; getResourceName turns the stored int back
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
