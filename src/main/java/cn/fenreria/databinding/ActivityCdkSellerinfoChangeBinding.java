/*
 * Binds the activity_cdk_sellerinfo_change layout: a LinearLayout root with an EditText, three
 * TextViews and an included toolbar. bind finds each view by id in field order, wraps the toolbar
 * include with ToolbarLayoutBinding.bind, and builds the instance only when all are present.
 * inflate is layout inflation followed by bind.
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

public final class ActivityCdkSellerinfoChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etData;

  /**
   * Nested binding for the included toolbar layout, built from the View found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTypeDesc;

  private ActivityCdkSellerinfoChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etData, @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvHint,
      @NonNull TextView tvSave, @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.etData = etData;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvSave = tvSave;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkSellerinfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkSellerinfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. The parent, if
    // given, only supplies layout params, and addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cdk_sellerinfo_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkSellerinfoChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_data;
      EditText etData = ViewBindings.findChildViewById(rootView, id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to ToolbarLayoutBinding.bind. An exception from that call
      // propagates as is, ahead of the checks for tv_hint, tv_save and tv_type_desc.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a LinearLayout.
      return new ActivityCdkSellerinfoChangeBinding((LinearLayout) rootView, etData, toolbarBinding,
          tvHint, tvSave, tvTypeDesc);
    }
    // Example: if et_data is found but tv_save is not, id was last set to R.id.tv_save, and the
    // message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
