/*
 * Holds typed references to the item_svip_privilege_content layout, whose root is a
 * SimpleRoundLayout. It has the same four children as the more-privilege item, plus
 * receiveStatusTv. The inflate overloads build the tree and hand its root to bind. bind checks
 * five required ids in order and throws on the first one that is missing. Only bind calls the
 * private constructor, so every instance carries all five views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemSvipPrivilegeContentBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView receiveStatusTv;

  private ItemSvipPrivilegeContentBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView contentIv, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTv,
      @NonNull TextView receiveStatusTv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.itemLayout = itemLayout;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.receiveStatusTv = receiveStatusTv;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipPrivilegeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipPrivilegeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root itself reaches bind. Passing attach true would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_svip_privilege_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipPrivilegeContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id set to the lookup that failed. For example, if only receive_status_tv is
    // absent, the first four lookups succeed and the error names receive_status_tv.
    missingId: {
      id = R.id.content_iv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The field receiveStatusTv is bound from the underscore id receive_status_tv. Renaming
      // either the id or the field means keeping this lookup in step.
      id = R.id.receive_status_tv;
      TextView receiveStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveStatusTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a SimpleRoundLayout.
      return new ItemSvipPrivilegeContentBinding((SimpleRoundLayout) rootView, contentIv, itemLayout,
          nameLayout, nameTv, receiveStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
