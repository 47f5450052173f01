/*
 * Binds the activity_purchase_list_body layout, whose root is itself a ViewPager. The binding
 * therefore holds one view twice: as the private root behind getRoot and as the public viewPager
 * field. There are no child lookups, so bind fails only on a null root or a root that is not a
 * ViewPager.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import java.util.Objects;

public final class ActivityPurchaseListBodyBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPurchaseListBodyBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseListBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseListBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_list_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseListBodyBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before any
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a ViewPager; after this, viewPager and rootView
    // are the same object.
    ViewPager viewPager = (ViewPager) rootView;

    return new ActivityPurchaseListBodyBinding((ViewPager) rootView, viewPager);
  }
}
