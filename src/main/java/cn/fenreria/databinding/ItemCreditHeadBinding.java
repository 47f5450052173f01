/*
 * Binds the item_credit_head layout. Its LinearLayout root is also exposed as
 * creditPropertyLayout, and it holds a MagicIndicator tab strip and a ViewPager2 that are found by
 * id. The inflate overloads inflate the view detached and pass it to bind. bind fails with an
 * exception naming the first of the two children it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemCreditHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout creditPropertyLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemCreditHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creditPropertyLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.creditPropertyLayout = creditPropertyLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and it is added to parent below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_credit_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly instead of being searched for, because findChildViewById only
      // inspects children. The cast fails for a root that is not a LinearLayout.
      LinearLayout creditPropertyLayout = (LinearLayout) rootView;

      id = R.id.magicIndicator;
      // The MagicIndicator is checked first, so when both views are missing the message names
      // magicIndicator.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This must be a ViewPager2 found among the root's children. A missing view breaks out with
      // id set to R.id.viewPager.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemCreditHeadBinding((LinearLayout) rootView, creditPropertyLayout, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
