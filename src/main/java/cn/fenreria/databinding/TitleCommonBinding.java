/*
 * Holds typed references to the views of the title_common layout, whose root is a Toolbar. Both
 * inflate overloads end in bind, and bind can also be called on a view tree that already exists.
 * bind looks up each required child by ID and, if one is absent, throws with the resource name of
 * that ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class TitleCommonBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView titleView;

  /**
   * The same object as rootView: bind gets it by casting the root, not by an ID lookup, since the
   * ID lookups search beneath the root.
   */
  @NonNull
  public final Toolbar toolbar;

  private TitleCommonBinding(@NonNull Toolbar rootView, @NonNull ImageView imageIcon,
      @NonNull TextView titleView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout gets no parent layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters; attaching is
    // done by hand below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.title_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so leaving this block early leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new TitleCommonBinding((Toolbar) rootView, imageIcon, titleView, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message, e.g. a missing
    // titleView is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
