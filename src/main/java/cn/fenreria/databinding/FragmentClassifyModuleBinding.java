/*
 * Gives typed access to the views of the fragment_classify_module layout: an EditText, a
 * FlowLayout from the Material library's internal package, and two TextViews beneath a
 * LinearLayout root. Either inflate overload builds the tree and calls bind, which finds all four
 * children before the private constructor stores them. Two fields take camel-case names from
 * snake-case IDs.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

public final class FragmentClassifyModuleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.et_module; the field name drops the underscore of the ID.
   */
  @NonNull
  public final EditText etModule;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView hotModuleView;

  /**
   * Bound to R.id.item_price_buy_title, named the same way.
   */
  @NonNull
  public final TextView itemPriceBuyTitle;

  private FragmentClassifyModuleBinding(@NonNull LinearLayout rootView, @NonNull EditText etModule,
      @NonNull FlowLayout flowLayout, @NonNull TextView hotModuleView,
      @NonNull TextView itemPriceBuyTitle) {
    this.rootView = rootView;
    this.etModule = etModule;
    this.flowLayout = flowLayout;
    this.hotModuleView = hotModuleView;
    this.itemPriceBuyTitle = itemPriceBuyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated view rather than the parent, which
    // supplies only layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_classify_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, each storing its ID in id first, and the first null result
    // breaks out of this block.
    missingId: {
      id = R.id.et_module;
      EditText etModule = ViewBindings.findChildViewById(rootView, id);
      if (etModule == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.hotModuleView;
      TextView hotModuleView = ViewBindings.findChildViewById(rootView, id);
      if (hotModuleView == null) {
        break missingId;
      }

      id = R.id.item_price_buy_title;
      TextView itemPriceBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBuyTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another type throws
      // ClassCastException.
      return new FragmentClassifyModuleBinding((LinearLayout) rootView, etModule, flowLayout,
          hotModuleView, itemPriceBuyTitle);
    }
    // If etModule exists but flowLayout does not, the message ends with id/flowLayout, the
    // resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
