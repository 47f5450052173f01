/*
 * Binds the title_cdk_tab layout: a LinearLayout root with seven required children, namely three
 * ImageViews, two TextViews, a RelativeLayout and a MagicIndicator. inflate builds the tree and
 * passes its root to bind, which finds each child by ID in declaration order and keeps them in
 * final public fields. The private constructor means a binding exists only when all seven were
 * found. The first absent ID ends the search and is reported in a NullPointerException.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleCdkTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView dropdownFilterView;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final ImageView filterView;

  /**
   * bind requires a view of this class from the net.lucode.hackware.magicindicator package under
   * R.id.magicIndicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final TextView titleView;

  private TitleCdkTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull TextView dropdownFilterView, @NonNull RelativeLayout filterLayout,
      @NonNull ImageView filterView, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView searchView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.dropdownFilterView = dropdownFilterView;
    this.filterLayout = filterLayout;
    this.filterView = filterView;
    this.magicIndicator = magicIndicator;
    this.searchView = searchView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCdkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCdkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false lets the parent set layout parameters without adding the root. addView below
    // does the adding and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_cdk_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCdkTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Searches go backView, dropdownFilterView, filterLayout, filterView, magicIndicator,
      // searchView, titleView, with id set before each. If only the first four exist, the break
      // leaves id == R.id.magicIndicator.
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.dropdownFilterView;
      TextView dropdownFilterView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFilterView == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterView;
      ImageView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // The generic return type makes this assignment a cast. A view with this ID that is not a
      // MagicIndicator throws ClassCastException instead of taking the missing-ID path.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.searchView;
      ImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new TitleCdkTabBinding((LinearLayout) rootView, backView, dropdownFilterView,
          filterLayout, filterView, magicIndicator, searchView, titleView);
    }
    // Only reached through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
