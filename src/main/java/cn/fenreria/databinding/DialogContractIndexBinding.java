/*
 * Binds a dialog layout rooted at a LinearLayout to four required children: two LinearLayouts, an
 * ImageView and a Space. Inflation routes into bind, which checks the children one at a time in
 * declaration order. It returns a filled binding or throws on the first missing id. The fields are
 * final and set once in the private constructor, so only bind creates instances.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogContractIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beWear;

  @NonNull
  public final ImageView dialogPayCloseIb;

  @NonNull
  public final LinearLayout noWear;

  @NonNull
  public final Space spaceView;

  private DialogContractIndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout beWear,
      @NonNull ImageView dialogPayCloseIb, @NonNull LinearLayout noWear,
      @NonNull Space spaceView) {
    this.rootView = rootView;
    this.beWear = beWear;
    this.dialogPayCloseIb = dialogPayCloseIb;
    this.noWear = noWear;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contract_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids here use underscores while the fields use camel case. The lookup goes by
      // R.id.be_wear, so renaming the field does not touch the layout.
      id = R.id.be_wear;
      LinearLayout beWear = ViewBindings.findChildViewById(rootView, id);
      if (beWear == null) {
        break missingId;
      }

      id = R.id.dialog_pay_close_ib;
      ImageView dialogPayCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayCloseIb == null) {
        break missingId;
      }

      id = R.id.no_wear;
      LinearLayout noWear = ViewBindings.findChildViewById(rootView, id);
      if (noWear == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // spaceView is typed as Space here, so the view carrying this id in the layout must be a
      // Space or the assignment fails.
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new DialogContractIndexBinding((LinearLayout) rootView, beWear, dialogPayCloseIb,
          noWear, spaceView);
    }
    // id still holds whichever of the four lookups returned null, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
