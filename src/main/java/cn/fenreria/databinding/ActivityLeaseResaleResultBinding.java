/*
 * Binds the activity_lease_resale_result layout: a RelativeLayout root with a confirm button,
 * success and failure text views, a footer LinearLayout and a RecyclerView. inflate inflates the
 * layout and forwards to bind, which looks up the five children by id in order and throws naming
 * the first absent one. The rootLayout field is not looked up but taken from the root itself, so
 * rootLayout and getRoot return the same view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityLeaseResaleResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView failedTv;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; this is the public counterpart of the private root reference.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView successTv;

  private ActivityLeaseResaleResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView failedTv, @NonNull LinearLayout footLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootLayout,
      @NonNull TextView successTv) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.failedTv = failedTv;
    this.footLayout = footLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.successTv = successTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseResaleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseResaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root instead of parent. With
    // attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lease_resale_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseResaleResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.failed_tv;
      TextView failedTv = ViewBindings.findChildViewById(rootView, id);
      if (failedTv == null) {
        break missingId;
      }

      id = R.id.footLayout;
      LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only the descendants of rootView, so the root
      // is taken by cast. Meanwhile id still holds R.id.recyclerView.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.success_tv;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      return new ActivityLeaseResaleResultBinding((RelativeLayout) rootView, confirmButton,
          failedTv, footLayout, recyclerView, rootLayout, successTv);
    }
    // Example: if success_tv is missing, the four earlier lookups and the root cast succeed, id
    // holds R.id.success_tv, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
