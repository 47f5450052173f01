/*
 * Wraps the item_svip_text layout, whose only required child is moreTv under a LinearLayout root.
 * Inflate builds the tree, and bind returns the binding or throws when moreTv is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSvipTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreTv;

  private ItemSvipTextBinding(@NonNull LinearLayout rootView, @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from the file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_svip_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipTextBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labelled block can name it; with a single
    // lookup it is always R.id.moreTv when reached.
    int id;
    missingId: {
      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSvipTextBinding((LinearLayout) rootView, moreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
