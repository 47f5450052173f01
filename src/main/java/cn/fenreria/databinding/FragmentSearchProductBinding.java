/*
 * Holds typed references to the views of the fragment_search_product layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each required child by ID and stops at the first one that is absent; if
 * all are found, it passes them to the private constructor. The object keeps no state beyond these
 * final references. getRoot returns the top-level RelativeLayout, which the caller attaches or
 * returns as the fragment's view.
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

public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearTextView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView keywordSearchListView;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final TextView mallPriceTv;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final LinearLayout mallScreenLinear;

  @NonNull
  public final EditText mallSearchView;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final ImageView scanView;

  @NonNull
  public final LinearLayout tempBack;

  @NonNull
  public final RelativeLayout tempBackLL;

  @NonNull
  public final TextView tv;

  private FragmentSearchProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearTextView, @NonNull FrameLayout contentLayout,
      @NonNull RecyclerView keywordSearchListView, @NonNull LinearLayout linearBack,
      @NonNull TextView mallPriceTv, @NonNull ImageView mallScreenIv,
      @NonNull LinearLayout mallScreenLinear, @NonNull EditText mallSearchView,
      @NonNull FrameLayout resultLayout, @NonNull ImageView scanView, @NonNull LinearLayout tempBack,
      @NonNull RelativeLayout tempBackLL, @NonNull TextView tv) {
    this.rootView = rootView;
    this.clearTextView = clearTextView;
    this.contentLayout = contentLayout;
    this.keywordSearchListView = keywordSearchListView;
    this.linearBack = linearBack;
    this.mallPriceTv = mallPriceTv;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchView = mallSearchView;
    this.resultLayout = resultLayout;
    this.scanView = scanView;
    this.tempBack = tempBack;
    this.tempBackLL = tempBackLL;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container. Callers that need those should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params from it, but
    // attachToRoot is always false here. Attaching is done below by hand, so the same root view
    // reaches bind in both cases.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails and control leaves the block,
    // this still names the first view that was not found.
    int id;
    // Each step searches below rootView for one ID and breaks out of this labelled block on null.
    // The order matters only for the error: if both mall_price_tv and scanView are absent, the
    // message names mall_price_tv because it is checked first.
    missingId: {
      id = R.id.clearTextView;
      ImageView clearTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextView == null) {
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

      id = R.id.linear_back;
      LinearLayout linearBack = ViewBindings.findChildViewById(rootView, id);
      if (linearBack == null) {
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

      id = R.id.mallSearchView;
      EditText mallSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchView == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.temp_back;
      LinearLayout tempBack = ViewBindings.findChildViewById(rootView, id);
      if (tempBack == null) {
        break missingId;
      }

      id = R.id.tempBackLL;
      RelativeLayout tempBackLL = ViewBindings.findChildViewById(rootView, id);
      if (tempBackLL == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no argument here is null.
      return new FragmentSearchProductBinding((RelativeLayout) rootView, clearTextView,
          contentLayout, keywordSearchListView, linearBack, mallPriceTv, mallScreenIv,
          mallScreenLinear, mallSearchView, resultLayout, scanView, tempBack, tempBackLL, tv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows the layout's name for the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
