/*
 * Binds the activity_change_phone_guide layout: a LinearLayout root and one required
 * SimpleRoundLayout found by nextLayout. inflate builds the tree and passes it to bind, which
 * either finds that view and constructs the binding or throws, naming the id. No instance exists
 * with a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ActivityChangePhoneGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view class from cn.fenreria.view; this binding only finds it by id and types it, and
   * configures nothing.
   */
  @NonNull
  public final SimpleRoundLayout nextLayout;

  private ActivityChangePhoneGuideBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout nextLayout) {
    this.rootView = rootView;
    this.nextLayout = nextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only resolves the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_change_phone_guide, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.nextLayout;
      // A view with this id but of another class throws ClassCastException here, before the null
      // check.
      SimpleRoundLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangePhoneGuideBinding((LinearLayout) rootView, nextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
