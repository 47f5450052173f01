/*
 * Holds typed references to the nine required child views of the title_common_fliter layout under
 * a LinearLayout root. Callers either inflate the layout, where both overloads funnel into bind,
 * or bind a tree that was already inflated. bind checks the children in a fixed order and stops at
 * the first one that is missing. Unlike TitleCommonBinding, the toolbar here is a descendant found
 * by ID rather than the root itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class TitleCommonFliterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchView;

  @NonNull
  public final ImageView mallScreenIv;

  /**
   * A LinearLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout mallScreenLinear;

  /**
   * Typed as TextView, so a layout using an EditText or any other TextView subclass for this ID
   * still binds.
   */
  @NonNull
  public final TextView mallSearchEdt;

  @NonNull
  public final ImageView scanView;

  /**
   * Found by ID under the root, so the layout must give the Toolbar the toolbar ID.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  private TitleCommonFliterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchView, @NonNull ImageView mallScreenIv,
      @NonNull LinearLayout mallScreenLinear, @NonNull TextView mallSearchEdt,
      @NonNull ImageView scanView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter2) {
    this.rootView = rootView;
    this.clearSearchView = clearSearchView;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchEdt = mallSearchEdt;
    this.scanView = scanView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCommonFliterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below gives the same result as letting the inflater
    // attach, but the binding is still built from the inflated root itself. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.title_common_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonFliterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a check fails and breaks out, id names
    // that child. Lookups run in field order, so if several views are missing only the first one
    // checked is reported.
    missingId: {
      id = R.id.clearSearchView;
      ImageView clearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchView == null) {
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
      TextView mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This finds a descendant with the toolbar ID; the root itself is not matched by these
      // lookups.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, after all
      // child checks have passed.
      return new TitleCommonFliterBinding((LinearLayout) rootView, clearSearchView, mallScreenIv,
          mallScreenLinear, mallSearchEdt, scanView, toolbar, toolbarTitle, tvFilter1, tvFilter2);
    }
    // Reached only by a break; the resource name of the failed ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
