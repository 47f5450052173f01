/*
 * Maps the account-dib layout's views onto typed fields: inflate builds the view tree and passes
 * it to bind, which finds each required child by id and returns a binding holding them, or throws
 * naming the first id not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityAccountDibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bindDibLl;

  @NonNull
  public final TextView bindDibTv;

  @NonNull
  public final EditText dibCodeEt;

  private ActivityAccountDibBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bindDibLl,
      @NonNull TextView bindDibTv, @NonNull EditText dibCodeEt) {
    this.rootView = rootView;
    this.bindDibLl = bindDibLl;
    this.bindDibTv = bindDibTv;
    this.dibCodeEt = dibCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach off, so the root gets the parent's layout params
   * without being added to it. Adding happens below only on request, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAccountDibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_dib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDibBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. If
    // bind_dib_tv is absent, the message names it and dib_code_et is never searched.
    missingId: {
      id = R.id.bind_dib_ll;
      LinearLayout bindDibLl = ViewBindings.findChildViewById(rootView, id);
      if (bindDibLl == null) {
        break missingId;
      }

      id = R.id.bind_dib_tv;
      TextView bindDibTv = ViewBindings.findChildViewById(rootView, id);
      if (bindDibTv == null) {
        break missingId;
      }

      id = R.id.dib_code_et;
      EditText dibCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (dibCodeEt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAccountDibBinding((LinearLayout) rootView, bindDibLl, bindDibTv,
          dibCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
