/*
 * Binds the counter_offer_ll row and the pushSpecialCheckbox switch of the
 * activity_account_special layout to final fields. The inflate methods end in bind, which finds
 * both ids in order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityAccountSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout counterOfferLl;

  /**
   * Declared as a Switch despite its name, so the view with this id must be a Switch or a subclass
   * of one.
   */
  @NonNull
  public final Switch pushSpecialCheckbox;

  private ActivityAccountSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout counterOfferLl, @NonNull Switch pushSpecialCheckbox) {
    this.rootView = rootView;
    this.counterOfferLl = counterOfferLl;
    this.pushSpecialCheckbox = pushSpecialCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's LayoutParams yet returns the
    // layout root; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_account_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSpecialBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.counter_offer_ll;
      LinearLayout counterOfferLl = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferLl == null) {
        break missingId;
      }

      id = R.id.pushSpecialCheckbox;
      Switch pushSpecialCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pushSpecialCheckbox == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAccountSpecialBinding((LinearLayout) rootView, counterOfferLl,
          pushSpecialCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
