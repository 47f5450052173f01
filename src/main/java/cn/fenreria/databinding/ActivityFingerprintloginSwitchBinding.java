/*
 * Wraps the layout activity_fingerprintlogin_switch in a typed holder for its LinearLayout root,
 * four TextViews and a Switch. The inflate overloads build the view tree and pass it to bind. bind
 * resolves every child by id in a fixed order and hands them to the private constructor, so a
 * holder exists only when all five views were found. Callers read the public final fields
 * directly.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityFingerprintloginSwitchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView buildTv;

  public final TextView fingerAgreement;

  public final Switch fingerprintLoginCheckbox;

  public final TextView readAgreementView;

  public final TextView versionTextTv;

  private ActivityFingerprintloginSwitchBinding(LinearLayout rootView, TextView buildTv,
      TextView fingerAgreement, Switch fingerprintLoginCheckbox, TextView readAgreementView,
      TextView versionTextTv) {
    this.rootView = rootView;
    this.buildTv = buildTv;
    this.fingerAgreement = fingerAgreement;
    this.fingerprintLoginCheckbox = fingerprintLoginCheckbox;
    this.readAgreementView = readAgreementView;
    this.versionTextTv = versionTextTv;
  }

  /**
   * Returns the root typed as LinearLayout; the interface declares View, and the narrower return
   * type saves callers a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFingerprintloginSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFingerprintloginSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand afterwards, so
    // the returned root is this layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.activity_fingerprintlogin_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFingerprintloginSwitchBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id then holds the
    // failing id, for example R.id.fingerprintLoginCheckbox if the Switch is absent, and
    // getResourceName turns it into a readable name for the exception message.
    missingId: {
      id = R.id.build_tv;
      TextView buildTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buildTv == null) {
        break missingId;
      }

      id = R.id.fingerAgreement;
      TextView fingerAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fingerAgreement == null) {
        break missingId;
      }

      id = R.id.fingerprintLoginCheckbox;
      // A view found under this id that is not a Switch fails the cast with ClassCastException,
      // not with the missing-view error.
      Switch fingerprintLoginCheckbox = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginCheckbox == null) {
        break missingId;
      }

      id = R.id.readAgreementView;
      TextView readAgreementView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readAgreementView == null) {
        break missingId;
      }

      id = R.id.version_text_tv;
      TextView versionTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTextTv == null) {
        break missingId;
      }

      return new ActivityFingerprintloginSwitchBinding((LinearLayout) rootView, buildTv,
          fingerAgreement, fingerprintLoginCheckbox, readAgreementView, versionTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
