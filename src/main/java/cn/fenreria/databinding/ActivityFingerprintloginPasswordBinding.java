/*
 * Wraps the layout activity_fingerprintlogin_password in a typed holder for its LinearLayout root,
 * a Button, an EditText and a TextView. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each child by id and builds the holder through the private constructor.
 * bind can also be called on a view inflated elsewhere, and the fields never change once set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityFingerprintloginPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button okView;

  public final EditText psdView;

  public final TextView setPsdView;

  private ActivityFingerprintloginPasswordBinding(LinearLayout rootView, Button okView,
      EditText psdView, TextView setPsdView) {
    this.rootView = rootView;
    this.okView = okView;
    this.psdView = psdView;
    this.setPsdView = setPsdView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFingerprintloginPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFingerprintloginPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params against it, while false keeps
    // the returned view as this layout's own root, which bind needs. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_fingerprintlogin_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFingerprintloginPasswordBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first missing
    // view. If okView exists but psdView does not, the message names psdView and setPsdView is
    // never searched.
    missingId: {
      id = R.id.okView;
      Button okView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.psdView;
      EditText psdView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (psdView == null) {
        break missingId;
      }

      id = R.id.setPsdView;
      TextView setPsdView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setPsdView == null) {
        break missingId;
      }

      return new ActivityFingerprintloginPasswordBinding((LinearLayout) rootView, okView, psdView,
          setPsdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
