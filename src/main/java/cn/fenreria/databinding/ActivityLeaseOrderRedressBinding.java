/*
 * Binds the activity_lease_order_redress layout: a LinearLayout root holding two text views, a
 * button, two edit fields, a RelativeLayout and a RecyclerView. Both inflate overloads end in
 * bind, which checks the seven ids in alphabetical order. At the first one absent, bind throws a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
 * The public final fields then give callers typed access without further lookups.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityLeaseOrderRedressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backNumTv;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView imageSizeView;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind, so every argument has already been checked non-null.
   */
  private ActivityLeaseOrderRedressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backNumTv, @NonNull Button completeBtn, @NonNull EditText contentEt,
      @NonNull TextView imageSizeView, @NonNull EditText phoneEt,
      @NonNull RelativeLayout phoneLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backNumTv = backNumTv;
    this.completeBtn = completeBtn;
    this.contentEt = contentEt;
    this.imageSizeView = imageSizeView;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseOrderRedressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseOrderRedressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done below, so bind gets the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_lease_order_redress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseOrderRedressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    // A break leaves this block with id still set to the failed lookup. If phoneEt and
    // recyclerView were both missing, the message would name phoneEt, since it is checked fifth
    // and recyclerView last.
    missingId: {
      id = R.id.backNumTv;
      TextView backNumTv = ViewBindings.findChildViewById(rootView, id);
      if (backNumTv == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.contentEt;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.imageSizeView;
      TextView imageSizeView = ViewBindings.findChildViewById(rootView, id);
      if (imageSizeView == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityLeaseOrderRedressBinding((LinearLayout) rootView, backNumTv, completeBtn,
          contentEt, imageSizeView, phoneEt, phoneLayout, recyclerView);
    }
    // The resolved name has the package:type/entry form, such as one ending in id/completeBtn,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
