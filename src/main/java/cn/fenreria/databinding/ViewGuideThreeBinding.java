/*
 * Binds the view_guide_three layout to a binding holding its LinearLayout root and one required
 * TextView, tv_buy. inflate creates the tree and bind resolves tv_buy under it, failing with a
 * named NullPointerException if it is absent.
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

public final class ViewGuideThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuy;

  private ViewGuideThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets only the layout params defined in the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned root is the layout's top view;
    // the view is attached by hand below, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // With a single lookup, a failure always names tv_buy.
    missingId: {
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new ViewGuideThreeBinding((LinearLayout) rootView, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
