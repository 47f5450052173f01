/*
 * Binds the four required child views of the item_case_des layout to final fields. inflate
 * inflates the layout and passes its root to bind, which finds content, ivGoods, tvProductName and
 * tvProductPrice in that order and throws if one is absent. getRoot yields the LinearLayout root
 * for a caller to attach or display.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemCaseDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * content is looked up as a RelativeLayout; if the layout declares another widget type under
   * that id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final SimpleRoundImageView ivGoods;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemCaseDesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout content,
      @NonNull SimpleRoundImageView ivGoods, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.content = content;
    this.ivGoods = ivGoods;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_case_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseDesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      SimpleRoundImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // Reached only once all four views were found.
      return new ItemCaseDesBinding((LinearLayout) rootView, content, ivGoods, tvProductName,
          tvProductPrice);
    }
    // id holds the first missing view's id, so with ivGoods absent the message names ivGoods even
    // if later ids are also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
