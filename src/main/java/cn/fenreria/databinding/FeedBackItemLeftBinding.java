/*
 * Holds the two children of the feed_back_item_left layout, a CircleImageView and a TextView,
 * under a RelativeLayout root. inflate builds the tree from the layout resource and passes it to
 * bind, which resolves both children by id in a fixed order. The result is either a binding with
 * both fields set or an exception naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedBackItemLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView reasonView;

  private FeedBackItemLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headView, @NonNull TextView reasonView) {
    this.rootView = rootView;
    this.headView = headView;
    this.reasonView = reasonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag below, so with
    // attachToParent false the caller still has to place the returned root.
    View root = inflater.inflate(R.layout.feed_back_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackItemLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      return new FeedBackItemLeftBinding((RelativeLayout) rootView, headView, reasonView);
    }
    // Example: if headView is found but reasonView is not, id still holds R.id.reasonView, so the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
