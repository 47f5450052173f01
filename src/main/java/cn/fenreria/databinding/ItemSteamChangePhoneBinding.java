/*
 * Exposes the three TextViews of the item_steam_change_phone layout, actionView, dateView and
 * descView, under a LinearLayout root. inflate builds the tree without attaching it, adds it to
 * the parent when asked, and passes it to bind. bind looks up each view in turn and either builds
 * the binding or throws a NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSteamChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descView;

  private ItemSteamChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
      @NonNull TextView dateView, @NonNull TextView descView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.dateView = dateView;
    this.descView = descView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_steam_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteamChangePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Views are checked in the order actionView, dateView, descView. If dateView and descView are
    // both absent, the break happens at dateView and only dateView is named.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three views are found, so a wrong root
      // type surfaces as ClassCastException here.
      return new ItemSteamChangePhoneBinding((LinearLayout) rootView, actionView, dateView,
          descView);
    }
    // id still holds the failed lookup's value, because every break comes right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
