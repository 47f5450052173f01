/*
 * Binds the count_edit layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds them to the parent and then binds the
 * parent, so getRoot returns that parent. bind checks addGoodsView, goodsCountView and
 * subGoodsView in turn and throws naming the first one absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import java.util.Objects;

public final class CountEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addGoodsView;

  @NonNull
  public final EditText goodsCountView;

  @NonNull
  public final ImageView subGoodsView;

  private CountEditBinding(@NonNull View rootView, @NonNull ImageView addGoodsView,
      @NonNull EditText goodsCountView, @NonNull ImageView subGoodsView) {
    this.rootView = rootView;
    this.addGoodsView = addGoodsView;
    this.goodsCountView = goodsCountView;
    this.subGoodsView = subGoodsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, because the views need a container to be added to. A null
   * parent fails at once in requireNonNull with the message parent.
   */
  @NonNull
  public static CountEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent, since parent is non-null.
    inflater.inflate(R.layout.count_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static CountEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addGoodsView;
      ImageView addGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsView == null) {
        break missingId;
      }

      id = R.id.goodsCountView;
      EditText goodsCountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountView == null) {
        break missingId;
      }

      id = R.id.subGoodsView;
      ImageView subGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (subGoodsView == null) {
        break missingId;
      }

      // No cast is made, so any view containing the three ids can be bound.
      return new CountEditBinding(rootView, addGoodsView, goodsCountView, subGoodsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
