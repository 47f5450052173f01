/*
 * Binds the strict exam layout's title, list and two SimpleRoundLayout views to final fields. The
 * inflate overloads inflate R.layout.activity_exam_strict and pass the result to bind. bind looks
 * up the four required children in order and either builds the binding or throws, naming the first
 * missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ActivityExamStrictBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout reExamLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleRoundLayout sumitLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityExamStrictBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout reExamLayout, @NonNull RecyclerView recyclerView,
      @NonNull SimpleRoundLayout sumitLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.reExamLayout = reExamLayout;
    this.recyclerView = recyclerView;
    this.sumitLayout = sumitLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamStrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamStrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with true it would return parent instead of the
    // inflated root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_exam_strict, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamStrictBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order matters only for the error: if both reExamLayout and titleTv are missing, the
    // break happens at reExamLayout and the message names that id.
    missingId: {
      id = R.id.reExamLayout;
      SimpleRoundLayout reExamLayout = ViewBindings.findChildViewById(rootView, id);
      if (reExamLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sumitLayout;
      SimpleRoundLayout sumitLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumitLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's root element; any other root type fails here
      // with ClassCastException.
      return new ActivityExamStrictBinding((LinearLayout) rootView, reExamLayout, recyclerView,
          sumitLayout, titleTv);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
