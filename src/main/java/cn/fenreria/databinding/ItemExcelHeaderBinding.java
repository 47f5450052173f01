/*
 * Binds item_excel_header, a LinearLayout root with an ImageView titleArrow and a TextView
 * titleText. The two inflate overloads create the tree and call bind. bind resolves title_arrow,
 * then title_text, and builds the binding only when both exist; otherwise it throws, naming the
 * first one missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemExcelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleArrow;

  @NonNull
  public final TextView titleText;

  private ItemExcelHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleArrow,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleArrow = titleArrow;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is returned detached and its root's layout_ attributes go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the explicit addView;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_excel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcelHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order decides the error. If both views are absent, id still holds title_arrow when the block
    // is left, so only that id is reported.
    missingId: {
      id = R.id.title_arrow;
      ImageView titleArrow = ViewBindings.findChildViewById(rootView, id);
      if (titleArrow == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is another
      // type.
      return new ItemExcelHeaderBinding((LinearLayout) rootView, titleArrow, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
