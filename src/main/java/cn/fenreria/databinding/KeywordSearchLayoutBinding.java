/*
 * Gives typed, final access to the views of the keyword search layout, so callers skip their own
 * id lookups. Either inflate overload inflates R.layout.keyword_search_layout, adds it to a parent
 * if asked, and passes the root to bind. bind looks up each required child by id and builds the
 * instance, and getRoot hands back the root RelativeLayout. If any child is missing from the tree,
 * bind throws instead of returning a partial binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

/**
 * Every field is set once in the private constructor, so instances come only from bind or inflate
 * and never change afterwards.
 */
public final class KeywordSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ScrollView historySearchView;

  @NonNull
  public final RecyclerView keywordSearchListView;

  /**
   * Filled from the resource id search_title_edt, so the field name and the XML id differ in form.
   */
  @NonNull
  public final EditText searchTitleEdt;

  private KeywordSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelView,
      @NonNull ImageView clearSearchView, @NonNull ImageView clearView,
      @NonNull FlowLayout flowLayout, @NonNull RelativeLayout headLayout,
      @NonNull ScrollView historySearchView, @NonNull RecyclerView keywordSearchListView,
      @NonNull EditText searchTitleEdt) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.clearSearchView = clearSearchView;
    this.clearView = clearView;
    this.flowLayout = flowLayout;
    this.headLayout = headLayout;
    this.historySearchView = historySearchView;
    this.keywordSearchListView = keywordSearchListView;
    this.searchTitleEdt = searchTitleEdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root and not the parent,
    // which is what bind must search. Adding it by hand afterwards keeps that true when
    // attachToParent is set. parent must be non-null in that case, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.keyword_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last id looked up is reported.
    int id;
    // Lookups run in field order. For example, if cancelView and clearSearchView are found but
    // clearView is not, the block exits with id equal to R.id.clearView and the later views are
    // never looked up.
    missingId: {
      id = R.id.cancelView;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
        break missingId;
      }

      id = R.id.clearView;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.historySearchView;
      ScrollView historySearchView = ViewBindings.findChildViewById(rootView, id);
      if (historySearchView == null) {
        break missingId;
      }

      id = R.id.keywordSearchListView;
      RecyclerView keywordSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchListView == null) {
        break missingId;
      }

      id = R.id.search_title_edt;
      EditText searchTitleEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleEdt == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is handed a root of another
      // class, before any instance is made.
      return new KeywordSearchLayoutBinding((RelativeLayout) rootView, cancelView, clearSearchView,
          clearView, flowLayout, headLayout, historySearchView, keywordSearchListView,
          searchTitleEdt);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
