/*
 * Binds the dialog_register_area_code layout, a LinearLayout root with a complete button, a close
 * image and two WheelView pickers, one for area codes and one for area names. inflate produces the
 * tree and bind resolves the four children by id, failing on the first one missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.contrarywind.view.WheelView;

public final class DialogRegisterAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final ImageView ivClose;

  /**
   * This class sets no items or listeners on either wheel; it only hands out the two views.
   */
  @NonNull
  public final WheelView wheelAreaCode;

  @NonNull
  public final WheelView wheelAreaName;

  private DialogRegisterAreaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeBtn, @NonNull ImageView ivClose,
      @NonNull WheelView wheelAreaCode, @NonNull WheelView wheelAreaName) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.ivClose = ivClose;
    this.wheelAreaCode = wheelAreaCode;
    this.wheelAreaName = wheelAreaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView below attaches the root, and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_register_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterAreaCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Layout ids here are snake-case, such as complete_btn and iv_close, and map to the
      // camel-case fields completeBtn and ivClose.
      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wheel_area_code;
      WheelView wheelAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (wheelAreaCode == null) {
        break missingId;
      }

      id = R.id.wheel_area_name;
      WheelView wheelAreaName = ViewBindings.findChildViewById(rootView, id);
      if (wheelAreaName == null) {
        break missingId;
      }

      // The root cast happens only after both wheels are found, so a missing wheel is reported by
      // name first.
      return new DialogRegisterAreaCodeBinding((LinearLayout) rootView, completeBtn, ivClose,
          wheelAreaCode, wheelAreaName);
    }
    // If wheel_area_name alone is absent, id still holds it and the message names that wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
