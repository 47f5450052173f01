/*
 * Holds the view tree of the show_more_pay_item layout, whose root is a RelativeLayout. inflate
 * builds the tree and passes its root to bind. bind does no child lookups and stores the root
 * under both rootView and payLayout, so the two fields name the same view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * 支付
 *
 */
public final class ShowMorePayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout payLayout;

  private ShowMorePayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payLayout) {
    this.rootView = rootView;
    this.payLayout = payLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowMorePayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowMorePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_more_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowMorePayItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. A root that is
    // not a RelativeLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout payLayout = (RelativeLayout) rootView;

    return new ShowMorePayItemBinding((RelativeLayout) rootView, payLayout);
  }
}
