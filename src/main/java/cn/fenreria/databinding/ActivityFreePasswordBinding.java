/*
 * Holds typed references to three views of the activity_free_password layout, which sits under a
 * LinearLayout root: a LinearLayout, a Switch and an ImageView. inflate builds the view tree and
 * then defers to bind. bind looks each view up by id, fails with a NullPointerException naming the
 * first id it cannot find, and only then builds the immutable binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityFreePasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout autoTakeDeliveryLl;

  public final Switch freePwdCheckbox;

  public final ImageView loadingIv;

  private ActivityFreePasswordBinding(LinearLayout rootView, LinearLayout autoTakeDeliveryLl,
      Switch freePwdCheckbox, ImageView loadingIv) {
    this.rootView = rootView;
    this.autoTakeDeliveryLl = autoTakeDeliveryLl;
    this.freePwdCheckbox = freePwdCheckbox;
    this.loadingIv = loadingIv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFreePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFreePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it
    // without adding the view. The view is added below only on request, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_free_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFreePasswordBinding bind(View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.auto_take_delivery_ll;
      // findChildViewById searches inside each child of the root, so the root's own id never
      // matches. With a null root the lookup yields null, and the getResources call below then
      // throws NullPointerException.
      LinearLayout autoTakeDeliveryLl = ViewBindings.findChildViewById(rootView, id);
      if (autoTakeDeliveryLl == null) {
        break missingId;
      }

      id = R.id.freePwdCheckbox;
      Switch freePwdCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (freePwdCheckbox == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      return new ActivityFreePasswordBinding((LinearLayout) rootView, autoTakeDeliveryLl,
          freePwdCheckbox, loadingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
