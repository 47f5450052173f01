/*
 * Exposes the views of the dialog_cdk_select_add_product layout: three FlowLayouts, three
 * TextViews, a LinearLayout, a RelativeLayout and a plain View under a LinearLayout root. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up the nine children
 * one after another and builds the binding only when all nine are present. A missing child ends
 * binding with a NullPointerException naming that ID, so callers get either a complete binding or
 * none.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

public final class DialogCdkSelectAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cdkInfoView;

  /**
   * All three flow fields use FlowLayout from the Material library's internal package, so the
   * matching layout elements must be that class or a subclass.
   */
  @NonNull
  public final FlowLayout flowDeliver;

  @NonNull
  public final FlowLayout flowFace;

  @NonNull
  public final FlowLayout flowVersion;

  @NonNull
  public final LinearLayout linearClose;

  /**
   * Declared as RelativeLayout, so the element with ID relative_buy must be a RelativeLayout or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout relativeBuy;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFace;

  /**
   * Typed as plain View, so any widget with ID view_top passes the lookup.
   */
  @NonNull
  public final View viewTop;

  private DialogCdkSelectAddProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cdkInfoView, @NonNull FlowLayout flowDeliver, @NonNull FlowLayout flowFace,
      @NonNull FlowLayout flowVersion, @NonNull LinearLayout linearClose,
      @NonNull RelativeLayout relativeBuy, @NonNull TextView tvConfirm, @NonNull TextView tvFace,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.cdkInfoView = cdkInfoView;
    this.flowDeliver = flowDeliver;
    this.flowFace = flowFace;
    this.flowVersion = flowVersion;
    this.linearClose = linearClose;
    this.relativeBuy = relativeBuy;
    this.tvConfirm = tvConfirm;
    this.tvFace = tvFace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCdkSelectAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // where the caller later places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCdkSelectAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left unattached, so adding it to parent happens only
    // under the flag below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cdk_select_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCdkSelectAddProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The nine lookups run in field order. The first one that returns null breaks out with id
    // still holding its ID, and the later lookups are skipped.
    missingId: {
      id = R.id.cdkInfoView;
      TextView cdkInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cdkInfoView == null) {
        break missingId;
      }

      id = R.id.flow_deliver;
      FlowLayout flowDeliver = ViewBindings.findChildViewById(rootView, id);
      if (flowDeliver == null) {
        break missingId;
      }

      id = R.id.flow_face;
      FlowLayout flowFace = ViewBindings.findChildViewById(rootView, id);
      if (flowFace == null) {
        break missingId;
      }

      id = R.id.flow_version;
      FlowLayout flowVersion = ViewBindings.findChildViewById(rootView, id);
      if (flowVersion == null) {
        break missingId;
      }

      id = R.id.linear_close;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.relative_buy;
      RelativeLayout relativeBuy = ViewBindings.findChildViewById(rootView, id);
      if (relativeBuy == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Three FlowLayouts and three TextViews share types, so argument position alone keeps each
      // field bound to the right view. The root cast needs a LinearLayout root element.
      return new DialogCdkSelectAddProductBinding((LinearLayout) rootView, cdkInfoView, flowDeliver,
          flowFace, flowVersion, linearClose, relativeBuy, tvConfirm, tvFace, viewTop);
    }
    // Example: if flow_face is absent, cdkInfoView and flowDeliver are found, id is
    // R.id.flow_face, and the exception message names id/flow_face.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
