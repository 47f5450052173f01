/*
 * Binds R.layout.ad_text, whose root is a single TextView, so there are no children to search and
 * textContent is simply the root itself.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

@SuppressWarnings("all")
public final class AdTextBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textContent;

  private AdTextBinding(TextView rootView, TextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static AdTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdTextBinding bind(View rootView) {
    // This explicit check is the only null guard, because no child lookup exists here to fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView; textContent and the root are the
    // same object.
    TextView textContent = (TextView) rootView;

    return new AdTextBinding((TextView) rootView, textContent);
  }
}
