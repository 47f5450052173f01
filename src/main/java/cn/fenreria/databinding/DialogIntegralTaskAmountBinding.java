/*
 * Gives typed access to the views of the dialog_integral_task_amount layout: a SimpleRoundLayout
 * panel, two text views and a close icon. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up each required child and either returns a binding holding all of them or
 * throws, naming the first one it could not find.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class DialogIntegralTaskAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout amountPageLayout;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private DialogIntegralTaskAmountBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout amountPageLayout, @NonNull TextView amountTv,
      @NonNull ImageView closeIv, @NonNull TextView descriptionTv) {
    this.rootView = rootView;
    this.amountPageLayout = amountPageLayout;
    this.amountTv = amountTv;
    this.closeIv = closeIv;
    this.descriptionTv = descriptionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralTaskAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralTaskAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are built for it. attachToRoot stays false
    // so the returned view is the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_integral_task_amount, parent, false);
    // When attachToParent is true, parent must not be null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralTaskAmountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    missingId: {
      // Lookups run in this order, so if both amountPageLayout and closeIv were absent the message
      // would name amountPageLayout.
      id = R.id.amountPageLayout;
      SimpleRoundLayout amountPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountPageLayout == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root fails this cast.
      return new DialogIntegralTaskAmountBinding((LinearLayout) rootView, amountPageLayout,
          amountTv, closeIv, descriptionTv);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
