/*
 * Inflates or binds the report-comment dialog layout and exposes its close icon, title text and
 * four type text views as typed fields. Both inflate overloads end in bind, which checks each
 * required child in turn and reaches the private constructor only when all six were found. As a
 * result, every field of a constructed binding is non-null and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogReportCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeView0;

  @NonNull
  public final TextView typeView1;

  @NonNull
  public final TextView typeView2;

  @NonNull
  public final TextView typeView3;

  private DialogReportCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView titleTv, @NonNull TextView typeView0, @NonNull TextView typeView1,
      @NonNull TextView typeView2, @NonNull TextView typeView3) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.titleTv = titleTv;
    this.typeView0 = typeView0;
    this.typeView1 = typeView1;
    this.typeView2 = typeView2;
    this.typeView3 = typeView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout
    // parameters and the view is attached by addView below. A true attachToParent therefore needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_report_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view. Checks run in field-name order, closeIv first and typeView3 last, so with several
    // views missing only the earliest is reported.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeView0;
      TextView typeView0 = ViewBindings.findChildViewById(rootView, id);
      if (typeView0 == null) {
        break missingId;
      }

      id = R.id.typeView1;
      TextView typeView1 = ViewBindings.findChildViewById(rootView, id);
      if (typeView1 == null) {
        break missingId;
      }

      id = R.id.typeView2;
      TextView typeView2 = ViewBindings.findChildViewById(rootView, id);
      if (typeView2 == null) {
        break missingId;
      }

      id = R.id.typeView3;
      TextView typeView3 = ViewBindings.findChildViewById(rootView, id);
      if (typeView3 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six children are found, so a root of another
      // type fails here with ClassCastException rather than the missing-view error.
      return new DialogReportCommentBinding((RelativeLayout) rootView, closeIv, titleTv, typeView0,
          typeView1, typeView2, typeView3);
    }
    // getResourceName gives the package:type/entry form, for example "cn.fenreria:id/typeView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
