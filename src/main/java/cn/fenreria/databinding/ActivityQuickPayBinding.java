/*
 * Ties the views of the activity_quick_pay layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds eleven required child views by ID in a fixed order and hands them, with the
 * RelativeLayout root, to the private constructor. An instance exists only when every one of those
 * views was found; the first missing view stops the lookup and raises an exception that names it.
 * Every field is final, so one instance refers to one inflated view tree for its whole life.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

public final class ActivityQuickPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final Button closeView;

  @NonNull
  public final Button confirmView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView quickPayAgreement;

  @NonNull
  public final TextView readAgreementView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each field really is
   * non-null as its annotation says.
   */
  private ActivityQuickPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull Button closeView,
      @NonNull Button confirmView, @NonNull FlowLayout flowLayout, @NonNull ImageView iconView,
      @NonNull TextView quickPayAgreement, @NonNull TextView readAgreementView,
      @NonNull View statusBarView, @NonNull TextView tipView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.closeView = closeView;
    this.confirmView = confirmView;
    this.flowLayout = flowLayout;
    this.iconView = iconView;
    this.quickPayAgreement = quickPayAgreement;
    this.readAgreementView = readAgreementView;
    this.statusBarView = statusBarView;
    this.tipView = tipView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout parameters and the
    // call returns the layout's own root; with true it would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_quick_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a null result that breaks out of the
    // block leaves id naming the missing view; lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.agreementLayout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      Button closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      Button confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.quickPayAgreement;
      TextView quickPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (quickPayAgreement == null) {
        break missingId;
      }

      id = R.id.readAgreementView;
      TextView readAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a RelativeLayout, otherwise a ClassCastException is thrown here.
      return new ActivityQuickPayBinding((RelativeLayout) rootView, agreementLayout, closeView,
          confirmView, flowLayout, iconView, quickPayAgreement, readAgreementView, statusBarView,
          tipView, toolbar, toolbarTitle);
    }
    // Converts the ID left in id into its full resource name: if agreementLayout and closeView are
    // found but confirmView is not, id still holds R.id.confirmView, so the message ends with
    // confirmView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
