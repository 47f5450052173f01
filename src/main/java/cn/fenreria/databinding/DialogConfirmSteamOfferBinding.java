/*
 * Binds a dialog layout whose root is a FrameLayout to ten named child views held in public final
 * fields. Callers either inflate a new tree through one of the two inflate overloads or wrap an
 * existing tree with bind. Both paths end in bind, which resolves every child by id in a fixed
 * order and either returns a complete binding or throws. The fields never change after
 * construction, so a binding reflects exactly one view tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.Round2TextView;

public final class DialogConfirmSteamOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout joinDateLayout;

  @NonNull
  public final TextView joinDateView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final Round2TextView okView;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final TextView steamLevelView;

  @NonNull
  public final TextView steamYearView;

  private DialogConfirmSteamOfferBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headView, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout joinDateLayout, @NonNull TextView joinDateView,
      @NonNull TextView nameView, @NonNull Round2TextView okView,
      @NonNull LinearLayout refreshLayout, @NonNull ImageView refreshView,
      @NonNull TextView steamLevelView, @NonNull TextView steamYearView) {
    this.rootView = rootView;
    this.headView = headView;
    this.infoLayout = infoLayout;
    this.joinDateLayout = joinDateLayout;
    this.joinDateView = joinDateView;
    this.nameView = nameView;
    this.okView = okView;
    this.refreshLayout = refreshLayout;
    this.refreshView = refreshView;
    this.steamLevelView = steamLevelView;
    this.steamYearView = steamYearView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmSteamOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSteamOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches the root and a non-null parent only
    // supplies layout params. The explicit addView below does the attaching, which means parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_steam_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSteamOfferBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup returns null, control breaks
    // out of the labelled block and the message below names that exact view. Lookups run in field
    // order, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.headView;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id. The result takes the type of the variable it is assigned to.
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.joinDateLayout;
      LinearLayout joinDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinDateLayout == null) {
        break missingId;
      }

      id = R.id.joinDateView;
      TextView joinDateView = ViewBindings.findChildViewById(rootView, id);
      if (joinDateView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.okView;
      Round2TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshView;
      ImageView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.steamLevelView;
      TextView steamLevelView = ViewBindings.findChildViewById(rootView, id);
      if (steamLevelView == null) {
        break missingId;
      }

      id = R.id.steamYearView;
      TextView steamYearView = ViewBindings.findChildViewById(rootView, id);
      if (steamYearView == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded. The root itself is cast to FrameLayout,
      // so a root of another type fails here.
      return new DialogConfirmSteamOfferBinding((FrameLayout) rootView, headView, infoLayout,
          joinDateLayout, joinDateView, nameView, okView, refreshLayout, refreshView,
          steamLevelView, steamYearView);
    }
    // For example, if okView is absent, id still equals R.id.okView here, and the exception text
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
