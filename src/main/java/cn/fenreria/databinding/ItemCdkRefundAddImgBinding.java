/*
 * Binds the item_cdk_refund_add_img layout, whose root is a SimpleRoundLayout. inflate builds the
 * tree and bind finds the one LinearLayout with ID addImgLayout under that root. bind then keeps
 * the child and the root together in one final holder.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemCdkRefundAddImgBinding implements ViewBinding {
  /**
   * The root is typed as SimpleRoundLayout here, so getRoot returns that type. bind casts to it,
   * and a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final LinearLayout addImgLayout;

  private ItemCdkRefundAddImgBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull LinearLayout addImgLayout) {
    this.rootView = rootView;
    this.addImgLayout = addImgLayout;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkRefundAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkRefundAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView below attaches the root
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_cdk_refund_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkRefundAddImgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only required child. If it is absent, id stays R.id.addImgLayout and the
      // exception names it.
      id = R.id.addImgLayout;
      LinearLayout addImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImgLayout == null) {
        break missingId;
      }

      return new ItemCdkRefundAddImgBinding((SimpleRoundLayout) rootView, addImgLayout);
    }
    // Reached only through the break, when addImgLayout was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
