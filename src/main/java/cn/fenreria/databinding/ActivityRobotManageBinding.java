/*
 * Binds the four required children of the activity_robot_manage layout, whose root must be a
 * LinearLayout, to typed fields. The inflate overloads create the layout and pass its root to
 * bind. bind checks the ids in field order and throws, naming the first one that is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRobotManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView botNumView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch showInfoSwitch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRobotManageBinding(@NonNull LinearLayout rootView, @NonNull TextView botNumView,
      @NonNull RecyclerView recyclerView, @NonNull Switch showInfoSwitch,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.botNumView = botNumView;
    this.recyclerView = recyclerView;
    this.showInfoSwitch = showInfoSwitch;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind working on the layout's own root, while a non-null parent
    // still supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_robot_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotManageBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so after a break the id of the first missing
    // view is the one reported. Later ids are never checked in that call.
    missingId: {
      id = R.id.botNumView;
      TextView botNumView = ViewBindings.findChildViewById(rootView, id);
      if (botNumView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showInfoSwitch;
      Switch showInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showInfoSwitch == null) {
        break missingId;
      }

      // The resource id is smart_refresh_layout while the field is smartRefreshLayout, so both
      // must change together.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRobotManageBinding((LinearLayout) rootView, botNumView, recyclerView,
          showInfoSwitch, smartRefreshLayout);
    }
    // The numeric id is turned into its resource name so that the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
