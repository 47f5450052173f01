/*
 * Binds the views of the activity_open_send_helper layout into typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up fifteen required child views by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * Beyond these final references the class keeps no state, so one instance stays tied to one
 * inflated tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.view.SimpleRoundImageView;

public final class ActivityOpenSendHelperBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached by callers only through getRoot; its type is
   * RelativeLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView freeBgView;

  @NonNull
  public final FrameLayout freeLayout;

  @NonNull
  public final TextView freeView;

  @NonNull
  public final SimpleRoundImageView headView;

  @NonNull
  public final TextView previewView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final ImageView vipBgView;

  @NonNull
  public final FrameLayout vipLayout;

  @NonNull
  public final TextView vipView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null once an
   * instance exists.
   */
  private ActivityOpenSendHelperBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerLayout,
      @NonNull FrameLayout contentLayout, @NonNull TextView descView, @NonNull ImageView freeBgView,
      @NonNull FrameLayout freeLayout, @NonNull TextView freeView,
      @NonNull SimpleRoundImageView headView, @NonNull TextView previewView,
      @NonNull View statusBarView, @NonNull TextView titleView, @NonNull Toolbar toolbar,
      @NonNull TextView userNameView, @NonNull ImageView vipBgView,
      @NonNull FrameLayout vipLayout, @NonNull TextView vipView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.contentLayout = contentLayout;
    this.descView = descView;
    this.freeBgView = freeBgView;
    this.freeLayout = freeLayout;
    this.freeView = freeView;
    this.headView = headView;
    this.previewView = previewView;
    this.statusBarView = statusBarView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.userNameView = userNameView;
    this.vipBgView = vipBgView;
    this.vipLayout = vipLayout;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params have no container to
   * resolve against; the caller adds getRoot to a hierarchy itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityOpenSendHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenSendHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes resolve against it;
    // passing false stops the inflater from adding the view, and the branch below adds it instead.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_open_send_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, but that view itself must be a RelativeLayout
   * or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityOpenSendHelperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the listed order and stop at the first miss; for example, if headView is
      // absent, id still holds R.id.headView when the block is left, and the eight ids after it
      // are never searched.
      id = R.id.bannerLayout;
      Banner bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.freeBgView;
      ImageView freeBgView = ViewBindings.findChildViewById(rootView, id);
      if (freeBgView == null) {
        break missingId;
      }

      id = R.id.freeLayout;
      FrameLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.freeView;
      TextView freeView = ViewBindings.findChildViewById(rootView, id);
      if (freeView == null) {
        break missingId;
      }

      id = R.id.headView;
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.previewView;
      TextView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The id is R.id.status_bar_view while the field is statusBarView, so search the layout by
      // the underscore form.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.vipBgView;
      ImageView vipBgView = ViewBindings.findChildViewById(rootView, id);
      if (vipBgView == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      FrameLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vipView;
      TextView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityOpenSendHelperBinding((RelativeLayout) rootView, bannerLayout,
          contentLayout, descView, freeBgView, freeLayout, freeView, headView, previewView,
          statusBarView, titleView, toolbar, userNameView, vipBgView, vipLayout, vipView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/headView rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
