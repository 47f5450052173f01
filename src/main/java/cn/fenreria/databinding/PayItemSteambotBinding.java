/*
 * Wraps the pay_item_steambot layout, whose root is a RelativeLayout holding limitView and
 * steamNameTv. inflate builds the tree and passes it to bind. bind finds the two TextViews by ID
 * and reuses the root itself as steamLayout. As a result, steamLayout and getRoot() are the same
 * object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PayItemSteambotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView limitView;

  /**
   * Holds the root view, not a separate child, so changes made through it apply to the whole item.
   */
  @NonNull
  public final RelativeLayout steamLayout;

  @NonNull
  public final TextView steamNameTv;

  /**
   * Private; only bind constructs instances, after both ID lookups succeed.
   */
  private PayItemSteambotBinding(@NonNull RelativeLayout rootView, @NonNull TextView limitView,
      @NonNull RelativeLayout steamLayout, @NonNull TextView steamNameTv) {
    this.rootView = rootView;
    this.limitView = limitView;
    this.steamLayout = steamLayout;
    this.steamNameTv = steamNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemSteambotBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root starts with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemSteambotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; attaching is the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_item_steambot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemSteambotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so if limitView is found but steamNameTv is not, the error
    // names steamNameTv.
    missingId: {
      id = R.id.limitView;
      TextView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      // Taken from the root, not found by ID, so it can never be the reported missing view. A
      // non-RelativeLayout root throws ClassCastException here, before steamNameTv is searched.
      RelativeLayout steamLayout = (RelativeLayout) rootView;

      id = R.id.steamNameTv;
      TextView steamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (steamNameTv == null) {
        break missingId;
      }

      return new PayItemSteambotBinding((RelativeLayout) rootView, limitView, steamLayout,
          steamNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with id naming the first TextView that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
