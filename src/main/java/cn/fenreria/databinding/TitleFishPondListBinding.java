/*
 * Binds the title_fish_pond_list layout, whose LinearLayout root also serves as the titleLayout
 * field. Both inflate overloads pass the inflated root to bind, and bind can also wrap an existing
 * tree. bind finds two children by ID; any missing one ends in a NullPointerException naming its
 * ID.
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

public final class TitleFishPondListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView selectView;

  /**
   * The same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private TitleFishPondListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideo,
      @NonNull TextView selectView, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.selectView = selectView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleFishPondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleFishPondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.title_fish_pond_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFishPondListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure path below knows which ID was missing.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.selectView;
      TextView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both child
      // lookups have passed.
      LinearLayout titleLayout = (LinearLayout) rootView;

      return new TitleFishPondListBinding((LinearLayout) rootView, ivVideo, selectView,
          titleLayout);
    }
    // Only reached when a lookup returned null; the ID's resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
