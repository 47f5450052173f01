/*
 * Gives typed access to the views of the fragment_series_info layout, whose root is a
 * NestedScrollView. The inflate methods build the tree and hand its root to bind. bind looks up
 * nine required children in a fixed order, among them three RecyclerViews, three FrameLayouts and
 * a ScrollWebView. It then returns a binding holding all of them, or throws an exception naming
 * the first id that was absent. All fields are final and assigned once in the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ScrollWebView;

public final class FragmentSeriesInfoBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot as a NestedScrollView. bind's cast means a layout
   * whose root is any other class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout dataTitleLayout;

  @NonNull
  public final RecyclerView groupDataRecyclerView;

  @NonNull
  public final FrameLayout groupListLayout;

  @NonNull
  public final RecyclerView groupRecyclerView;

  /**
   * This field's name differs in form from its id: it is looked up by R.id.iv_shadow.
   */
  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final RecyclerView teamRecyclerView;

  /**
   * The field is typed as the project's own ScrollWebView. The view carrying R.id.webView must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollWebView webView;

  @NonNull
  public final FrameLayout webViewLayout;

  /**
   * The constructor is private and has ten parameters, the root and nine children. It is reached
   * only from bind, after every child has been found non-null.
   */
  private FragmentSeriesInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout dataTitleLayout, @NonNull RecyclerView groupDataRecyclerView,
      @NonNull FrameLayout groupListLayout, @NonNull RecyclerView groupRecyclerView,
      @NonNull ImageView ivShadow, @NonNull FrameLayout listLayout,
      @NonNull RecyclerView teamRecyclerView, @NonNull ScrollWebView webView,
      @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.dataTitleLayout = dataTitleLayout;
    this.groupDataRecyclerView = groupDataRecyclerView;
    this.groupListLayout = groupListLayout;
    this.groupRecyclerView = groupRecyclerView;
    this.ivShadow = ivShadow;
    this.listLayout = listLayout;
    this.teamRecyclerView = teamRecyclerView;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent and does not attach. The root therefore has no container layout
   * params until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentSeriesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always disabled here so that the returned view is the NestedScrollView root
    // rather than the parent. The parent only lets the inflater build layout params for that root,
    // and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_series_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // Any lookup that returns null breaks out of this labelled block past the return. Nine lookups
    // must succeed before the constructor runs.
    missingId: {
      id = R.id.dataTitleLayout;
      LinearLayout dataTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataTitleLayout == null) {
        break missingId;
      }

      id = R.id.groupDataRecyclerView;
      RecyclerView groupDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupListLayout;
      FrameLayout groupListLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupListLayout == null) {
        break missingId;
      }

      id = R.id.groupRecyclerView;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.listLayout;
      FrameLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.teamRecyclerView;
      RecyclerView teamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamRecyclerView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup is generic, so the type comes from this declaration. A view with this id that
      // is not a ScrollWebView fails here with ClassCastException rather than returning null.
      ScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      return new FragmentSeriesInfoBinding((NestedScrollView) rootView, dataTitleLayout,
          groupDataRecyclerView, groupListLayout, groupRecyclerView, ivShadow, listLayout,
          teamRecyclerView, webView, webViewLayout);
    }
    // This is reached only by a break, with id left at the failed lookup. For example, if the
    // first four views are found and iv_shadow is not, id is R.id.iv_shadow. The message then
    // shows it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
