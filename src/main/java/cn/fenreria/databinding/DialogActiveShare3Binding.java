/*
 * Gives typed access to the dialog_active_share3 layout: a LinearLayout root and ten children,
 * nine LinearLayouts and one FrameLayout, shareLayout3. Both inflate methods build the tree and
 * pass its root to bind. bind looks the ten up one after another and calls the private constructor
 * only when every lookup succeeded. The first absent child stops the search and raises a
 * NullPointerException carrying its resource name, so a binding never holds a null field. Each
 * field is found by its own id in the same tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogActiveShare3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyLayout2;

  @NonNull
  public final LinearLayout copyLinkLayout;

  @NonNull
  public final LinearLayout copyLinkLayout3;

  @NonNull
  public final LinearLayout pengyouquanLayout3;

  @NonNull
  public final LinearLayout qqLayout2;

  @NonNull
  public final LinearLayout qqLayout3;

  @NonNull
  public final LinearLayout shareLayout2;

  /**
   * The one child typed as FrameLayout; a view of another type under shareLayout3 makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout shareLayout3;

  @NonNull
  public final LinearLayout wechatLayout2;

  @NonNull
  public final LinearLayout wechatLayout3;

  /**
   * Private; only bind calls it, with all ten views already checked non-null, passed in the same
   * order as the fields.
   */
  private DialogActiveShare3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyLayout2, @NonNull LinearLayout copyLinkLayout,
      @NonNull LinearLayout copyLinkLayout3, @NonNull LinearLayout pengyouquanLayout3,
      @NonNull LinearLayout qqLayout2, @NonNull LinearLayout qqLayout3,
      @NonNull LinearLayout shareLayout2, @NonNull FrameLayout shareLayout3,
      @NonNull LinearLayout wechatLayout2, @NonNull LinearLayout wechatLayout3) {
    this.rootView = rootView;
    this.copyLayout2 = copyLayout2;
    this.copyLinkLayout = copyLinkLayout;
    this.copyLinkLayout3 = copyLinkLayout3;
    this.pengyouquanLayout3 = pengyouquanLayout3;
    this.qqLayout2 = qqLayout2;
    this.qqLayout3 = qqLayout3;
    this.shareLayout2 = shareLayout2;
    this.shareLayout3 = shareLayout3;
    this.wechatLayout2 = wechatLayout2;
    this.wechatLayout3 = wechatLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveShare3Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is passed, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveShare3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_active_share3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveShare3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ten lookups run in field order. If only copyLinkLayout3 is missing, copyLayout2 and
      // copyLinkLayout are found first, id is R.id.copyLinkLayout3 at the break, and the remaining
      // seven are skipped.
      id = R.id.copyLayout2;
      LinearLayout copyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout2 == null) {
        break missingId;
      }

      id = R.id.copyLinkLayout;
      LinearLayout copyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLayout == null) {
        break missingId;
      }

      id = R.id.copyLinkLayout3;
      LinearLayout copyLinkLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLayout3 == null) {
        break missingId;
      }

      id = R.id.pengyouquanLayout3;
      LinearLayout pengyouquanLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (pengyouquanLayout3 == null) {
        break missingId;
      }

      id = R.id.qqLayout2;
      LinearLayout qqLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout2 == null) {
        break missingId;
      }

      id = R.id.qqLayout3;
      LinearLayout qqLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout3 == null) {
        break missingId;
      }

      id = R.id.shareLayout2;
      LinearLayout shareLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout2 == null) {
        break missingId;
      }

      id = R.id.shareLayout3;
      FrameLayout shareLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout3 == null) {
        break missingId;
      }

      id = R.id.wechatLayout2;
      LinearLayout wechatLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout2 == null) {
        break missingId;
      }

      id = R.id.wechatLayout3;
      LinearLayout wechatLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException is thrown even after all ten
      // lookups succeed.
      return new DialogActiveShare3Binding((LinearLayout) rootView, copyLayout2, copyLinkLayout,
          copyLinkLayout3, pengyouquanLayout3, qqLayout2, qqLayout3, shareLayout2, shareLayout3,
          wechatLayout2, wechatLayout3);
    }
    // Reached only through a break, so id holds the resource of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
