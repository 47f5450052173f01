/*
 * Binds the marker_bar_chart tree, whose root is a ConstraintLayout holding a top row, content and
 * date texts and a line view. The inflate overloads produce the tree and delegate to bind. bind
 * resolves the four children in order and either returns the binding or throws with the resource
 * name of the first one it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class MarkerBarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as plain View, so the layout may use any widget class for R.id.vLine.
   */
  @NonNull
  public final View vLine;

  private MarkerBarChartBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull View vLine) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams. Attaching waits for addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.marker_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerBarChartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The first missing child ends the block. Example: if tvDate and vLine are both absent, llTop
    // and tvContent resolve, the third lookup breaks, and only tvDate is named.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. If rootView is not a ViewGroup, the
      // first lookup returns null and the throw path runs instead.
      return new MarkerBarChartBinding((ConstraintLayout) rootView, llTop, tvContent, tvDate, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
