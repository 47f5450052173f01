/*
 * Gives typed access to the views of the activity_credit_chsi_input layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind finds each required child by id in a fixed order and hands them all to the private
 * constructor. bind can also be called directly on a root that was inflated elsewhere. Every
 * reference is final, so a binding stays tied to the one view tree it was built from.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

/**
 * {@link ViewBinding} for {@code R.layout.activity_credit_chsi_input}.
 */
public final class ActivityCreditChsiInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chsiCodeEt;

  @NonNull
  public final SimpleRoundLayout confirmView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SimpleRoundLayout inputLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view.
   */
  private ActivityCreditChsiInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText chsiCodeEt, @NonNull SimpleRoundLayout confirmView,
      @NonNull ImageView iconView, @NonNull SimpleRoundLayout inputLayout,
      @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.chsiCodeEt = chsiCodeEt;
    this.confirmView = confirmView;
    this.iconView = iconView;
    this.inputLayout = inputLayout;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditChsiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditChsiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent rather than the
    // layout root. The parent still supplies layout params, and attaching is done separately below
    // so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_credit_chsi_input, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditChsiInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.chsiCodeEt;
      // findChildViewById searches the descendants of rootView, so an id set on rootView itself
      // would not match.
      EditText chsiCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (chsiCodeEt == null) {
        break missingId;
      }

      id = R.id.confirmView;
      SimpleRoundLayout confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      SimpleRoundLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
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

      // The cast assumes the layout root is a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new ActivityCreditChsiInputBinding((LinearLayout) rootView, chsiCodeEt, confirmView,
          iconView, inputLayout, statusBarView, toolbar, toolbarTitle);
    }
    // id still holds the last id tried. For example, if toolbar is found but toolbar_title is not,
    // this resolves R.id.toolbar_title to its full resource name, ending in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
