/*
 * Binds the item_sidebar_letter layout, a single TextView, exposing it as the root and again as
 * letterView. Both inflate overloads end in bind, which rejects a null view and casts, so a root
 * of another type causes a ClassCastException.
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

public final class ItemSidebarLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView object as rootView; setting text through either reference changes the one view.
   */
  @NonNull
  public final TextView letterView;

  private ItemSidebarLetterBinding(@NonNull TextView rootView, @NonNull TextView letterView) {
    this.rootView = rootView;
    this.letterView = letterView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSidebarLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSidebarLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sidebar_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSidebarLetterBinding bind(@NonNull View rootView) {
    // The explicit null check matters because no child lookup touches rootView before the cast,
    // and a cast of null would succeed without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView letterView = (TextView) rootView;

    return new ItemSidebarLetterBinding((TextView) rootView, letterView);
  }
}
