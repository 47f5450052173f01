/*
 * Wraps the fragment_classify_date layout: a LinearLayout root with four TextViews and a bottom
 * LinearLayout. The inflate overloads produce a detached root, optionally add it to a parent, and
 * hand it to bind. bind checks the five children by id in a fixed order and builds the binding
 * only when none is missing.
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

public final class FragmentClassifyDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView endDateView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView startDateView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which passes each view after its null check.
   */
  private FragmentClassifyDateBinding(@NonNull LinearLayout rootView, @NonNull TextView clearBtn,
      @NonNull TextView endDateView, @NonNull LinearLayout linearBottom,
      @NonNull TextView startDateView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.endDateView = endDateView;
    this.linearBottom = linearBottom;
    this.startDateView = startDateView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root; the attach step, if
    // requested, is a separate addView that throws when parent is null.
    View root = inflater.inflate(R.layout.fragment_classify_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyDateBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.clearBtn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.endDateView;
      TextView endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      // The lookup is typed by the variable, so a view with id linear_bottom that is not a
      // LinearLayout throws a ClassCastException rather than breaking out.
      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.startDateView;
      TextView startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast after the lookups, so a wrong root type is reported only once every child
      // has been found.
      return new FragmentClassifyDateBinding((LinearLayout) rootView, clearBtn, endDateView,
          linearBottom, startDateView, titleView);
    }
    // The message carries the resource name, e.g. "Missing required view with ID:
    // cn.fenreria:id/startDateView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
