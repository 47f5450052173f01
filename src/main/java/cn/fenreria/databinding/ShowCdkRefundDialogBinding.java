/*
 * Wraps the show_cdk_refund_dialog layout: a LinearLayout root with five text views, one EditText
 * and a nested LinearLayout named sureRefundLl. Either inflate overload inflates the layout and
 * passes it to bind. bind looks up the seven children in a fixed order and builds the binding only
 * if all are present, otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Holds final view references only. The private constructor leaves inflate and bind as the sole
 * entry points.
 */
public final class ShowCdkRefundDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeView;

  @NonNull
  public final TextView agreeViewSure;

  /**
   * The only editable view here, typed as EditText so its text can be read without a cast.
   */
  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView refuseView;

  @NonNull
  public final TextView refuseViewSure;

  /**
   * sureRefundLl is a LinearLayout in its own right, so it can hold views beyond the fields listed
   * here.
   */
  @NonNull
  public final LinearLayout sureRefundLl;

  private ShowCdkRefundDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeView,
      @NonNull TextView agreeViewSure, @NonNull EditText editView, @NonNull TextView msgView,
      @NonNull TextView refuseView, @NonNull TextView refuseViewSure,
      @NonNull LinearLayout sureRefundLl) {
    this.rootView = rootView;
    this.agreeView = agreeView;
    this.agreeViewSure = agreeViewSure;
    this.editView = editView;
    this.msgView = msgView;
    this.refuseView = refuseView;
    this.refuseViewSure = refuseViewSure;
    this.sureRefundLl = sureRefundLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCdkRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCdkRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams but returns the layout root. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.show_cdk_refund_dialog, parent, false);
    // attachToParent true requires a non-null parent, and the view joins the parent before bind
    // can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCdkRefundDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order sets which id is reported. If agreeViewSure and sureRefundLl are both absent,
      // the message names agreeViewSure.
      id = R.id.agreeView;
      TextView agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.agreeViewSure;
      TextView agreeViewSure = ViewBindings.findChildViewById(rootView, id);
      if (agreeViewSure == null) {
        break missingId;
      }

      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.refuseView;
      TextView refuseView = ViewBindings.findChildViewById(rootView, id);
      if (refuseView == null) {
        break missingId;
      }

      id = R.id.refuseViewSure;
      TextView refuseViewSure = ViewBindings.findChildViewById(rootView, id);
      if (refuseViewSure == null) {
        break missingId;
      }

      id = R.id.sureRefundLl;
      LinearLayout sureRefundLl = ViewBindings.findChildViewById(rootView, id);
      if (sureRefundLl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException even when all seven children
      // were found.
      return new ShowCdkRefundDialogBinding((LinearLayout) rootView, agreeView, agreeViewSure,
          editView, msgView, refuseView, refuseViewSure, sureRefundLl);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
