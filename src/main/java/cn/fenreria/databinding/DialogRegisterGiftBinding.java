/*
 * Binds the dialog_register_gift layout's eight required child views to typed public fields. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up each child in
 * turn and constructs the binding only when every one is present; the private constructor just
 * stores the references. Callers get either a binding whose fields are all non-null or a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogRegisterGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final LinearLayout linearTologin;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RecyclerView rvRegister;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUrl;

  private DialogRegisterGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivClose, @NonNull ImageView ivTop, @NonNull LinearLayout linearLogin,
      @NonNull LinearLayout linearTologin, @NonNull RelativeLayout relativeBottom,
      @NonNull RecyclerView rvRegister, @NonNull TextView tvRegister, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.linearLogin = linearLogin;
    this.linearTologin = linearTologin;
    this.relativeBottom = relativeBottom;
    this.rvRegister = rvRegister;
    this.tvRegister = tvRegister;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: nothing is attached, and the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of the new root. Parent is still passed so the root's layout params are generated
    // for it.
    View root = inflater.inflate(R.layout.dialog_register_gift, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for failure. A null lookup breaks out to the error path
    // below, while success returns from inside, so the code after the block runs only when a view
    // is missing.
    missingId: {
      id = R.id.iv_close;
      LinearLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.linear_login;
      LinearLayout linearLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLogin == null) {
        break missingId;
      }

      id = R.id.linear_tologin;
      LinearLayout linearTologin = ViewBindings.findChildViewById(rootView, id);
      if (linearTologin == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.rv_register;
      RecyclerView rvRegister = ViewBindings.findChildViewById(rootView, id);
      if (rvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new DialogRegisterGiftBinding((LinearLayout) rootView, ivClose, ivTop, linearLogin,
          linearTologin, relativeBottom, rvRegister, tvRegister, tvUrl);
    }
    // id holds the last value assigned, which is the id whose lookup returned null. If both
    // iv_close and tv_url are absent, only iv_close is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
