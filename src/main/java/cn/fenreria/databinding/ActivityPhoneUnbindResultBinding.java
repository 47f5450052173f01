/*
 * Binds the activity_phone_unbind_result layout: two buttons, a LinearLayout and an included
 * toolbar that is wrapped in its own nested binding. Views are created by inflate and resolved by
 * bind. bind checks four ids in order and throws a NullPointerException carrying the resource name
 * of the first missing one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityPhoneUnbindResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button indexBtn;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final Button rebindBtn;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Only reachable from bind, after every argument has passed its null check.
   */
  private ActivityPhoneUnbindResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button indexBtn, @NonNull LinearLayout phoneLl, @NonNull Button rebindBtn,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.indexBtn = indexBtn;
    this.phoneLl = phoneLl;
    this.rebindBtn = rebindBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneUnbindResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneUnbindResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation; the view is added to it
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_unbind_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneUnbindResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // indexBtn, phoneLl and rebindBtn are checked before the toolbar include, so their ids are
    // reported first when several views are missing.
    missingId: {
      id = R.id.index_btn;
      Button indexBtn = ViewBindings.findChildViewById(rootView, id);
      if (indexBtn == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.rebind_btn;
      Button rebindBtn = ViewBindings.findChildViewById(rootView, id);
      if (rebindBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built from the found toolbar view before the outer binding, so both
      // are complete when the constructor runs.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityPhoneUnbindResultBinding((LinearLayout) rootView, indexBtn, phoneLl,
          rebindBtn, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
