/*
 * Binds the dialog_wuyi_pocket layout, a FrameLayout root with a single required ImageView child
 * held in a final field. inflate builds the tree, optionally attaches it, and delegates to bind.
 * bind either finds the child and constructs the binding, or throws naming its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class DialogWuyiPocketBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tvDownload;

  private DialogWuyiPocketBinding(@NonNull FrameLayout rootView, @NonNull ImageView tvDownload) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWuyiPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWuyiPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below attaches on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wuyi_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWuyiPocketBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.tv_download when the break runs.
    missingId: {
      id = R.id.tv_download;
      ImageView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // Casting the root to FrameLayout makes a root of another class fail after the child is
      // found.
      return new DialogWuyiPocketBinding((FrameLayout) rootView, tvDownload);
    }
    // The resource name of the absent id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
