/*
 * Binds the item_csgo_style layout. Its LinearLayout root is also exposed as rootLayout, and one
 * TextView is found by id. Both inflate overloads end in bind, which checks the single lookup
 * inline and throws, naming the id, when the TextView is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemCsgoStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the same object as rootView, so either reference can style the whole item.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView styleName;

  private ItemCsgoStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView styleName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.styleName = styleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsgoStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsgoStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. The parent only supplies layout params unless attachToParent
    // asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_csgo_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsgoStyleBinding bind(@NonNull View rootView) {
    // The root is reused instead of looked up, because findChildViewById searches children only.
    // The cast fails for any root type other than LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    // With only one child to find, the id is passed directly and no label or id variable is
    // needed.
    TextView styleName = ViewBindings.findChildViewById(rootView, R.id.styleName);
    if (styleName == null) {
      // The message uses the resource name form of R.id.styleName and is thrown as
      // NullPointerException.
      String missingId = rootView.getResources().getResourceName(R.id.styleName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCsgoStyleBinding((LinearLayout) rootView, rootLayout, styleName);
  }
}
