/*
 * Binds the CDK stock layout: one editable content field, an included toolbar and four text views
 * under a LinearLayout root. inflate builds the layout and passes the root to bind. bind finds
 * et_content, then the toolbar, which it wraps in a ToolbarLayoutBinding, then tv_name, tv_send,
 * tv_update and tv_version. The constructor is private, so every instance comes from bind and
 * holds only non-null, final references.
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

public final class ActivityCdkAddStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etContent is the only editable view here; tvName, tvSend, tvUpdate and tvVersion are plain
   * TextViews.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private ActivityCdkAddStockBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvName, @NonNull TextView tvSend,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cdk_add_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkAddStockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is resolved second, so its nested binding exists before tv_name and the later
      // views are checked. If one of those is absent, that nested binding is dropped when the
      // exception is thrown.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new ActivityCdkAddStockBinding((LinearLayout) rootView, etContent, binding_toolbar,
          tvName, tvSend, tvUpdate, tvVersion);
    }
    // For example, if tv_update is absent after et_content, toolbar, tv_name and tv_send were
    // found, id equals R.id.tv_update and tv_version is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
