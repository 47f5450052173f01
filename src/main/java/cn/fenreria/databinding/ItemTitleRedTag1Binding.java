/*
 * Wraps the item_title_red_tag1 layout, whose root is itself the count TextView, so bind needs no
 * child lookup and only checks for null and casts.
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

public final class ItemTitleRedTag1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final TextView msgCountTv;

  private ItemTitleRedTag1Binding(@NonNull TextView rootView, @NonNull TextView msgCountTv) {
    this.rootView = rootView;
    this.msgCountTv = msgCountTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRedTag1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRedTag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_red_tag1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRedTag1Binding bind(@NonNull View rootView) {
    // Fails early with the parameter name when no view is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a TextView.
    TextView msgCountTv = (TextView) rootView;

    return new ItemTitleRedTag1Binding((TextView) rootView, msgCountTv);
  }
}
