/*
 * Binds the scheme_layout tree, whose LinearLayout root is itself the llScheme view and contains
 * four TextViews. inflate hands the inflated root to bind. bind takes llScheme from the root by a
 * cast and then looks up the four children. It throws a NullPointerException with the resource
 * name of the first missing id.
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

public final class SchemeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScheme;

  @NonNull
  public final TextView scheme0;

  @NonNull
  public final TextView scheme1;

  @NonNull
  public final TextView scheme2;

  @NonNull
  public final TextView scheme3;

  /**
   * bind passes the same object as both rootView and llScheme, so getRoot() and llScheme are
   * interchangeable.
   */
  private SchemeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llScheme,
      @NonNull TextView scheme0, @NonNull TextView scheme1, @NonNull TextView scheme2,
      @NonNull TextView scheme3) {
    this.rootView = rootView;
    this.llScheme = llScheme;
    this.scheme0 = scheme0;
    this.scheme1 = scheme1;
    this.scheme2 = scheme2;
    this.scheme3 = scheme3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scheme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; break out with the id of the first one missing.
    int id;
    missingId: {
      // llScheme is the root itself rather than a child, so it needs no lookup or null check. A
      // root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout llScheme = (LinearLayout) rootView;

      // If scheme0 is absent, the break happens with id still set to R.id.scheme0. The error then
      // names it, and scheme1 to scheme3 are not searched.
      id = R.id.scheme0;
      TextView scheme0 = ViewBindings.findChildViewById(rootView, id);
      if (scheme0 == null) {
        break missingId;
      }

      id = R.id.scheme1;
      TextView scheme1 = ViewBindings.findChildViewById(rootView, id);
      if (scheme1 == null) {
        break missingId;
      }

      id = R.id.scheme2;
      TextView scheme2 = ViewBindings.findChildViewById(rootView, id);
      if (scheme2 == null) {
        break missingId;
      }

      id = R.id.scheme3;
      TextView scheme3 = ViewBindings.findChildViewById(rootView, id);
      if (scheme3 == null) {
        break missingId;
      }

      // The root is cast a second time here. This cannot fail, because the same cast already
      // succeeded above.
      return new SchemeLayoutBinding((LinearLayout) rootView, llScheme, scheme0, scheme1, scheme2,
          scheme3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
