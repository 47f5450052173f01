/*
 * Gives typed access to the layout_comm_viewpager_body1 layout, whose root is a
 * ViewPager2Container with a ViewPager2 inside it. inflate creates the tree and passes its root to
 * bind. bind finds the ViewPager2 by id and throws if it is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;
import cn.fenreria.view.ViewPager2Container;

public final class LayoutCommViewpagerBody1Binding implements ViewBinding {
  @NonNull
  private final ViewPager2Container rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutCommViewpagerBody1Binding(@NonNull ViewPager2Container rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2Container getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommViewpagerBody1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommViewpagerBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the layout's own root, which bind needs. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_comm_viewpager_body1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommViewpagerBody1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last id looked up is reported.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ViewPager2Container.
      return new LayoutCommViewpagerBody1Binding((ViewPager2Container) rootView, viewPager);
    }
    // The message carries the resource name of R.id.viewPager, the only id this bind ever looks
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
