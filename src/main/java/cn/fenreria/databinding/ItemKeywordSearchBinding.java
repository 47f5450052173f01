/*
 * Binds the item_keyword_search layout, whose LinearLayout root holds an ImageView and a TextView,
 * and hands out those views as final fields. inflate creates the tree from the layout and passes
 * it to bind, which resolves the children by id and throws naming the first one not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemKeywordSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  /**
   * This is the same object as rootView, so a change made through either reference affects one
   * view.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView textView;

  private ItemKeywordSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout rootLL, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.rootLL = rootLL;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keyword_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      // There is no lookup or null check because the root itself fills this field.
      // findChildViewById searches only the root's children and would never match the root's own
      // id.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemKeywordSearchBinding((LinearLayout) rootView, ivCollect, rootLL, textView);
    }
    // Reached only through a break, when iv_collect or textView is absent. The message names
    // whichever of the two was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
