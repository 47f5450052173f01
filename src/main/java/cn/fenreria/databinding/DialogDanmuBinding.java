/*
 * Binds a dialog layout whose root is a RelativeLayout to seven looked-up children plus the root
 * itself. inflate builds the tree and passes it to bind, which resolves the children in field
 * order. bind returns a binding only if all of them are present; otherwise it throws with the name
 * of the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

import com.google.android.material.internal.FlowLayout;

public final class DialogDanmuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final SimpleRoundImageView headView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvHint;

  private DialogDanmuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeView,
      @NonNull FlowLayout flowLayout, @NonNull LinearLayout frameLayout,
      @NonNull SimpleRoundImageView headView, @NonNull TextView okView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.flowLayout = flowLayout;
    this.frameLayout = frameLayout;
    this.headView = headView;
    this.okView = okView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDanmuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // FlowLayout here is the class from the Material Components internal package. The view with
      // this id in the layout must be of that class, or the assignment fails.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      // rootLayout needs no lookup: it is the root view cast to RelativeLayout. It sits between
      // the id checks without changing id and cannot trigger the missing-view path. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the already cast rootLayout, so
      // getRoot() and rootLayout return the same object.
      return new DialogDanmuBinding((RelativeLayout) rootView, closeView, flowLayout, frameLayout,
          headView, okView, rootLayout, titleView, tvHint);
    }
    // If, for example, tvHint is the only absent view, id is R.id.tvHint here, because that was
    // the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
