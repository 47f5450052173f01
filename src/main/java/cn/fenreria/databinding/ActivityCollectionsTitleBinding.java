/*
 * Gives typed access to the views of the collections title layout: a price TextView, a screen
 * ImageView, a search EditText, and the root LinearLayout. inflate always finishes in bind, which
 * fails with NullPointerException on the first child id it cannot find.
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

public final class ActivityCollectionsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mallPriceTv;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final LinearLayout mallScreenLinear;

  @NonNull
  public final EditText mallSearchEdt;

  /**
   * mallScreenLinear receives the same object as rootView, so getRoot() and that field refer to
   * one view.
   */
  private ActivityCollectionsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mallPriceTv, @NonNull ImageView mallScreenIv,
      @NonNull LinearLayout mallScreenLinear, @NonNull EditText mallSearchEdt) {
    this.rootView = rootView;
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
  public static ActivityCollectionsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created unattached and added to parent only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityCollectionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collections_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Lookups run in the order price, screen icon, search field. A missing price view is
      // therefore reported even if the later ones are missing too.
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

      // No lookup happens here: the root LinearLayout itself fills this field, and this step can
      // never trigger the missing-view path.
      LinearLayout mallScreenLinear = (LinearLayout) rootView;

      id = R.id.mall_search_edt;
      EditText mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      return new ActivityCollectionsTitleBinding((LinearLayout) rootView, mallPriceTv, mallScreenIv,
          mallScreenLinear, mallSearchEdt);
    }
    // The message carries the resource name of the last id tried, which is the one that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
