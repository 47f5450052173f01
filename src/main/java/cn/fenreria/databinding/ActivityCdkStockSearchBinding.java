/*
 * Holds typed references to the views of the activity_cdk_stock_search layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind resolves each child id once and passes
 * the views to the private constructor, so every public field is set and non-null once an instance
 * exists. A root that lacks any of the eight ids makes bind throw instead of returning a partial
 * binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCdkStockSearchBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as the RelativeLayout that bind casts
   * the passed root to.
   */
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

  /**
   * Filled from R.id.mall_search_edt, the one id in this class whose spelling differs from its
   * field name.
   */
  @NonNull
  public final EditText mallSearchEdt;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityCdkStockSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backView, @NonNull ImageView clearSearchView,
      @NonNull FrameLayout contentLayout, @NonNull RecyclerView keywordSearchListView,
      @NonNull EditText mallSearchEdt, @NonNull FrameLayout resultLayout,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.clearSearchView = clearSearchView;
    this.contentLayout = contentLayout;
    this.keywordSearchListView = keywordSearchListView;
    this.mallSearchEdt = mallSearchEdt;
    this.resultLayout = resultLayout;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against. The caller
    // places the root itself, for example by handing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so parent only supplies LayoutParams for the root.
    // Attaching below keeps the inflated root as the value passed to bind, rather than the parent
    // that an attached inflate returns.
    View root = inflater.inflate(R.layout.activity_cdk_stock_search, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkStockSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null. If backView and titleLayout are both
    // absent, the message names only backView.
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

      id = R.id.mall_search_edt;
      EditText mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root handed to bind must be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityCdkStockSearchBinding((RelativeLayout) rootView, backView, clearSearchView,
          contentLayout, keywordSearchListView, mallSearchEdt, resultLayout, searchLayout,
          titleLayout);
    }
    // Reached only through a break, while id still holds the missing view's id. getResourceName
    // renders it as package:id/entry, so an absent clearSearchView yields a message ending in
    // id/clearSearchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
