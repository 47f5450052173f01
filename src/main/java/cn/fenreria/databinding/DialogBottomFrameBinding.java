/*
 * Holds typed references to the dialog_bottom_frame layout: a RelativeLayout root containing a
 * ConstraintLayout, a FrameLayout, a LinearLayout, an ImageView and seven TextViews. Both inflate
 * overloads reach bind, which may also be called on a root inflated elsewhere. bind resolves the
 * eleven children by id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. The root is reachable
 * both through getRoot and through the rootLayout field, which refer to the same object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogBottomFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout agreementCL;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView loginReadTv;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView okView1;

  /**
   * Not a child view: bind fills it by casting the root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint0;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as rootLayout.
   */
  private DialogBottomFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout agreementCL, @NonNull FrameLayout bodyLayout,
      @NonNull ImageView closeView, @NonNull LinearLayout frameLayout,
      @NonNull TextView loginReadTv, @NonNull TextView okView, @NonNull TextView okView1,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleView, @NonNull TextView tvHint,
      @NonNull TextView tvHint0, @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.agreementCL = agreementCL;
    this.bodyLayout = bodyLayout;
    this.closeView = closeView;
    this.frameLayout = frameLayout;
    this.loginReadTv = loginReadTv;
    this.okView = okView;
    this.okView1 = okView1;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvHint0 = tvHint0;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back this layout's RelativeLayout root; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_frame, parent, false);
    if (attachToParent) {
      // Attached only on request; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup wins. If okView1 and tvHint0 are both absent, id is R.id.okView1 at
    // the break and the message names only that view.
    missingId: {
      id = R.id.agreementCL;
      ConstraintLayout agreementCL = ViewBindings.findChildViewById(rootView, id);
      if (agreementCL == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Field loginReadTv is filled from R.id.login_read_tv, and tvServiceAgreement below from
      // R.id.tv_service_agreement, so a rename of either id must be matched here.
      id = R.id.login_read_tv;
      TextView loginReadTv = ViewBindings.findChildViewById(rootView, id);
      if (loginReadTv == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.okView1;
      TextView okView1 = ViewBindings.findChildViewById(rootView, id);
      if (okView1 == null) {
        break missingId;
      }

      // Placed between lookups but changes no id, so a later missing view is still reported
      // correctly. The cast throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint0;
      TextView tvHint0 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint0 == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      return new DialogBottomFrameBinding((RelativeLayout) rootView, agreementCL, bodyLayout,
          closeView, frameLayout, loginReadTv, okView, okView1, rootLayout, titleView, tvHint,
          tvHint0, tvServiceAgreement);
    }
    // Runs only after a break, with id set to the absent view; getResourceName yields the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
