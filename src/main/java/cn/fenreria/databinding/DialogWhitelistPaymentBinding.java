/*
 * Binds the dialog_whitelist_payment layout, whose root is a FrameLayout, to final typed fields.
 * These are a password EditText, six TextViews named one to six, their containing LinearLayout, a
 * close image inside a close frame, and further layouts and a title. inflate creates the tree and
 * hands it to bind. bind resolves thirteen child ids in sequence, and throws on the first absent
 * one. Only a fully resolved set reaches the private constructor, so no field is ever null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class DialogWhitelistPaymentBinding implements ViewBinding {
  /**
   * Backing field for getRoot, which returns it as a FrameLayout rather than the LinearLayout used
   * by the other bindings here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView dialogPayCloseIb;

  @NonNull
  public final FrameLayout dialogPaymentCloseFrame;

  @NonNull
  public final TextView dialogPaymentFive;

  @NonNull
  public final TextView dialogPaymentFour;

  @NonNull
  public final TextView dialogPaymentOne;

  @NonNull
  public final LinearLayout dialogPaymentPasswordLl;

  @NonNull
  public final TextView dialogPaymentSix;

  @NonNull
  public final TextView dialogPaymentThree;

  @NonNull
  public final TextView dialogPaymentTwo;

  @NonNull
  public final LinearLayout linearManage;

  @NonNull
  public final EditText psdView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances exist only through bind, with all thirteen children already found.
   */
  private DialogWhitelistPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView dialogPayCloseIb,
      @NonNull FrameLayout dialogPaymentCloseFrame, @NonNull TextView dialogPaymentFive,
      @NonNull TextView dialogPaymentFour, @NonNull TextView dialogPaymentOne,
      @NonNull LinearLayout dialogPaymentPasswordLl, @NonNull TextView dialogPaymentSix,
      @NonNull TextView dialogPaymentThree, @NonNull TextView dialogPaymentTwo,
      @NonNull LinearLayout linearManage, @NonNull EditText psdView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dialogPayCloseIb = dialogPayCloseIb;
    this.dialogPaymentCloseFrame = dialogPaymentCloseFrame;
    this.dialogPaymentFive = dialogPaymentFive;
    this.dialogPaymentFour = dialogPaymentFour;
    this.dialogPaymentOne = dialogPaymentOne;
    this.dialogPaymentPasswordLl = dialogPaymentPasswordLl;
    this.dialogPaymentSix = dialogPaymentSix;
    this.dialogPaymentThree = dialogPaymentThree;
    this.dialogPaymentTwo = dialogPaymentTwo;
    this.linearManage = linearManage;
    this.psdView = psdView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhitelistPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhitelistPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; passing parent still lets it
    // build matching layout parameters. Adding to the parent happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_whitelist_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhitelistPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, which is alphabetical by id name, not numeric: five, four,
    // one, password_ll, six, three, two. id holds the lookup in progress, so if both
    // dialog_payment_four and dialog_payment_two are absent, the break leaves id on
    // dialog_payment_four, and the message names only that one.
    missingId: {
      id = R.id.contentLayout;
      // The lookup result is cast to the declared type, so a view of an unrelated class under this
      // id throws ClassCastException rather than triggering the break.
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_pay_close_ib;
      ImageView dialogPayCloseIb = rootView.findViewById(id);
      if (dialogPayCloseIb == null) {
        break missingId;
      }

      id = R.id.dialog_payment_close_frame;
      FrameLayout dialogPaymentCloseFrame = rootView.findViewById(id);
      if (dialogPaymentCloseFrame == null) {
        break missingId;
      }

      id = R.id.dialog_payment_five;
      TextView dialogPaymentFive = rootView.findViewById(id);
      if (dialogPaymentFive == null) {
        break missingId;
      }

      id = R.id.dialog_payment_four;
      TextView dialogPaymentFour = rootView.findViewById(id);
      if (dialogPaymentFour == null) {
        break missingId;
      }

      id = R.id.dialog_payment_one;
      TextView dialogPaymentOne = rootView.findViewById(id);
      if (dialogPaymentOne == null) {
        break missingId;
      }

      id = R.id.dialog_payment_password_ll;
      LinearLayout dialogPaymentPasswordLl = rootView.findViewById(id);
      if (dialogPaymentPasswordLl == null) {
        break missingId;
      }

      id = R.id.dialog_payment_six;
      TextView dialogPaymentSix = rootView.findViewById(id);
      if (dialogPaymentSix == null) {
        break missingId;
      }

      id = R.id.dialog_payment_three;
      TextView dialogPaymentThree = rootView.findViewById(id);
      if (dialogPaymentThree == null) {
        break missingId;
      }

      id = R.id.dialog_payment_two;
      TextView dialogPaymentTwo = rootView.findViewById(id);
      if (dialogPaymentTwo == null) {
        break missingId;
      }

      id = R.id.linear_manage;
      LinearLayout linearManage = rootView.findViewById(id);
      if (linearManage == null) {
        break missingId;
      }

      id = R.id.psdView;
      EditText psdView = rootView.findViewById(id);
      if (psdView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other class throws ClassCastException here,
      // after every child has been found.
      return new DialogWhitelistPaymentBinding((FrameLayout) rootView, contentLayout,
          dialogPayCloseIb, dialogPaymentCloseFrame, dialogPaymentFive, dialogPaymentFour,
          dialogPaymentOne, dialogPaymentPasswordLl, dialogPaymentSix, dialogPaymentThree,
          dialogPaymentTwo, linearManage, psdView, titleView);
    }
    // The failing id becomes its full package:type/entry name so the exception states which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
