/*
 * Binds an item_team_data_member row: a head image, a name text, a national flag image, and the
 * row root exposed a second time as rootLayout. inflate builds the row and passes it to bind. bind
 * finds the three children by id and throws, naming the first one that is missing.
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

/**
 * rootLayout and the private rootView refer to the same LinearLayout, so getRoot() and rootLayout
 * return one object.
 */
public final class ItemTeamDataMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView nationalFlagView;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemTeamDataMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView headView,
      @NonNull TextView nameView, @NonNull ImageView nationalFlagView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.headView = headView;
    this.nameView = nameView;
    this.nationalFlagView = nationalFlagView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDataMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so parent gives only layout params. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemTeamDataMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_data_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDataMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the three children are searched, in the order headView, nameView, nationalFlagView; a
    // miss leaves id at that child and skips the rest.
    missingId: {
      id = R.id.headView;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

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

      // rootLayout is the root itself, not a child, so no lookup or missing-id check applies; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemTeamDataMemberBinding((LinearLayout) rootView, headView, nameView,
          nationalFlagView, rootLayout);
    }
    // Reached only by a break; the stored id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
