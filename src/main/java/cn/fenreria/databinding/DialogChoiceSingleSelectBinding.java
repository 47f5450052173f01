/*
 * Binds the dialog_choice_single_select layout: a LinearLayout root with title, content and
 * confirm texts. inflate creates the layout and passes it to bind, which finds the three texts in
 * order. bind either returns them with the root or throws naming the first id that is absent.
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

public final class DialogChoiceSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvConfirm;

  private DialogChoiceSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView titleTv, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choice_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceSingleSelectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the missing view. With content_tv
    // present but title_tv absent, for example, the message names title_tv.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogChoiceSingleSelectBinding((LinearLayout) rootView, contentTv, titleTv,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
