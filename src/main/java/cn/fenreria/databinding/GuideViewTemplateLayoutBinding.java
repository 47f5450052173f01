/*
 * Binds the guide_view_template_layout layout, a LinearLayout root with a confirm TextView and a
 * content TextView. The inflate overloads create the view tree and pass its root to bind. bind
 * checks guide_confirm first and guide_content_txt second. Any binding that comes back holds both
 * views, because a missing one ends in an exception.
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

public final class GuideViewTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideConfirm;

  @NonNull
  public final TextView guideContentTxt;

  /**
   * Callers never build this directly; bind is the only path, and it calls this only after every
   * lookup has succeeded.
   */
  private GuideViewTemplateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guideConfirm, @NonNull TextView guideContentTxt) {
    this.rootView = rootView;
    this.guideConfirm = guideConfirm;
    this.guideContentTxt = guideContentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout params be resolved against
    // that parent before bind runs.
    View root = inflater.inflate(R.layout.guide_view_template_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewTemplateLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block gathers the lookups so that every failure shares one throw site below.
    missingId: {
      id = R.id.guide_confirm;
      TextView guideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (guideConfirm == null) {
        break missingId;
      }

      id = R.id.guide_content_txt;
      TextView guideContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (guideContentTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root element type throws ClassCastException
      // here.
      return new GuideViewTemplateLayoutBinding((LinearLayout) rootView, guideConfirm,
          guideContentTxt);
    }
    // Only the first missing id is reported, because the method leaves the block at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
