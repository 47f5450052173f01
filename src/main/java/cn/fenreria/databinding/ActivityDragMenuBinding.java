/*
 * Binds the drag menu layout, whose root is the app's SimpleRoundLayout, to typed view fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required id
 * in order and builds the instance only when all of them are found. bottomLayout is not looked up:
 * it is the root itself, cast to its type.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import cn.fenreria.view.SimpleRoundLayout;

public final class ActivityDragMenuBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageView backView;

  /**
   * Same object as rootView, because bind casts the root into this field rather than finding a
   * child by id; any change made through either reference affects the same view.
   */
  @NonNull
  public final SimpleRoundLayout bottomLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button confirmView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetView;

  /**
   * Declared as plain View, so any view class under status_bar_view passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityDragMenuBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull FrameLayout backLayout, @NonNull ImageView backView,
      @NonNull SimpleRoundLayout bottomLayout, @NonNull LinearLayout buttonLayout,
      @NonNull Button confirmView, @NonNull RecyclerView recyclerView, @NonNull Button resetView,
      @NonNull View statusBarView, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backView = backView;
    this.bottomLayout = bottomLayout;
    this.buttonLayout = buttonLayout;
    this.confirmView = confirmView;
    this.recyclerView = recyclerView;
    this.resetView = resetView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root has no container layout params and is not attached; the caller
   * places getRoot() itself.
   */
  @NonNull
  public static ActivityDragMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the layout root comes back rather than the parent, and bind
    // receives the right view. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_drag_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragMenuBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.backLayout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // This cast runs after backLayout and backView are found, so a root that is not a
      // SimpleRoundLayout throws ClassCastException here, before buttonLayout and the toolbar ids
      // are checked. id still holds the backView id, but the next step reassigns it before any
      // break.
      SimpleRoundLayout bottomLayout = (SimpleRoundLayout) rootView;

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.confirmView;
      Button confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetView;
      Button resetView = ViewBindings.findChildViewById(rootView, id);
      if (resetView == null) {
        break missingId;
      }

      // The ids status_bar_view, toolbar and toolbar_title are snake_case while the fields are
      // camelCase, so a search of the layout by field name will miss them.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside bottomLayout, so the constructor receives
      // the same root twice.
      return new ActivityDragMenuBinding((SimpleRoundLayout) rootView, backLayout, backView,
          bottomLayout, buttonLayout, confirmView, recyclerView, resetView, statusBarView, toolbar,
          toolbarTitle);
    }
    // For example, if only toolbar_title is missing, every earlier lookup succeeds and id was last
    // set to R.id.toolbar_title, so the message ends with a name of the form
    // package:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
