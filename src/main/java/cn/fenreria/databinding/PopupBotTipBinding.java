/*
 * Inflates or wraps a FrameLayout-rooted view and keeps its TextView msgView plus the root,
 * exposed both through getRoot() and as rootLayout. Every path ends in bind, the sole caller of
 * the private constructor, so both references are always set.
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

public final class PopupBotTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msgView;

  /**
   * Holds the same FrameLayout as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private PopupBotTipBinding(@NonNull FrameLayout rootView, @NonNull TextView msgView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.msgView = msgView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBotTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBotTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bot_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBotTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // msgView is the only child looked up, so reaching the exception means it is absent; the cast
    // of rootView after the check throws ClassCastException if the root is not a FrameLayout.
    missingId: {
      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      return new PopupBotTipBinding((FrameLayout) rootView, msgView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
