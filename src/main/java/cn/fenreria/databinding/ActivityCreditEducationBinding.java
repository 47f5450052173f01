/*
 * Gives typed access to the views of the activity_credit_education layout: three text fields, an
 * icon, a confirm view and the toolbar parts. inflate creates the layout and delegates to bind,
 * which resolves the eight children in id order and passes them to the private constructor. A
 * binding built by bind on an existing root behaves the same as one from inflate. The first lookup
 * that fails stops the process, so later views are never searched.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

/**
 * {@link ViewBinding} for {@code R.layout.activity_credit_education}.
 */
public final class ActivityCreditEducationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRoundLayout confirmView;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final TextView graduationDateTv;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView universityTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
   * binding's whole life.
   */
  private ActivityCreditEducationBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRoundLayout confirmView, @NonNull TextView degreeTv,
      @NonNull TextView graduationDateTv, @NonNull ImageView iconView,
      @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView universityTv) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.degreeTv = degreeTv;
    this.graduationDateTv = graduationDateTv;
    this.iconView = iconView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.universityTv = universityTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root. That is what
    // bind needs: with true, the parent would come back instead and the lookups and cast would run
    // against the wrong view.
    View root = inflater.inflate(R.layout.activity_credit_education, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and before binding; with attachToParent true and a null
      // parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditEducationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.confirmView;
      SimpleRoundLayout confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.degreeTv;
      // Each step assigns id before searching, so a break at any point leaves id naming the view
      // that was absent.
      TextView degreeTv = ViewBindings.findChildViewById(rootView, id);
      if (degreeTv == null) {
        break missingId;
      }

      id = R.id.graduationDateTv;
      TextView graduationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (graduationDateTv == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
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

      id = R.id.universityTv;
      TextView universityTv = ViewBindings.findChildViewById(rootView, id);
      if (universityTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup but fails this cast with
      // ClassCastException.
      return new ActivityCreditEducationBinding((RelativeLayout) rootView, confirmView, degreeTv,
          graduationDateTv, iconView, statusBarView, toolbar, toolbarTitle, universityTv);
    }
    // Example: if every view up to toolbar_title is present and universityTv is missing, id is
    // R.id.universityTv. The exception message then ends with its resource name, id/universityTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
