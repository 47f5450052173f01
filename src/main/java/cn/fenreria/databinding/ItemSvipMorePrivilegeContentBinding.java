/*
 * Holds typed references to the views of the item_svip_more_privilege_content layout, whose root
 * is a SimpleRoundLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up the four required children by id and throws if any is absent, so a returned
 * instance never has an empty field. Callers read contentIv, itemLayout, nameLayout and nameTv
 * directly, and use getRoot to place the item.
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

public final class ItemSvipMorePrivilegeContentBinding implements ViewBinding {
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

  private ItemSvipMorePrivilegeContentBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView contentIv, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.itemLayout = itemLayout;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipMorePrivilegeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipMorePrivilegeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching is
    // done separately below because inflating with attach true would return the parent instead of
    // the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_svip_more_privilege_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipMorePrivilegeContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the error names the first missing view and later ones are not searched.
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

      // The cast throws ClassCastException if the supplied root is not a SimpleRoundLayout, even
      // when all four children exist.
      return new ItemSvipMorePrivilegeContentBinding((SimpleRoundLayout) rootView, contentIv,
          itemLayout, nameLayout, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
