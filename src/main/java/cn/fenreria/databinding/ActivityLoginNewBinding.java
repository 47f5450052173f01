/*
 * Binds the activity_login_new layout, a ConstraintLayout root with a frame container, a close
 * icon, two line views, phone and read rows, and five text views. The inflate methods produce the
 * root and pass it to bind, which checks the eleven ids in field order. It either returns a
 * binding holding all of them or throws for the first one absent. After that, the binding only
 * hands out the view objects it was built with.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so bind accepts any view class at R.id.lineView; only its absence can
   * fail.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final TextView loginReadTv;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPolicyAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Also a plain View, looked up last by R.id.v_line. It is a separate id from lineView, so both
   * must exist.
   */
  @NonNull
  public final View vLine;

  private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivClose, @NonNull View lineView,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llRead, @NonNull TextView loginReadTv,
      @NonNull TextView tvPhone1, @NonNull TextView tvPhone2, @NonNull TextView tvPolicyAgreement,
      @NonNull TextView tvServiceAgreement, @NonNull View vLine) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.lineView = lineView;
    this.llPhone = llPhone;
    this.llRead = llRead;
    this.loginReadTv = loginReadTv;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPolicyAgreement = tvPolicyAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attach is false here, which bind depends on for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order of the fields, so reordering them changes which id is reported when
    // several are absent; for example, with both iv_close and v_line missing, the message names
    // iv_close.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llRead;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.loginReadTv;
      TextView loginReadTv = ViewBindings.findChildViewById(rootView, id);
      if (loginReadTv == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_policy_agreement;
      TextView tvPolicyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven children were found, so a wrong root
      // type shows up as ClassCastException only when no child is missing.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, flContainer, ivClose, lineView,
          llPhone, llRead, loginReadTv, tvPhone1, tvPhone2, tvPolicyAgreement, tvServiceAgreement,
          vLine);
    }
    // id holds the last value set before the break, which is always the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
