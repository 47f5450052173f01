/*
 * Wraps the toolbar_crash layout, a Toolbar root holding a title and two text items, behind typed
 * final references. Both inflate methods reach bind. bind treats the root as the toolbar, then
 * finds the three text views by id in order. If one is missing, it throws an exception naming the
 * first id that could not be found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ToolbarCrashBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHistory;

  private ToolbarCrashBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvHelp, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvHelp = tvHelp;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCrashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are produced for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit add below runs once and needs parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCrashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before every lookup, so a non-Toolbar root throws ClassCastException before
      // any id is checked.
      Toolbar toolbar = (Toolbar) rootView;

      // Each id is recorded before its search, so a break names the missing view. With tv_help and
      // tv_history both missing, tv_help is reported.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new ToolbarCrashBinding((Toolbar) rootView, toolbar, toolbarTitle, tvHelp, tvHistory);
    }
    // The message ends with a resource name such as package:id/tv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
