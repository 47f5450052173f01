/*
 * Binds a content entry item with an icon, a title, a description and a "new" marker image, all
 * inside a LinearLayout. Inflation ends in bind, which finds the four children below the root in a
 * fixed order. The root is also exposed as rootLayout. The holder is returned only when all four
 * lookups succeed; otherwise the first missing ID is reported.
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

public final class ItemSvipMoreContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemSvipMoreContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentIv, @NonNull TextView contentTv, @NonNull TextView descTv,
      @NonNull ImageView newIcon, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.contentTv = contentTv;
    this.descTv = descTv;
    this.newIcon = newIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root suitable layout params; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_svip_more_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipMoreContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run content_iv, content_tv, desc_tv, newIcon. For example, with content_tv absent,
      // id is left at R.id.content_tv, so desc_tv and newIcon are never checked and the message
      // names content_tv.
      id = R.id.content_iv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      // rootLayout is not searched for; it is the root cast to LinearLayout, so it is the same
      // object as getRoot() and cannot be the missing ID.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemSvipMoreContentBinding((LinearLayout) rootView, contentIv, contentTv, descTv,
          newIcon, rootLayout);
    }
    // Because id is updated before each lookup, it always matches the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
