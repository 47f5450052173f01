/*
 * Provides typed access to the guide_view_template_layout4 layout, a LinearLayout root with the
 * guide_confirm and guide_content_txt TextViews. inflate builds the view tree from the layout
 * resource and may add it to a parent. bind resolves the two children and returns a binding whose
 * fields stay fixed. A layout missing either id makes bind throw, naming the absent id.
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

public final class GuideViewTemplateLayout4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideConfirm;

  @NonNull
  public final TextView guideContentTxt;

  /**
   * All three views are passed in already resolved. The constructor only stores them and does no
   * lookups of its own.
   */
  private GuideViewTemplateLayout4Binding(@NonNull LinearLayout rootView,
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
  public static GuideViewTemplateLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewTemplateLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument is always false; any attaching happens through the explicit
    // addView call.
    View root = inflater.inflate(R.layout.guide_view_template_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewTemplateLayout4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this block. Falling out of it therefore always
    // means one id was missing.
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

      // Reached only when both lookups succeed. The root must be a LinearLayout for this cast to
      // work.
      return new GuideViewTemplateLayout4Binding((LinearLayout) rootView, guideConfirm,
          guideContentTxt);
    }
    // For example, if guide_content_txt is absent, id holds R.id.guide_content_txt, and the
    // exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
