/*
 * Wraps the inflated phone layout in an object that holds one typed reference for each required
 * child view. inflate builds the view tree and hands its root to bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind looks up each id under the root and throws
 * at the first one it cannot find, so any object it returns has every field set. The toolbar child
 * is not kept as a plain view but wrapped in its own ToolbarLayoutBinding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final EditText newPhoneEt;

  @NonNull
  public final EditText newPhoneVerifyEt;

  @NonNull
  public final Button newSendVerifyBtn;

  @NonNull
  public final LinearLayout oldPhoneLl;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCodeTv,
      @NonNull Button completeBtn, @NonNull EditText newPhoneEt,
      @NonNull EditText newPhoneVerifyEt, @NonNull Button newSendVerifyBtn,
      @NonNull LinearLayout oldPhoneLl, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.areaCodeTv = areaCodeTv;
    this.completeBtn = completeBtn;
    this.newPhoneEt = newPhoneEt;
    this.newPhoneVerifyEt = newPhoneVerifyEt;
    this.newSendVerifyBtn = newSendVerifyBtn;
    this.oldPhoneLl = oldPhoneLl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. The parent is still used to build matching layout params. Because
    // the view is attached afterwards by hand, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in this order, so if both areaCodeTv and complete_btn are missing, the error
    // names areaCodeTv.
    missingId: {
      id = R.id.areaCodeTv;
      TextView areaCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.new_phone_et;
      EditText newPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneEt == null) {
        break missingId;
      }

      id = R.id.new_phone_verify_et;
      EditText newPhoneVerifyEt = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneVerifyEt == null) {
        break missingId;
      }

      id = R.id.new_send_verify_btn;
      Button newSendVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (newSendVerifyBtn == null) {
        break missingId;
      }

      id = R.id.old_phone_ll;
      LinearLayout oldPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (oldPhoneLl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view is fetched as a plain View and passed to ToolbarLayoutBinding.bind, which builds
      // the nested binding stored in the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every child has been found.
      return new ActivityPhoneBinding((LinearLayout) rootView, areaCodeTv, completeBtn, newPhoneEt,
          newPhoneVerifyEt, newSendVerifyBtn, oldPhoneLl, binding_toolbar);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
