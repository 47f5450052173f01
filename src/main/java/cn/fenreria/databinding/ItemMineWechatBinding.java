/*
 * Binds the item_mine_wechat layout: a RelativeLayout root that is also exposed as bannerLayout,
 * an arrow image, a close image and the bindWeChatView text. Both inflate overloads lead to bind.
 * bind looks up arrowView, bindWeChatView and closeView in that order and throws
 * NullPointerException carrying the resource name of the first one missing. Callers read the views
 * from the public final fields, and nothing here sets listeners or text.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMineWechatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final TextView bindWeChatView;

  @NonNull
  public final ImageView closeView;

  private ItemMineWechatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowView,
      @NonNull RelativeLayout bannerLayout, @NonNull TextView bindWeChatView,
      @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.bannerLayout = bannerLayout;
    this.bindWeChatView = bindWeChatView;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate gets attachToRoot false even when attachToParent is true, so the returned
    // view is always the layout's own root and bind can cast it. With true, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_mine_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWechatBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      RelativeLayout bannerLayout = (RelativeLayout) rootView;

      id = R.id.bindWeChatView;
      TextView bindWeChatView = ViewBindings.findChildViewById(rootView, id);
      if (bindWeChatView == null) {
        break missingId;
      }

      // closeView is checked last, so it is only reported when arrowView and bindWeChatView were
      // both found.
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      return new ItemMineWechatBinding((RelativeLayout) rootView, arrowView, bannerLayout,
          bindWeChatView, closeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
