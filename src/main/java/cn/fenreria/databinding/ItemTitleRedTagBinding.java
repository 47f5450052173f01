/*
 * Binds the item_title_red_tag layout: a RelativeLayout root and the msg_count_tv text view inside
 * it, with the root also exposed as msgLayout. The inflate overloads only create the view and hand
 * it to bind, where the child lookup and the root cast happen.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemTitleRedTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgCountTv;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout msgLayout;

  private ItemTitleRedTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView msgCountTv,
      @NonNull RelativeLayout msgLayout) {
    this.rootView = rootView;
    this.msgCountTv = msgCountTv;
    this.msgLayout = msgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; addView below attaches when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_title_red_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRedTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If msg_count_tv is not found, the break skips construction and the exception below names
    // that id.
    missingId: {
      id = R.id.msg_count_tv;
      TextView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      RelativeLayout msgLayout = (RelativeLayout) rootView;

      return new ItemTitleRedTagBinding((RelativeLayout) rootView, msgCountTv, msgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
