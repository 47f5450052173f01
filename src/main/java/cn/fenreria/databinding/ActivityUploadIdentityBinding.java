/*
 * Holds typed references to the views of the activity_upload_identity layout, so callers never
 * look them up by id themselves. An instance comes from inflate, which builds the view tree and
 * passes it to bind, or from bind on a tree that already exists. bind finds each of eighteen child
 * views by id and hands them, with the root, to the private constructor. If any view is absent,
 * bind throws instead of returning a partly filled object, so every final field of a returned
 * instance is set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

@SuppressWarnings("unused")
public final class ActivityUploadIdentityBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot; it must be a LinearLayout because bind casts
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTxtView;

  @NonNull
  public final ImageView backImageApprovedView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final SimpleRoundLayout backLayout;

  @NonNull
  public final TextView backTextView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final ImageView frontImageApprovedView;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final SimpleRoundLayout frontLayout;

  @NonNull
  public final TextView frontTextView;

  @NonNull
  public final EditText inputAddressEt;

  @NonNull
  public final View spaceView;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final ImageView whatView;

  private ActivityUploadIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTxtView, @NonNull ImageView backImageApprovedView,
      @NonNull ImageView backImageView, @NonNull SimpleRoundLayout backLayout,
      @NonNull TextView backTextView, @NonNull Button completeBtn,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout footLayout,
      @NonNull ImageView frontImageApprovedView, @NonNull ImageView frontImageView,
      @NonNull SimpleRoundLayout frontLayout, @NonNull TextView frontTextView,
      @NonNull EditText inputAddressEt, @NonNull View spaceView, @NonNull LinearLayout tipLayout,
      @NonNull TextView tipView, @NonNull LinearLayout uploadLayout, @NonNull ImageView whatView) {
    this.rootView = rootView;
    this.addressTxtView = addressTxtView;
    this.backImageApprovedView = backImageApprovedView;
    this.backImageView = backImageView;
    this.backLayout = backLayout;
    this.backTextView = backTextView;
    this.completeBtn = completeBtn;
    this.contentLayout = contentLayout;
    this.footLayout = footLayout;
    this.frontImageApprovedView = frontImageApprovedView;
    this.frontImageView = frontImageView;
    this.frontLayout = frontLayout;
    this.frontTextView = frontTextView;
    this.inputAddressEt = inputAddressEt;
    this.spaceView = spaceView;
    this.tipLayout = tipLayout;
    this.tipView = tipView;
    this.uploadLayout = uploadLayout;
    this.whatView = whatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached anywhere and gets no layout parameters from a
    // container; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; the parent is passed only so the inflater can build layout
    // parameters suited to it for the root.
    View root = inflater.inflate(R.layout.activity_upload_identity, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A failed lookup jumps straight past the constructor to the error path, with id still holding
    // the id that failed. Lookups run in field-name order, so if both backLayout and tipView are
    // absent, only backLayout is reported.
    missingId: {
      id = R.id.addressTxtView;
      // findChildViewById searches the children of rootView, not rootView itself; a found view of
      // the wrong class fails with ClassCastException at this assignment.
      TextView addressTxtView = ViewBindings.findChildViewById(rootView, id);
      if (addressTxtView == null) {
        break missingId;
      }

      id = R.id.backImageApprovedView;
      ImageView backImageApprovedView = ViewBindings.findChildViewById(rootView, id);
      if (backImageApprovedView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.backLayout;
      // backLayout and frontLayout must be SimpleRoundLayout instances in the layout, or the
      // assignment throws ClassCastException.
      SimpleRoundLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.backTextView;
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footLayout;
      LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.frontImageApprovedView;
      ImageView frontImageApprovedView = ViewBindings.findChildViewById(rootView, id);
      if (frontImageApprovedView == null) {
        break missingId;
      }

      id = R.id.frontImageView;
      ImageView frontImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontImageView == null) {
        break missingId;
      }

      id = R.id.frontLayout;
      SimpleRoundLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.frontTextView;
      TextView frontTextView = ViewBindings.findChildViewById(rootView, id);
      if (frontTextView == null) {
        break missingId;
      }

      id = R.id.inputAddressEt;
      EditText inputAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressEt == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // spaceView is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.uploadLayout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.whatView;
      ImageView whatView = ViewBindings.findChildViewById(rootView, id);
      if (whatView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityUploadIdentityBinding((LinearLayout) rootView, addressTxtView,
          backImageApprovedView, backImageView, backLayout, backTextView, completeBtn,
          contentLayout, footLayout, frontImageApprovedView, frontImageView, frontLayout,
          frontTextView, inputAddressEt, spaceView, tipLayout, tipView, uploadLayout, whatView);
    }
    // Turns the numeric id of the first absent view into its full resource name, in the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
