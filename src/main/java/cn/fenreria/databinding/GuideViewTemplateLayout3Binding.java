/*
 * Binds the guide_view_template_layout3 layout: a LinearLayout root with a confirm TextView and a
 * content TextView. Callers either inflate through the overloads, which always route into bind, or
 * call bind on a root they already have. The lookups run in the order confirm, then content. The
 * first one that fails ends the method with an exception instead of returning a partly filled
 * binding.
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

public final class GuideViewTemplateLayout3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideConfirm;

  @NonNull
  public final TextView guideContentTxt;

  /**
   * Private constructor reached only from bind, with every argument already checked for null.
   */
  private GuideViewTemplateLayout3Binding(@NonNull LinearLayout rootView,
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
  public static GuideViewTemplateLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewTemplateLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the choice of when to attach with the caller,
    // through the check below.
    View root = inflater.inflate(R.layout.guide_view_template_layout3, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here. The single-argument overload always passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewTemplateLayout3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is updated before each lookup, so at a break it still identifies the view that was not
    // found.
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

      // The cast succeeds only when the layout's root element is a LinearLayout.
      return new GuideViewTemplateLayout3Binding((LinearLayout) rootView, guideConfirm,
          guideContentTxt);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
