/*
 * Binds the title_back_common layout, a LinearLayout root with six children found by ID: two
 * layouts, an ImageView, a plain View and two TextViews. inflate builds the tree and hands its
 * root to bind, which resolves the six views in a fixed order and stores them in final public
 * fields. Construction is private, so a binding only exists once every required view has been
 * found. Otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class TitleBackCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView backView;

  /**
   * Typed as plain View, so the lookup accepts any view class under status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView toolbarTightTv;

  private TitleBackCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLayout,
      @NonNull ImageView backView, @NonNull View statusBarView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleView,
      @NonNull TextView toolbarTightTv) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backView = backView;
    this.statusBarView = statusBarView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.toolbarTightTv = toolbarTightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBackCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBackCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false so parent only provides layout parameters. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.title_back_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBackCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order here sets which ID is reported, because id is overwritten before each search.
      // With backLayout and backView present but no status_bar_view, the break leaves id ==
      // R.id.status_bar_view.
      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbarTightTv;
      TextView toolbarTightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTightTv == null) {
        break missingId;
      }

      return new TitleBackCommonBinding((LinearLayout) rootView, backLayout, backView, statusBarView,
          titleLayout, titleView, toolbarTightTv);
    }
    // getResourceName expands the failed int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
