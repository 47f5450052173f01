/*
 * Binds the dialog_order_steam_app layout, which has two Buttons, an ImageView and a TextView
 * under a LinearLayout root, to final typed fields. inflate creates the tree from that layout,
 * attaches it to parent only on request, and passes it to bind. bind resolves the four children in
 * a fixed order and either returns the finished holder or throws naming the first id it could not
 * find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogOrderSteamAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivSteamAppImage;

  @NonNull
  public final TextView tvHint;

  private DialogOrderSteamAppBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnOk, @NonNull ImageView ivSteamAppImage, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.ivSteamAppImage = ivSteamAppImage;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSteamAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSteamAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is handled by the explicit addView below so
    // that it happens once.
    View root = inflater.inflate(R.layout.dialog_order_steam_app, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSteamAppBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Order of checks is btn_next, btn_ok, iv_steam_app_image, tv_hint; the first absent one
      // decides the reported id.
      id = R.id.btn_next;
      // The generic lookup casts to Button on assignment, so a child with this id but another view
      // class throws ClassCastException.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_steam_app_image;
      ImageView ivSteamAppImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSteamAppImage == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // All four children were found, so the root is cast to LinearLayout and wrapped.
      return new DialogOrderSteamAppBinding((LinearLayout) rootView, btnNext, btnOk,
          ivSteamAppImage, tvHint);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
