/*
 * Binds item_order_count_layout: a RelativeLayout root holding an image (moreCountIv) and a count
 * text (msgCountTv). bind looks up the two children in that order and reports the first missing
 * one by resource name in a NullPointerException. msgLayout is just the root cast to
 * RelativeLayout, so it needs no lookup and can never be the id reported as missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemOrderCountLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moreCountIv;

  @NonNull
  public final TextView msgCountTv;

  /**
   * Refers to the same view as rootView, which getRoot also returns.
   */
  @NonNull
  public final RelativeLayout msgLayout;

  private ItemOrderCountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moreCountIv, @NonNull TextView msgCountTv,
      @NonNull RelativeLayout msgLayout) {
    this.rootView = rootView;
    this.moreCountIv = moreCountIv;
    this.msgCountTv = msgCountTv;
    this.msgLayout = msgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done separately, so that inflate returns the inflated root, not the
    // parent; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_order_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCountLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Setting id before each lookup is what lets the code after this block name the missing child.
    missingId: {
      id = R.id.more_count_iv;
      ImageView moreCountIv = ViewBindings.findChildViewById(rootView, id);
      if (moreCountIv == null) {
        break missingId;
      }

      id = R.id.msg_count_tv;
      TextView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type fails with ClassCastException
      // only once both children were found.
      RelativeLayout msgLayout = (RelativeLayout) rootView;

      return new ItemOrderCountLayoutBinding((RelativeLayout) rootView, moreCountIv, msgCountTv,
          msgLayout);
    }
    // getResourceName converts the stored int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
