/*
 * Binds the dialog_robot_send_method2 layout's six required child views, two images and four text
 * views, to typed public fields. inflate builds the view tree and bind resolves each child in a
 * fixed order. The private constructor runs only when all six are found, so every field of a
 * returned binding is non-null. Otherwise bind throws a NullPointerException naming the first
 * missing id.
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

public final class DialogRobotSendMethod2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView joinDateTv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView steamLevelTv;

  @NonNull
  public final TextView steamNameTv;

  @NonNull
  public final TextView steamYearTv;

  private DialogRobotSendMethod2Binding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView joinDateTv, @NonNull ImageView loadingIv, @NonNull TextView steamLevelTv,
      @NonNull TextView steamNameTv, @NonNull TextView steamYearTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.joinDateTv = joinDateTv;
    this.loadingIv = loadingIv;
    this.steamLevelTv = steamLevelTv;
    this.steamNameTv = steamNameTv;
    this.steamYearTv = steamYearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobotSendMethod2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobotSendMethod2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent rather than the
    // new root. Parent is still passed so the root's layout params match it.
    View root = inflater.inflate(R.layout.dialog_robot_send_method2, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobotSendMethod2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run avatar, joinDateTv, loadingIv, steamLevelTv, steamNameTv, steamYearTv. The first
    // null breaks out to the throw, so the later views are not looked up at all.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.joinDateTv;
      TextView joinDateTv = ViewBindings.findChildViewById(rootView, id);
      if (joinDateTv == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.steamLevelTv;
      TextView steamLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (steamLevelTv == null) {
        break missingId;
      }

      id = R.id.steamNameTv;
      TextView steamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (steamNameTv == null) {
        break missingId;
      }

      id = R.id.steamYearTv;
      TextView steamYearTv = ViewBindings.findChildViewById(rootView, id);
      if (steamYearTv == null) {
        break missingId;
      }

      return new DialogRobotSendMethod2Binding((LinearLayout) rootView, avatar, joinDateTv, loadingIv,
          steamLevelTv, steamNameTv, steamYearTv);
    }
    // id is whatever the failing step assigned. If loadingIv and steamYearTv are both absent,
    // loadingIv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
