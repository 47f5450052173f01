/*
 * Binds the activity_phone_unbind_phone layout, holding two buttons, a LinearLayout, a TextView
 * and a nested binding for its included toolbar. inflate builds the tree and delegates to bind.
 * bind fetches each id in turn, wraps the toolbar view through ToolbarLayoutBinding.bind, and
 * throws a NullPointerException naming the first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityPhoneUnbindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView tipTv;

  /**
   * A nested binding, so the toolbar's views are reached as fields of this object rather than of
   * this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityPhoneUnbindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancleBtn, @NonNull Button completeBtn, @NonNull LinearLayout phoneLl,
      @NonNull TextView tipTv, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.completeBtn = completeBtn;
    this.phoneLl = phoneLl;
    this.tipTv = tipTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout's LinearLayout; the optional addView
    // follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_unbind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneUnbindPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The toolbar is checked last, so when only it is missing the message names the toolbar id
    // after the four other lookups have succeeded.
    missingId: {
      id = R.id.cancle_btn;
      Button cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Reached only when all five lookups succeed; the root cast requires a LinearLayout.
      return new ActivityPhoneUnbindPhoneBinding((LinearLayout) rootView, cancleBtn, completeBtn,
          phoneLl, tipTv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
