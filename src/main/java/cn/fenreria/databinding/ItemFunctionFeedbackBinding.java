/*
 * Binds the item_function_feedback layout, whose root is a FloatingMagnetView holding one required
 * imageView. inflate creates the tree and passes it to bind. bind reuses the root as
 * functionFeedBackView and searches for the image by ID, throwing with the resource name if the
 * image is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FloatingMagnetView;

public final class ItemFunctionFeedbackBinding implements ViewBinding {
  @NonNull
  private final FloatingMagnetView rootView;

  /**
   * This is the same object as rootView, so both names reach one view.
   */
  @NonNull
  public final FloatingMagnetView functionFeedBackView;

  @NonNull
  public final ImageView imageView;

  private ItemFunctionFeedbackBinding(@NonNull FloatingMagnetView rootView,
      @NonNull FloatingMagnetView functionFeedBackView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.functionFeedBackView = functionFeedBackView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FloatingMagnetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_function_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionFeedbackBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup block, so a root of the wrong type throws ClassCastException
    // before any search. The root is cast rather than searched for because findChildViewById only
    // examines descendants.
    FloatingMagnetView functionFeedBackView = (FloatingMagnetView) rootView;

    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView;
      // imageView is the only required child, so a break here is the only way to reach the throw
      // below.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemFunctionFeedbackBinding((FloatingMagnetView) rootView, functionFeedBackView,
          imageView);
    }
    // Resolves the ID of imageView to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
