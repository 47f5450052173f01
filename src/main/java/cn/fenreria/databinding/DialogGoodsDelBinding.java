/*
 * Binds the dialog_goods_del layout, a RelativeLayout root holding two text views and a
 * LinearLayout, to typed fields. The inflate overloads create the tree and hand its root to bind.
 * bind checks the three children in order, throws naming the first one missing, and otherwise
 * constructs the binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogGoodsDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView delView;

  @NonNull
  public final LinearLayout frameLayout;

  /**
   * Same object as the private rootView, exposed publicly; bind takes it by casting the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private DialogGoodsDelBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelView,
      @NonNull TextView delView, @NonNull LinearLayout frameLayout,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.delView = delView;
    this.frameLayout = frameLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.delView;
      TextView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root's own view is taken by a cast, because findChildViewById looks only at the root's
      // children. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DialogGoodsDelBinding((RelativeLayout) rootView, cancelView, delView, frameLayout,
          rootLayout);
    }
    // Uses the id left by the failed lookup. If delView and frameLayout are both absent, only
    // delView is named, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
