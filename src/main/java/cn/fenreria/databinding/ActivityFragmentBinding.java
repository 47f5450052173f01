/*
 * Wraps the activity_fragment layout, whose root is itself the FrameLayout exposed as
 * contentLayout, so no child lookup is needed. Callers either inflate the layout here, optionally
 * adding it to a parent, or hand an already inflated root to bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ActivityFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments.
   */
  public final FrameLayout contentLayout;

  private ActivityFragmentBinding(FrameLayout rootView, FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a FrameLayout; a root of any other type throws ClassCastException here.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityFragmentBinding((FrameLayout) rootView, contentLayout);
  }
}
