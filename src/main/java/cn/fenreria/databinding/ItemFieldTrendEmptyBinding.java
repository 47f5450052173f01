/*
 * Inflates the item_field_trend_empty layout and keeps typed references to its FrameLayout root
 * and its naView text child. Both inflate overloads end in bind. bind is the only caller of the
 * private constructor, and it throws before construction if naView is absent, so any instance
 * holds two non-null views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemFieldTrendEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView naView;

  private ItemFieldTrendEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView naView) {
    this.rootView = rootView;
    this.naView = naView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldTrendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to give the root. The root's own width and
    // height attributes are therefore not applied until a later parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldTrendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by the branch below. That
    // branch calls addView on parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_field_trend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldTrendEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.naView;
      TextView naView = ViewBindings.findChildViewById(rootView, id);
      if (naView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemFieldTrendEmptyBinding((FrameLayout) rootView, naView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
