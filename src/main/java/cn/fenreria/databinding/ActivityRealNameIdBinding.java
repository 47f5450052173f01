/*
 * Binds the activity_real_name_id layout: three EditTexts and a Button under a LinearLayout root.
 * inflate builds the root and hands it to bind, which checks each of the four IDs in turn and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityRealNameIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alipayIdEditView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final EditText idEditView;

  @NonNull
  public final EditText nameEditView;

  private ActivityRealNameIdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alipayIdEditView, @NonNull Button completeBtn,
      @NonNull EditText idEditView, @NonNull EditText nameEditView) {
    this.rootView = rootView;
    this.alipayIdEditView = alipayIdEditView;
    this.completeBtn = completeBtn;
    this.idEditView = idEditView;
    this.nameEditView = nameEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, with a separate addView, so the returned view stays the layout root
    // rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_real_name_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameIdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.alipayIdEditView;
      EditText alipayIdEditView = rootView.findViewById(id);
      if (alipayIdEditView == null) {
        break missingId;
      }

      // The ID is complete_btn while the field is completeBtn, so a missing button is reported
      // under the name complete_btn.
      id = R.id.complete_btn;
      Button completeBtn = rootView.findViewById(id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.idEditView;
      EditText idEditView = rootView.findViewById(id);
      if (idEditView == null) {
        break missingId;
      }

      id = R.id.nameEditView;
      EditText nameEditView = rootView.findViewById(id);
      if (nameEditView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four lookups, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ActivityRealNameIdBinding((LinearLayout) rootView, alipayIdEditView, completeBtn,
          idEditView, nameEditView);
    }
    // Resolves the ID held in id when the block was left. If nameEditView was the first view not
    // found, the message ends in ":id/nameEditView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
