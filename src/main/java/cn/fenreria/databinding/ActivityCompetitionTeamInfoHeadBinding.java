/*
 * Holds typed references to the views of the activity_competition_team_info_head layout, whose
 * root is a RelativeLayout. inflate builds the tree and calls bind. bind checks four children by
 * id in order and throws NullPointerException naming the first one that is absent; otherwise it
 * wraps them in an instance whose fields are all non-null. The team info binding also calls bind
 * directly on its included head view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCompetitionTeamInfoHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so this field can
   * never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView nationalFlagView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final ImageView teamIconView;

  private ActivityCompetitionTeamInfoHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull TextView nameView,
      @NonNull ImageView nationalFlagView, @NonNull Space spaceView,
      @NonNull ImageView teamIconView) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.nameView = nameView;
    this.nationalFlagView = nationalFlagView;
    this.spaceView = spaceView;
    this.teamIconView = teamIconView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionTeamInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionTeamInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does it only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_competition_team_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionTeamInfoHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the view that was not found.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child
      // lookup.
      RelativeLayout headLayout = (RelativeLayout) rootView;

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nationalFlagView;
      ImageView nationalFlagView = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlagView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.teamIconView;
      ImageView teamIconView = ViewBindings.findChildViewById(rootView, id);
      if (teamIconView == null) {
        break missingId;
      }

      return new ActivityCompetitionTeamInfoHeadBinding((RelativeLayout) rootView, headLayout,
          nameView, nationalFlagView, spaceView, teamIconView);
    }
    // For example, if spaceView is absent, the message ends with its resource name in
    // package:id/spaceView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
