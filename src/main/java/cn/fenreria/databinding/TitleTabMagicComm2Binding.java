/*
 * Wraps the title_tab_magic_comm2 layout, a LinearLayout root holding a MagicIndicator and the
 * views around it, behind typed final references. Both inflate methods end in bind. bind resolves
 * seven children by id plus the root itself, then returns a holder or throws an exception naming
 * the first id not found. The lookup order is fixed, and it sets which id is reported when several
 * are missing.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleTabMagicComm2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView screenIv;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private TitleTabMagicComm2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull View lineView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView screenIv,
      @NonNull LinearLayout searchLayout, @NonNull ImageView searchView, @NonNull TextView sortTv,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.lineView = lineView;
    this.magicIndicator = magicIndicator;
    this.screenIv = screenIv;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.sortTv = sortTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTabMagicComm2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the returned root has no layout params from a container until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTabMagicComm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the only add is the explicit one below. A null parent
    // together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.title_tab_magic_comm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTabMagicComm2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so after a break it holds the id of the first missing
    // view. The search order is actionLayout, lineView, magicIndicator, screenIv, searchView,
    // sortTv, toolbarLayout. For example, if sortTv and toolbarLayout are both absent, the message
    // names sortTv.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // The typed lookup casts on assignment. A view that has this id but is not a MagicIndicator
      // throws ClassCastException here instead of being reported as missing.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.screenIv;
      ImageView screenIv = ViewBindings.findChildViewById(rootView, id);
      if (screenIv == null) {
        break missingId;
      }

      // The root is used directly under this name. If the root is not a LinearLayout,
      // ClassCastException is thrown at this point, after the first four lookups have succeeded.
      LinearLayout searchLayout = (LinearLayout) rootView;

      id = R.id.searchView;
      ImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortTv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new TitleTabMagicComm2Binding((LinearLayout) rootView, actionLayout, lineView,
          magicIndicator, screenIv, searchLayout, searchView, sortTv, toolbarLayout);
    }
    // Turns the numeric id into its resource name, such as package:id/sortTv, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
