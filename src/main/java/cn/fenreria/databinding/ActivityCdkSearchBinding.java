/*
 * Binds the activity_cdk_search layout, a RelativeLayout root holding nine required child views of
 * image, layout, list, text and edit-text types. inflate builds the tree and passes its root to
 * bind. bind fetches each view by id in a fixed order and calls the private constructor only once
 * all nine are found, so the public fields of a returned instance are never null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCdkSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView keywordSearchListView;

  @NonNull
  public final TextView mallPriceTv;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final LinearLayout mallScreenLinear;

  @NonNull
  public final EditText mallSearchEdt;

  @NonNull
  public final FrameLayout resultLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   */
  private ActivityCdkSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView clearSearchView, @NonNull FrameLayout contentLayout,
      @NonNull RecyclerView keywordSearchListView, @NonNull TextView mallPriceTv,
      @NonNull ImageView mallScreenIv, @NonNull LinearLayout mallScreenLinear,
      @NonNull EditText mallSearchEdt, @NonNull FrameLayout resultLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.clearSearchView = clearSearchView;
    this.contentLayout = contentLayout;
    this.keywordSearchListView = keywordSearchListView;
    this.mallPriceTv = mallPriceTv;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchEdt = mallSearchEdt;
    this.resultLayout = resultLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout; a given parent still provides layout params for the root. Attaching is done
    // separately by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cdk_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the same order as the fields, so when several ids are absent the error names
    // the earliest of them, from backView through resultLayout.
    missingId: {
      id = R.id.backView;
      // findChildViewById looks only through rootView's children and their descendants, so
      // rootView itself never matches an id here.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.keywordSearchListView;
      RecyclerView keywordSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchListView == null) {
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

      id = R.id.mall_screen_linear;
      LinearLayout mallScreenLinear = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenLinear == null) {
        break missingId;
      }

      id = R.id.mall_search_edt;
      // A view with this id that is not an EditText causes a ClassCastException at this
      // assignment, not the missing-view error.
      EditText mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with any other root type fails here.
      return new ActivityCdkSearchBinding((RelativeLayout) rootView, backView, clearSearchView,
          contentLayout, keywordSearchListView, mallPriceTv, mallScreenIv, mallScreenLinear,
          mallSearchEdt, resultLayout);
    }
    // Example: if only mall_search_edt is absent, id keeps R.id.mall_search_edt, and
    // getResourceName turns it into the package:type/entry string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
