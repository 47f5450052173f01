/*
 * Wraps the views of the bind_wechatgzh_layout layout in one object, so callers reach each child
 * through a typed field instead of repeated lookups. Both inflate overloads end in bind. bind
 * looks up ten child views by id, casts the root to LinearLayout and hands everything to the
 * private constructor. Instances come only from these static factories, and the fields are final,
 * so a binding stays tied to the one view tree it was built from. If any required child is absent,
 * bind throws a NullPointerException naming the first missing id, and no binding is made.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Binding for {@link LinearLayout} layout resource {@code bind_wechatgzh_layout}.
 */
public final class BindWechatgzhLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, held under its LinearLayout type and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bindContainer;

  @NonNull
  public final LinearLayout downloadQrLl;

  @NonNull
  public final TextView isNewestView;

  @NonNull
  public final ImageView qrBgView;

  @NonNull
  public final ImageView qrView;

  @NonNull
  public final RelativeLayout saveQr;

  @NonNull
  public final TextView unbindBtn;

  @NonNull
  public final LinearLayout unbindContainer;

  @NonNull
  public final TextView unbindGuideText;

  @NonNull
  public final ImageView unbindGuideView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null; the
   * arguments follow the order of the lookups in bind.
   */
  private BindWechatgzhLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bindContainer, @NonNull LinearLayout downloadQrLl,
      @NonNull TextView isNewestView, @NonNull ImageView qrBgView, @NonNull ImageView qrView,
      @NonNull RelativeLayout saveQr, @NonNull TextView unbindBtn,
      @NonNull LinearLayout unbindContainer, @NonNull TextView unbindGuideText,
      @NonNull ImageView unbindGuideView) {
    this.rootView = rootView;
    this.bindContainer = bindContainer;
    this.downloadQrLl = downloadQrLl;
    this.isNewestView = isNewestView;
    this.qrBgView = qrBgView;
    this.qrView = qrView;
    this.saveQr = saveQr;
    this.unbindBtn = unbindBtn;
    this.unbindContainer = unbindContainer;
    this.unbindGuideText = unbindGuideText;
    this.unbindGuideView = unbindGuideView;
  }

  /**
   * Returns the same root object on every call, which is the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static BindWechatgzhLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindWechatgzhLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes the call return the inflated root itself rather than parent, which bind needs;
    // attaching is then done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bind_wechatgzh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view: the lookups run in a fixed order, and the first one that
   * returns null leaves the labelled block with id still holding that view's id.
   */
  @NonNull
  public static BindWechatgzhLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bindContainer;
      LinearLayout bindContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindContainer == null) {
        break missingId;
      }

      id = R.id.download_qr_ll;
      LinearLayout downloadQrLl = ViewBindings.findChildViewById(rootView, id);
      if (downloadQrLl == null) {
        break missingId;
      }

      id = R.id.isNewestView;
      TextView isNewestView = ViewBindings.findChildViewById(rootView, id);
      if (isNewestView == null) {
        break missingId;
      }

      id = R.id.qrBgView;
      ImageView qrBgView = ViewBindings.findChildViewById(rootView, id);
      if (qrBgView == null) {
        break missingId;
      }

      id = R.id.qrView;
      ImageView qrView = ViewBindings.findChildViewById(rootView, id);
      if (qrView == null) {
        break missingId;
      }

      id = R.id.save_qr;
      RelativeLayout saveQr = ViewBindings.findChildViewById(rootView, id);
      if (saveQr == null) {
        break missingId;
      }

      id = R.id.unbindBtn;
      TextView unbindBtn = ViewBindings.findChildViewById(rootView, id);
      if (unbindBtn == null) {
        break missingId;
      }

      id = R.id.unbindContainer;
      LinearLayout unbindContainer = ViewBindings.findChildViewById(rootView, id);
      if (unbindContainer == null) {
        break missingId;
      }

      id = R.id.unbindGuideText;
      TextView unbindGuideText = ViewBindings.findChildViewById(rootView, id);
      if (unbindGuideText == null) {
        break missingId;
      }

      id = R.id.unbindGuideView;
      ImageView unbindGuideView = ViewBindings.findChildViewById(rootView, id);
      if (unbindGuideView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; by this point all
      // ten children have been found.
      return new BindWechatgzhLayoutBinding((LinearLayout) rootView, bindContainer, downloadQrLl,
          isNewestView, qrBgView, qrView, saveQr, unbindBtn, unbindContainer, unbindGuideText,
          unbindGuideView);
    }
    // The name has the form package:type/entry, e.g. "cn.fenreria:id/qrView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
