/*
 * Wraps one step row with a state image, a step text and a title text, all inside a LinearLayout
 * root. Each inflate overload inflates the layout detached, attaches it by hand if asked, and
 * delegates to bind. bind checks the three children in order and either returns a complete binding
 * or throws, naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemBindSteamTokenStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stateView;

  @NonNull
  public final TextView stepView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which calls this only after every child lookup has
   * succeeded.
   */
  private ItemBindSteamTokenStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stateView, @NonNull TextView stepView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.stepView = stepView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindSteamTokenStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindSteamTokenStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bind_steam_token_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindSteamTokenStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is stateView, stepView, titleView; whichever is missing first is the one named in the
    // error.
    missingId: {
      id = R.id.stateView;
      ImageView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.stepView;
      TextView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ItemBindSteamTokenStepBinding((LinearLayout) rootView, stateView, stepView,
          titleView);
    }
    // id still holds the failing resource id, which is converted to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
