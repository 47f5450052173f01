/*
 * Wraps the dialog_report_content layout with typed, final references to its cancel and confirm
 * buttons and its text field. inflate builds the tree and hands it to bind. bind finds each child
 * by id and either constructs the binding or throws naming the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class DialogReportContentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelView;

  @NonNull
  public final Button confirmView;

  @NonNull
  public final EditText editView;

  private DialogReportContentBinding(@NonNull LinearLayout rootView, @NonNull Button cancelView,
      @NonNull Button confirmView, @NonNull EditText editView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.editView = editView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching is done
    // separately, and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup under way, so on a break it names the first absent view. With
    // cancelView present and confirmView absent, the message names confirmView and editView is not
    // searched.
    missingId: {
      id = R.id.cancelView;
      Button cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      Button confirmView = rootView.findViewById(id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.editView;
      EditText editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // here.
      return new DialogReportContentBinding((LinearLayout) rootView, cancelView, confirmView,
          editView);
    }
    // Builds the message from the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
