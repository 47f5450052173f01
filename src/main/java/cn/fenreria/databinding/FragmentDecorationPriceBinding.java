/*
 * Binds the fragment_decoration_price layout, whose LinearLayout root must contain a RecyclerView
 * with the id price_recyclerView. Both inflate overloads end in bind, which returns the holder
 * once that list is found, or throws an exception naming the missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentDecorationPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView priceRecyclerView;

  private FragmentDecorationPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView priceRecyclerView) {
    this.rootView = rootView;
    this.priceRecyclerView = priceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce matching layout params. The root is attached below
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_decoration_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.price_recyclerView;
      // The only required child. If it is absent, id is still R.id.price_recyclerView when control
      // leaves the block, and the thrown message names it.
      RecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      // Construction casts the root, so a root that is not a LinearLayout fails with
      // ClassCastException at this point.
      return new FragmentDecorationPriceBinding((LinearLayout) rootView, priceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
