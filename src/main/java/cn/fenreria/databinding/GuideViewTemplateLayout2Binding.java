/*
 * Wraps the guide_view_template_layout2 layout, a LinearLayout root holding the confirm and
 * content TextViews. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up guide_confirm and then guide_content_txt. It returns a binding only when both are
 * present and otherwise throws with the missing id's resource name. Each inflate call creates a
 * new view tree and a new binding.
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

public final class GuideViewTemplateLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideConfirm;

  @NonNull
  public final TextView guideContentTxt;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither TextView field can be
   * null.
   */
  private GuideViewTemplateLayout2Binding(@NonNull LinearLayout rootView,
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
  public static GuideViewTemplateLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewTemplateLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is never attached by the inflater itself.
    View root = inflater.inflate(R.layout.guide_view_template_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewTemplateLayout2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path below. A
    // success returns from inside the block.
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

      // The root must really be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new GuideViewTemplateLayout2Binding((LinearLayout) rootView, guideConfirm,
          guideContentTxt);
    }
    // If guide_confirm is missing, the method stops there and never checks guide_content_txt, so
    // only the first absent id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
