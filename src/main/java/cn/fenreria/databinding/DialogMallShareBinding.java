/*
 * Binds the dialog_mall_share layout, exposing five Buttons, two LinearLayouts and two
 * DrawableCenterTextViews under a LinearLayout root. bind resolves the nine snake_case IDs in the
 * order share_link through share_wxcircle and calls the private constructor only after every one
 * is found; inflate builds the tree first and then delegates to bind. A view whose ID is absent
 * stops bind with a NullPointerException naming that ID.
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
import cn.fenreria.view.DrawableCenterTextView;

public final class DialogMallShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is the camel-case form of a snake_case resource ID, for example shareWxcircle
   * for R.id.share_wxcircle; renaming an ID in the layout means changing the matching lookup in
   * bind.
   */
  @NonNull
  public final Button shareLink;

  @NonNull
  public final LinearLayout shareLinkLl;

  @NonNull
  public final LinearLayout shareNormalLl;

  /**
   * Declared as DrawableCenterTextView, so the element with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView sharePicTv;

  @NonNull
  public final Button shareQq;

  @NonNull
  public final DrawableCenterTextView shareWebTv;

  @NonNull
  public final Button shareWeibo;

  @NonNull
  public final Button shareWx;

  @NonNull
  public final Button shareWxcircle;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private DialogMallShareBinding(@NonNull LinearLayout rootView, @NonNull Button shareLink,
      @NonNull LinearLayout shareLinkLl, @NonNull LinearLayout shareNormalLl,
      @NonNull DrawableCenterTextView sharePicTv, @NonNull Button shareQq,
      @NonNull DrawableCenterTextView shareWebTv, @NonNull Button shareWeibo,
      @NonNull Button shareWx, @NonNull Button shareWxcircle) {
    this.rootView = rootView;
    this.shareLink = shareLink;
    this.shareLinkLl = shareLinkLl;
    this.shareNormalLl = shareNormalLl;
    this.sharePicTv = sharePicTv;
    this.shareQq = shareQq;
    this.shareWebTv = shareWebTv;
    this.shareWeibo = shareWeibo;
    this.shareWx = shareWx;
    this.shareWxcircle = shareWxcircle;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView below throws.
   */
  @NonNull
  public static DialogMallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; parent only supplies
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.dialog_mall_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding its ID, skipping the return and reaching
    // the exception below.
    missingId: {
      id = R.id.share_link;
      Button shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.share_link_ll;
      LinearLayout shareLinkLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkLl == null) {
        break missingId;
      }

      id = R.id.share_normal_ll;
      LinearLayout shareNormalLl = ViewBindings.findChildViewById(rootView, id);
      if (shareNormalLl == null) {
        break missingId;
      }

      id = R.id.share_pic_tv;
      DrawableCenterTextView sharePicTv = ViewBindings.findChildViewById(rootView, id);
      if (sharePicTv == null) {
        break missingId;
      }

      id = R.id.share_qq;
      Button shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_web_tv;
      DrawableCenterTextView shareWebTv = ViewBindings.findChildViewById(rootView, id);
      if (shareWebTv == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      Button shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.share_wx;
      Button shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.share_wxcircle;
      Button shareWxcircle = ViewBindings.findChildViewById(rootView, id);
      if (shareWxcircle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogMallShareBinding((LinearLayout) rootView, shareLink, shareLinkLl,
          shareNormalLl, sharePicTv, shareQq, shareWebTv, shareWeibo, shareWx, shareWxcircle);
    }
    // If share_link through share_web_tv all resolve but share_weibo does not, id holds
    // R.id.share_weibo, that name is reported, and share_wx and share_wxcircle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
