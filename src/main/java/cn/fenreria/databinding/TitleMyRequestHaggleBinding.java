/*
 * Binds the title_my_request_haggle layout, a RelativeLayout root with a MagicIndicator inside.
 * inflate builds the tree and calls bind, which makes a single lookup and throws with that view's
 * resource name if it is absent. Both getRoot and the searchLayout field return the root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleMyRequestHaggleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout searchLayout;

  private TitleMyRequestHaggleBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMyRequestHaggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMyRequestHaggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.title_my_request_haggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMyRequestHaggleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    // magicIndicator is the only required child, so any exception from this block names
    // R.id.magicIndicator.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is reused as searchLayout; the cast requires the layout root to be a
      // RelativeLayout.
      RelativeLayout searchLayout = (RelativeLayout) rootView;

      return new TitleMyRequestHaggleBinding((RelativeLayout) rootView, magicIndicator,
          searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
