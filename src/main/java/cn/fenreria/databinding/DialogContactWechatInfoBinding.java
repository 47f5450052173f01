/*
 * Binds a dialog layout rooted at a LinearLayout to six required child views exposed as public
 * final fields. Both inflate overloads funnel into bind, which resolves each child by id in turn.
 * It builds the binding only once all six are found; otherwise it throws, naming the first absent
 * id. getRoot hands back the root captured at construction.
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

public final class DialogContactWechatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView saveContactTv;

  private DialogContactWechatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickLayout, @NonNull LinearLayout frameLayout,
      @NonNull LinearLayout imageLayout, @NonNull ImageView imageView, @NonNull TextView rightView,
      @NonNull TextView saveContactTv) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.frameLayout = frameLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.rightView = rightView;
    this.saveContactTv = saveContactTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactWechatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactWechatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params can still come from parent. The manual addView
    // then attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contact_wechat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactWechatInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. After a break out of the labelled block, it therefore
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.clickLayout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.saveContactTv;
      TextView saveContactTv = ViewBindings.findChildViewById(rootView, id);
      if (saveContactTv == null) {
        break missingId;
      }

      // All six lookups succeeded. Casting the root to LinearLayout here throws ClassCastException
      // if the layout root is of another type.
      return new DialogContactWechatInfoBinding((LinearLayout) rootView, clickLayout, frameLayout,
          imageLayout, imageView, rightView, saveContactTv);
    }
    // The missing id is turned into its package-qualified resource name, for example the one for
    // R.id.imageView. bind then fails with NullPointerException rather than returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
