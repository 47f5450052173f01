/*
 * Gives typed access to the dialog_active_share2 layout: a LinearLayout root and four LinearLayout
 * children, copyLayout2, qqLayout2, saveLayout2 and wechatLayout2. Inflation feeds the root to
 * bind, which finds the four in that order. It constructs the binding only when all are present.
 * Callers read the public fields and use getRoot to place the layout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogActiveShare2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyLayout2;

  @NonNull
  public final LinearLayout qqLayout2;

  @NonNull
  public final LinearLayout saveLayout2;

  @NonNull
  public final LinearLayout wechatLayout2;

  /**
   * Private, so every instance comes from bind and holds four non-null children.
   */
  private DialogActiveShare2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyLayout2, @NonNull LinearLayout qqLayout2,
      @NonNull LinearLayout saveLayout2, @NonNull LinearLayout wechatLayout2) {
    this.rootView = rootView;
    this.copyLayout2 = copyLayout2;
    this.qqLayout2 = qqLayout2;
    this.saveLayout2 = saveLayout2;
    this.wechatLayout2 = wechatLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveShare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false then calling addView gives the same attached result while letting
    // parent supply layout params. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.dialog_active_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveShare2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks stop at the first miss. With copyLayout2 and qqLayout2 present but saveLayout2
      // absent, id is R.id.saveLayout2 at the break and wechatLayout2 is never looked up.
      id = R.id.copyLayout2;
      LinearLayout copyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout2 == null) {
        break missingId;
      }

      id = R.id.qqLayout2;
      LinearLayout qqLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout2 == null) {
        break missingId;
      }

      id = R.id.saveLayout2;
      LinearLayout saveLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout2 == null) {
        break missingId;
      }

      id = R.id.wechatLayout2;
      LinearLayout wechatLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout2 == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new DialogActiveShare2Binding((LinearLayout) rootView, copyLayout2, qqLayout2,
          saveLayout2, wechatLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
