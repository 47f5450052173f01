/*
 * Wraps the dialog_offer layout, whose root is a LinearLayout holding a content text, a progress
 * bar and a confirm text. inflate builds the tree and bind resolves the three children by id,
 * throwing on the first one absent, before the constructor stores them.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offerContentTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvConfirm;

  private DialogOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView offerContentTv,
      @NonNull ProgressBar progress, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.offerContentTv = offerContentTv;
    this.progress = progress;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView attaches it afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order offer_content_tv, progress, tv_confirm; id keeps the one being tried so
    // a break reports it.
    missingId: {
      id = R.id.offer_content_tv;
      TextView offerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (offerContentTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new DialogOfferBinding((LinearLayout) rootView, offerContentTv, progress, tvConfirm);
    }
    // Only reached through a break; the resource name is in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
