/*
 * Gives typed access to the views of the fragment_credit_identity layout: a LinearLayout root and
 * ten required children, each held in a final field. Both inflate overloads end in bind, and bind
 * can also be given a tree inflated elsewhere. bind resolves every id before the private
 * constructor runs, so an instance only exists once all eleven references are known to be
 * non-null, and none is reassigned afterwards.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentCreditIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTipView;

  @NonNull
  public final TextView idCardBtnTv;

  @NonNull
  public final TextView idCardNameTv;

  @NonNull
  public final TextView idCardTextTv;

  @NonNull
  public final LinearLayout identityCardLayout;

  @NonNull
  public final TextView studentCardBtnTv;

  @NonNull
  public final LinearLayout studentCardLayout;

  @NonNull
  public final TextView studentCardNameTv;

  @NonNull
  public final TextView studentCardTextTv;

  @NonNull
  public final TextView topTitleView;

  /**
   * Called only from bind, after every lookup has returned a view, so none of the fields can hold
   * null.
   */
  private FragmentCreditIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTipView, @NonNull TextView idCardBtnTv,
      @NonNull TextView idCardNameTv, @NonNull TextView idCardTextTv,
      @NonNull LinearLayout identityCardLayout, @NonNull TextView studentCardBtnTv,
      @NonNull LinearLayout studentCardLayout, @NonNull TextView studentCardNameTv,
      @NonNull TextView studentCardTextTv, @NonNull TextView topTitleView) {
    this.rootView = rootView;
    this.activityTipView = activityTipView;
    this.idCardBtnTv = idCardBtnTv;
    this.idCardNameTv = idCardNameTv;
    this.idCardTextTv = idCardTextTv;
    this.identityCardLayout = identityCardLayout;
    this.studentCardBtnTv = studentCardBtnTv;
    this.studentCardLayout = studentCardLayout;
    this.studentCardNameTv = studentCardNameTv;
    this.studentCardTextTv = studentCardTextTv;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false, so the root
   * gets no layout params built from a parent.
   */
  @NonNull
  public static FragmentCreditIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens on the next line, while a
    // non-null parent still lets it build fitting layout params; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_credit_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.activityTipView;
      // The search covers the descendants of rootView, not rootView itself, and the target type is
      // taken from the variable, so a view of another class under this id ends in
      // ClassCastException rather than null.
      TextView activityTipView = ViewBindings.findChildViewById(rootView, id);
      if (activityTipView == null) {
        break missingId;
      }

      id = R.id.idCardBtnTv;
      TextView idCardBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardBtnTv == null) {
        break missingId;
      }

      id = R.id.idCardNameTv;
      TextView idCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardNameTv == null) {
        break missingId;
      }

      id = R.id.idCardTextTv;
      TextView idCardTextTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardTextTv == null) {
        break missingId;
      }

      id = R.id.identityCardLayout;
      LinearLayout identityCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityCardLayout == null) {
        break missingId;
      }

      id = R.id.studentCardBtnTv;
      TextView studentCardBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (studentCardBtnTv == null) {
        break missingId;
      }

      id = R.id.studentCardLayout;
      LinearLayout studentCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentCardLayout == null) {
        break missingId;
      }

      id = R.id.studentCardNameTv;
      TextView studentCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (studentCardNameTv == null) {
        break missingId;
      }

      id = R.id.studentCardTextTv;
      TextView studentCardTextTv = ViewBindings.findChildViewById(rootView, id);
      if (studentCardTextTv == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TextView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, and any other class fails this cast only after all
      // ten children were found.
      return new FragmentCreditIdentityBinding((LinearLayout) rootView, activityTipView, idCardBtnTv,
          idCardNameTv, idCardTextTv, identityCardLayout, studentCardBtnTv, studentCardLayout,
          studentCardNameTv, studentCardTextTv, topTitleView);
    }
    // For example, with idCardNameTv absent, the block is left holding R.id.idCardNameTv, the
    // message ends in its full resource name in package:id/idCardNameTv form, and the later ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
