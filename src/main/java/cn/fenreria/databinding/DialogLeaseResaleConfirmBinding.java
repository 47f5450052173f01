/*
 * Holds typed references to the RelativeLayout root of the dialog_lease_resale_confirm layout and
 * to fifteen views in it, one of which, rootLayout, is that root itself. inflate builds the tree
 * and passes it to bind; bind performs fourteen ID lookups in a fixed order and calls the private
 * constructor only after all of them succeed. A failed lookup ends bind with a
 * NullPointerException naming the missing ID. The private root field and rootLayout end up as the
 * same object, so getRoot and rootLayout give the same view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.fenreria.view.MaxHeightRecyclerView;

public final class DialogLeaseResaleConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout agreementCL;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView leaseAgreement;

  @NonNull
  public final TextView loginReadTv;

  @NonNull
  public final TextView okView1;

  @NonNull
  public final TextView readAgreementView;

  /**
   * Typed as MaxHeightRecyclerView, so the element with this ID must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * Same object as the root returned by getRoot; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Private; only bind calls it, and it passes the root twice, once as rootView and once as
   * rootLayout.
   */
  private DialogLeaseResaleConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout agreementCL, @NonNull LinearLayout agreementLayout,
      @NonNull ImageView closeView, @NonNull TextView confirmView,
      @NonNull RelativeLayout controlLayout, @NonNull LinearLayout frameLayout,
      @NonNull TextView leaseAgreement, @NonNull TextView loginReadTv, @NonNull TextView okView1,
      @NonNull TextView readAgreementView, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleView, @NonNull TextView tvHint,
      @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.agreementCL = agreementCL;
    this.agreementLayout = agreementLayout;
    this.closeView = closeView;
    this.confirmView = confirmView;
    this.controlLayout = controlLayout;
    this.frameLayout = frameLayout;
    this.leaseAgreement = leaseAgreement;
    this.loginReadTv = loginReadTv;
    this.okView1 = okView1;
    this.readAgreementView = readAgreementView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static DialogLeaseResaleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView below throws.
   */
  @NonNull
  public static DialogLeaseResaleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent; parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.dialog_lease_resale_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaseResaleConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup leaves this block with id still set to that lookup's ID,
    // which the code after the block reports.
    missingId: {
      id = R.id.agreementCL;
      ConstraintLayout agreementCL = ViewBindings.findChildViewById(rootView, id);
      if (agreementCL == null) {
        break missingId;
      }

      id = R.id.agreementLayout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.leaseAgreement;
      TextView leaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreement == null) {
        break missingId;
      }

      // The resource ID here is login_read_tv while the field is loginReadTv; renaming the ID in
      // the layout requires changing this line too.
      id = R.id.login_read_tv;
      TextView loginReadTv = ViewBindings.findChildViewById(rootView, id);
      if (loginReadTv == null) {
        break missingId;
      }

      id = R.id.okView1;
      TextView okView1 = ViewBindings.findChildViewById(rootView, id);
      if (okView1 == null) {
        break missingId;
      }

      id = R.id.readAgreementView;
      TextView readAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout is not looked up because findChildViewById searches only below rootView and
      // would never find the root; a root that is not a RelativeLayout fails here with
      // ClassCastException, after the first eleven lookups have already run.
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

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; rootView and rootLayout are the same
      // reference.
      return new DialogLeaseResaleConfirmBinding((RelativeLayout) rootView, agreementCL,
          agreementLayout, closeView, confirmView, controlLayout, frameLayout, leaseAgreement,
          loginReadTv, okView1, readAgreementView, recyclerView, rootLayout, titleView, tvHint,
          tvServiceAgreement);
    }
    // If titleView is absent, id was last set to R.id.titleView, so that name is reported even
    // though the rootLayout step ran between the recyclerView and titleView lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception carrying the fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
