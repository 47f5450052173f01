/*
 * Wraps the title_steam_account_list layout, rooted at a SimpleRoundLayout, and holds typed
 * references to its children, including a nested holder for the included title section. Both
 * inflate methods end in bind. bind looks up each required child by id, passes the title child to
 * TitleCommonBinding.bind, and wraps the results. If a required id is absent, bind throws an
 * exception naming that id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class TitleSteamAccountListBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  /**
   * The same object as rootView; the root itself serves as this view.
   */
  @NonNull
  public final SimpleRoundLayout bottomLayout;

  @NonNull
  public final TextView statusBarView;

  /**
   * A nested holder built from the view with id titleLayout, not the raw view.
   */
  @NonNull
  public final TitleCommonBinding titleLayout;

  private TitleSteamAccountListBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull SimpleRoundLayout bottomLayout, @NonNull TextView statusBarView,
      @NonNull TitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.statusBarView = statusBarView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSteamAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSteamAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the add happens afterwards, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.title_steam_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSteamAccountListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves it on the missing view's id. statusBarView is
    // checked before titleLayout and is reported if both are missing.
    missingId: {
      // Cast instead of lookup, because the root is this view. A root of another type raises
      // ClassCastException before any id is checked.
      SimpleRoundLayout bottomLayout = (SimpleRoundLayout) rootView;

      id = R.id.statusBarView;
      TextView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method and does not go
      // through the missing-id message below.
      TitleCommonBinding binding_titleLayout = TitleCommonBinding.bind(titleLayout);

      return new TitleSteamAccountListBinding((SimpleRoundLayout) rootView, bottomLayout,
          statusBarView, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
