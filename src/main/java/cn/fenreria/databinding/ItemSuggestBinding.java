/*
 * Binds the item_suggest layout, a LinearLayout root holding a RecyclerView and a title TextView,
 * to typed fields. Both inflate methods end in bind, which returns an instance only when both
 * children are found and otherwise throws, naming the missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSuggest;

  @NonNull
  public final RecyclerView suggestRecyclerView;

  @NonNull
  public final TextView suggestTitleView;

  /**
   * The constructor is private, so instances come only from bind with non-null views.
   */
  private ItemSuggestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSuggest,
      @NonNull RecyclerView suggestRecyclerView, @NonNull TextView suggestTitleView) {
    this.rootView = rootView;
    this.layoutSuggest = layoutSuggest;
    this.suggestRecyclerView = suggestRecyclerView;
    this.suggestTitleView = suggestTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutSuggest view.
    LinearLayout layoutSuggest = (LinearLayout) rootView;

    int id;
    missingId: {
      // The recycler view is checked first, so if both children are missing, suggestRecyclerView
      // is the id named in the error.
      id = R.id.suggestRecyclerView;
      RecyclerView suggestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestTitleView;
      TextView suggestTitleView = ViewBindings.findChildViewById(rootView, id);
      if (suggestTitleView == null) {
        break missingId;
      }

      return new ItemSuggestBinding((LinearLayout) rootView, layoutSuggest, suggestRecyclerView,
          suggestTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
