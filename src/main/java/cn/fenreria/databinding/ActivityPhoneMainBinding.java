/*
 * Holds typed references to the required children of the activity_phone_main layout, including a
 * nested ToolbarLayoutBinding for the toolbar view. inflate creates the tree from that layout and
 * passes the root to bind, which can also be used on an existing root. bind finds the views one id
 * at a time and throws at the first that is missing, so callers either get every field set or an
 * exception.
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

public final class ActivityPhoneMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePhoneBtn;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final LinearLayout oldPhoneLl;

  @NonNull
  public final TextView phoneTipView;

  @NonNull
  public final TextView phoneTv;

  /**
   * This field holds a binding object rather than a view, and it is built from the child found
   * under R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private, and it receives only views that bind has already confirmed, so each field is
   * non-null.
   */
  private ActivityPhoneMainBinding(@NonNull LinearLayout rootView, @NonNull Button changePhoneBtn,
      @NonNull Button completeBtn, @NonNull LinearLayout oldPhoneLl,
      @NonNull TextView phoneTipView, @NonNull TextView phoneTv,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.changePhoneBtn = changePhoneBtn;
    this.completeBtn = completeBtn;
    this.oldPhoneLl = oldPhoneLl;
    this.phoneTipView = phoneTipView;
    this.phoneTv = phoneTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root stays unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects. Attaching is
    // then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Because the lookups run in this order, a layout missing both change_phone_btn and phone_tv
    // reports change_phone_btn.
    missingId: {
      id = R.id.change_phone_btn;
      Button changePhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneBtn == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.old_phone_ll;
      LinearLayout oldPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (oldPhoneLl == null) {
        break missingId;
      }

      id = R.id.phoneTipView;
      TextView phoneTipView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTipView == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind wraps the found toolbar view, and its result is what the toolbar
      // field stores.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root must be a LinearLayout, because getRoot is declared to return that type.
      return new ActivityPhoneMainBinding((LinearLayout) rootView, changePhoneBtn, completeBtn,
          oldPhoneLl, phoneTipView, phoneTv, binding_toolbar);
    }
    // The message uses the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
