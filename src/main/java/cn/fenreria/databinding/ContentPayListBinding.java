/*
 * Binds the content_pay_list layout, whose root is a SmartRefreshLayout, to typed fields. inflate
 * builds the tree, optionally adds it to the parent and then calls bind. bind requires one child,
 * the cart_list RecyclerView. The smartRefreshLayout field is the root view cast to its type. A
 * missing cart_list makes bind throw a NullPointerException carrying the resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentPayListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ContentPayListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView cartList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.cartList = cartList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so the returned root is the layout's own root; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.content_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPayListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips the return and reaches the code that builds the error
    // message.
    missingId: {
      id = R.id.cart_list;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the given view is not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ContentPayListBinding((SmartRefreshLayout) rootView, cartList, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
