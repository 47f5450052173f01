/*
 * Binds the item_dib_goto layout, a LinearLayout holding three text views read as nameTv, tvNumber
 * and tvPrice. bind checks the three children in a fixed order and builds the binding only once
 * all of them are found. Both inflate overloads send every new view through that same bind, so an
 * inflated view and an existing one are validated the same way.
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

@SuppressWarnings("ALL")
public final class ItemDibGotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null.
   */
  private ItemDibGotoBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDibGotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDibGotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dib_goto, parent, false);
    // Adding the view here, not through the inflater, keeps root pointing at the inflated layout
    // that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDibGotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root that is not a
      // LinearLayout ends in ClassCastException rather than the missing-view message.
      return new ItemDibGotoBinding((LinearLayout) rootView, nameTv, tvNumber, tvPrice);
    }
    // For example, with tv_price absent, id still holds R.id.tv_price and the message ends with
    // its resource name in package:id/tv_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
