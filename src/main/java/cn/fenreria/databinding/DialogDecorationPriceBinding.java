/*
 * Binds the dialog_decoration_price layout to typed view references. inflate builds the view tree
 * and passes it to bind, which looks up the close ImageView and the RecyclerView by id. bind
 * returns a binding holding both plus the RelativeLayout root, or throws naming the first id it
 * could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogDecorationPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RecyclerView rvList;

  private DialogDecorationPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecorationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecorationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and attaching happens below; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_decoration_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecorationPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogDecorationPriceBinding((RelativeLayout) rootView, closeView, rvList);
    }
    // id still holds the lookup that failed, so the message names it, for example
    // cn.fenreria:id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
