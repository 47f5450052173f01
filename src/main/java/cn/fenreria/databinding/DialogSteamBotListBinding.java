/*
 * Binds a layout whose root element is itself a RecyclerView, so there are no child IDs to look
 * up. Both inflate overloads end in bind, which only checks for null and casts the root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class DialogSteamBotListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, because bind passes one view to both constructor
   * parameters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogSteamBotListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteamBotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSteamBotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_steam_bot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSteamBotListBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a null root would pass both casts
    // and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the list itself, so the cast replaces a child lookup. A root of another
    // type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DialogSteamBotListBinding((RecyclerView) rootView, recyclerView);
  }
}
