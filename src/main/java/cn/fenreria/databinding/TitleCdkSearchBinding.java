/*
 * Binds a search title layout whose LinearLayout root holds image views and two text views. bind
 * resolves six children by id in field order and uses the root itself as mallScreenLinear, so that
 * field and getRoot return the same object. The inflate overloads feed bind. A missing child ends
 * bind with a NullPointerException carrying that child's id name.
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

public final class TitleCdkSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final TextView mallPriceTv;

  @NonNull
  public final ImageView mallScreenIv;

  /**
   * Holds the root LinearLayout rather than a child, so it is the same reference as rootView.
   */
  @NonNull
  public final LinearLayout mallScreenLinear;

  @NonNull
  public final TextView mallSearchEdt;

  @NonNull
  public final ImageView scanView;

  private TitleCdkSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView clearSearchView, @NonNull TextView mallPriceTv,
      @NonNull ImageView mallScreenIv, @NonNull LinearLayout mallScreenLinear,
      @NonNull TextView mallSearchEdt, @NonNull ImageView scanView) {
    this.rootView = rootView;
    this.backView = backView;
    this.clearSearchView = clearSearchView;
    this.mallPriceTv = mallPriceTv;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchEdt = mallSearchEdt;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCdkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCdkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params. Attachment, when
    // requested, is done explicitly below with a non-null parent.
    View root = inflater.inflate(R.layout.title_cdk_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCdkSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view's id is reported below.
    int id;
    // All lookups share one exit: a break jumps to the throw with id still set to the view that
    // was not found. For example, if clearSearchView is absent, the message names clearSearchView
    // and mall_price_tv onward are never searched.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
        break missingId;
      }

      id = R.id.mall_price_tv;
      TextView mallPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mallPriceTv == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      // No id lookup happens here; the root is cast directly. This step can never take the break
      // and leaves id unchanged, but a non-LinearLayout root throws ClassCastException here.
      LinearLayout mallScreenLinear = (LinearLayout) rootView;

      id = R.id.mall_search_edt;
      TextView mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      // The root appears twice in this call: once as the root and once as mallScreenLinear.
      return new TitleCdkSearchBinding((LinearLayout) rootView, backView, clearSearchView,
          mallPriceTv, mallScreenIv, mallScreenLinear, mallSearchEdt, scanView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
