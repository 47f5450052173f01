/*
 * Wraps a layout whose root is itself a RecyclerView, giving callers that list both as the root
 * and as a named field. The inflate overloads and bind work the same way as in the other item
 * bindings, but there is no child lookup.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemSvipMemberGroupIconBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemSvipMemberGroupIconBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipMemberGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipMemberGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_svip_member_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipMemberGroupIconBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names rootView before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is cast twice, so recyclerView and getRoot() return one object; a root that is
    // not a RecyclerView makes this cast throw ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemSvipMemberGroupIconBinding((RecyclerView) rootView, recyclerView);
  }
}
