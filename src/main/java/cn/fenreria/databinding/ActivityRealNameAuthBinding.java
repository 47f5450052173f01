/*
 * Ties the views of the activity_real_name_auth layout, whose root is a LinearLayout, to typed
 * final fields. Either inflate overload creates the layout and passes its root to bind. bind looks
 * up ten required child views by ID in a fixed order and hands them, with the root, to the private
 * constructor. The first view not found ends the search with an exception that names its ID, so a
 * returned binding has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alipayIdEditView;

  @NonNull
  public final LinearLayout cardTypeLL;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final EditText idEditView;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final EditText nameEditView;

  @NonNull
  public final ImageView realNameArrrowIv;

  @NonNull
  public final TextView realNameStatusTv;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Only bind calls this, once every view has been found, so no field is ever null.
   */
  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alipayIdEditView, @NonNull LinearLayout cardTypeLL,
      @NonNull Button completeBtn, @NonNull EditText idEditView, @NonNull LinearLayout llRead,
      @NonNull EditText nameEditView, @NonNull ImageView realNameArrrowIv,
      @NonNull TextView realNameStatusTv, @NonNull TextView tvRead,
      @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.alipayIdEditView = alipayIdEditView;
    this.cardTypeLL = cardTypeLL;
    this.completeBtn = completeBtn;
    this.idEditView = idEditView;
    this.llRead = llRead;
    this.nameEditView = nameEditView;
    this.realNameArrrowIv = realNameArrrowIv;
    this.realNameStatusTv = realNameStatusTv;
    this.tvRead = tvRead;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout parameters from a container at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root and not the parent;
    // attaching is done by hand just below, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup lets a break carry the missing view's ID to the error code
    // below the block.
    missingId: {
      id = R.id.alipayIdEditView;
      EditText alipayIdEditView = ViewBindings.findChildViewById(rootView, id);
      if (alipayIdEditView == null) {
        break missingId;
      }

      id = R.id.cardTypeLL;
      LinearLayout cardTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLL == null) {
        break missingId;
      }

      // Field names do not always copy the IDs: completeBtn comes from R.id.complete_btn, and
      // realNameArrrowIv and realNameStatusTv likewise come from underscore IDs, so renaming an ID
      // in the layout changes which constant this step must use.
      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.idEditView;
      EditText idEditView = ViewBindings.findChildViewById(rootView, id);
      if (idEditView == null) {
        break missingId;
      }

      id = R.id.llRead;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.nameEditView;
      EditText nameEditView = ViewBindings.findChildViewById(rootView, id);
      if (nameEditView == null) {
        break missingId;
      }

      id = R.id.real_name_arrrow_iv;
      ImageView realNameArrrowIv = ViewBindings.findChildViewById(rootView, id);
      if (realNameArrrowIv == null) {
        break missingId;
      }

      id = R.id.real_name_status_tv;
      TextView realNameStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameStatusTv == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, alipayIdEditView, cardTypeLL,
          completeBtn, idEditView, llRead, nameEditView, realNameArrrowIv, realNameStatusTv, tvRead,
          tvServiceAgreement);
    }
    // For example, if alipayIdEditView, cardTypeLL and completeBtn are found but idEditView is
    // not, id holds R.id.idEditView here and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
