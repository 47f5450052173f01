/*
 * Binds the activity_change_phone layout: a LinearLayout root holding one required FrameLayout
 * found by fragment_container_change_phone. inflate builds the tree and passes it to bind, which
 * checks that single id and otherwise throws. The field is therefore always set once an instance
 * exists.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerChangePhone;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerChangePhone) {
    this.rootView = rootView;
    this.fragmentContainerChangePhone = fragmentContainerChangePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies LayoutParams, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragment_container_change_phone;
      FrameLayout fragmentContainerChangePhone = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, any failure here names fragment_container_change_phone.
      if (fragmentContainerChangePhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, fragmentContainerChangePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
