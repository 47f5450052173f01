/*
 * Gives typed references to the views of the activity_mallbiz_title layout. Both inflate overloads
 * create that layout and pass its root to bind. bind looks up the required children by id, stops
 * at the first one not found, and names it in the exception. One field is not looked up at all:
 * mallScreenLinear is the root itself.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityMallbizTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final TextView mallPriceTv;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final LinearLayout mallScreenLinear;

  @NonNull
  public final EditText mallSearchEdt;

  /**
   * Only bind calls this. Its argument order must match this list, because the two ImageView
   * parameters could be swapped without a compile error.
   */
  private ActivityMallbizTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchView, @NonNull TextView mallPriceTv,
      @NonNull ImageView mallScreenIv, @NonNull LinearLayout mallScreenLinear,
      @NonNull EditText mallSearchEdt) {
    this.rootView = rootView;
    this.clearSearchView = clearSearchView;
    this.mallPriceTv = mallPriceTv;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchEdt = mallSearchEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallbizTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallbizTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's root; attaching happens
    // below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mallbiz_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallbizTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // No lookup here. The root view itself is cast and used, so mallScreenLinear and getRoot()
      // return the same object, and this step never breaks out of the block.
      LinearLayout mallScreenLinear = (LinearLayout) rootView;

      id = R.id.mall_search_edt;
      EditText mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      // The root is cast twice, here and above. A root that is not a LinearLayout fails at the
      // first cast, before mall_search_edt is looked up.
      return new ActivityMallbizTitleBinding((LinearLayout) rootView, clearSearchView, mallPriceTv,
          mallScreenIv, mallScreenLinear, mallSearchEdt);
    }
    // id holds the last id tried, so the message names the missing view. Example: if mall_price_tv
    // is missing, mall_screen_iv and mall_search_edt are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
