/*
 * Binds the dialog_order_steam_tradeoffer layout to typed references: two ImageViews, two
 * Round2TextView instances and five TextViews under a LinearLayout root. inflate builds the tree
 * from that layout and optionally attaches it, then bind looks up the nine children one after
 * another. If any child is absent, bind stops at it and throws with its resource name; otherwise
 * it returns a holder whose public fields are all non-null and final.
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
import cn.fenreria.view.Round2TextView;

public final class DialogOrderSteamTradeofferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Held as Round2TextView, so the view under this id in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final Round2TextView cancelBtn;

  @NonNull
  public final TextView joinDateTv;

  @NonNull
  public final ImageView loadingIv;

  /**
   * Same class requirement as cancelBtn applies to the view under okBtn.
   */
  @NonNull
  public final Round2TextView okBtn;

  @NonNull
  public final TextView steamLevelTv;

  @NonNull
  public final TextView steamNameTv;

  @NonNull
  public final TextView steamYearTv;

  @NonNull
  public final TextView titleView;

  private DialogOrderSteamTradeofferBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull Round2TextView cancelBtn, @NonNull TextView joinDateTv, @NonNull ImageView loadingIv,
      @NonNull Round2TextView okBtn, @NonNull TextView steamLevelTv, @NonNull TextView steamNameTv,
      @NonNull TextView steamYearTv, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cancelBtn = cancelBtn;
    this.joinDateTv = joinDateTv;
    this.loadingIv = loadingIv;
    this.okBtn = okBtn;
    this.steamLevelTv = steamLevelTv;
    this.steamNameTv = steamNameTv;
    this.steamYearTv = steamYearTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSteamTradeofferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSteamTradeofferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attach is done by the explicit addView
    // below when requested.
    View root = inflater.inflate(R.layout.dialog_order_steam_tradeoffer, parent, false);
    // A null parent with attachToParent true fails at addView, so only the single-argument inflate
    // may be used without a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSteamTradeofferBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups go avatar, cancelBtn, joinDateTv, loadingIv, okBtn, steamLevelTv, steamNameTv,
      // steamYearTv, titleView; the first missing id ends the block and is the one reported.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      // findChildViewById infers Round2TextView from the assignment, so a plain TextView under
      // this id throws ClassCastException instead of taking the missing-view path.
      Round2TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.joinDateTv;
      TextView joinDateTv = ViewBindings.findChildViewById(rootView, id);
      if (joinDateTv == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Round2TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.steamLevelTv;
      TextView steamLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (steamLevelTv == null) {
        break missingId;
      }

      id = R.id.steamNameTv;
      TextView steamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (steamNameTv == null) {
        break missingId;
      }

      id = R.id.steamYearTv;
      TextView steamYearTv = ViewBindings.findChildViewById(rootView, id);
      if (steamYearTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All nine children were found; the root cast to LinearLayout throws ClassCastException if
      // the layout's root is another type.
      return new DialogOrderSteamTradeofferBinding((LinearLayout) rootView, avatar, cancelBtn,
          joinDateTv, loadingIv, okBtn, steamLevelTv, steamNameTv, steamYearTv, titleView);
    }
    // getResourceName converts the last id tried, which is the missing one, into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
