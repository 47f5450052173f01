/*
 * Binds the two TextViews of the block_team_data layout to fields. inflate builds the tree and
 * passes its root to bind, which requires both children and throws naming the first one absent.
 * The root LinearLayout is returned by getRoot.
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

/**
 * {@link ViewBinding} Class for {@code R.layout.block_team_data}.
 */
public final class BlockTeamDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attrView;

  @NonNull
  public final TextView dataView;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private BlockTeamDataBinding(@NonNull LinearLayout rootView, @NonNull TextView attrView,
      @NonNull TextView dataView) {
    this.rootView = rootView;
    this.attrView = attrView;
    this.dataView = dataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. Attaching is the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.block_team_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTeamDataBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // attrView is searched before dataView; if both are absent, the exception reports attrView.
    missingId: {
      id = R.id.attrView;
      TextView attrView = ViewBindings.findChildViewById(rootView, id);
      if (attrView == null) {
        break missingId;
      }

      id = R.id.dataView;
      TextView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new BlockTeamDataBinding((LinearLayout) rootView, attrView, dataView);
    }
    // Builds the readable package:id/name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
