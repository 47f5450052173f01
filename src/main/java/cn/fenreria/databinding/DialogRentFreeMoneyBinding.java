/*
 * Binds the dialog_rent_free_money layout, a FrameLayout whose only bound child is a WebView.
 * inflate creates the tree and bind looks up that one view, throwing if it is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogRentFreeMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only bound child. bind fails if the layout has no WebView-compatible view with the id
   * hintWebviewTv.
   */
  @NonNull
  public final WebView hintWebviewTv;

  private DialogRentFreeMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull WebView hintWebviewTv) {
    this.rootView = rootView;
    this.hintWebviewTv = hintWebviewTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRentFreeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentFreeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout parameters only, and a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_rent_free_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentFreeMoneyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block only separates the success path from the error
    // below. id is set first so the message can name hintWebviewTv.
    missingId: {
      id = R.id.hintWebviewTv;
      WebView hintWebviewTv = ViewBindings.findChildViewById(rootView, id);
      if (hintWebviewTv == null) {
        break missingId;
      }

      return new DialogRentFreeMoneyBinding((FrameLayout) rootView, hintWebviewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when the WebView is missing. A non-FrameLayout root fails earlier with a
    // ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
