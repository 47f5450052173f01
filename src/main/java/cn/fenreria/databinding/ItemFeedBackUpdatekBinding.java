/*
 * Binds item_feed_back_updatek: a LinearLayout root with content, timeTv and zanCountView
 * TextViews plus a zanIconView ImageView. inflate builds the tree and passes it to bind. bind
 * looks up the four ids in that order and constructs the binding only when all exist. Otherwise it
 * throws a NullPointerException naming the first id that is missing.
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

public final class ItemFeedBackUpdatekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView zanCountView;

  @NonNull
  public final ImageView zanIconView;

  private ItemFeedBackUpdatekBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView timeTv, @NonNull TextView zanCountView, @NonNull ImageView zanIconView) {
    this.rootView = rootView;
    this.content = content;
    this.timeTv = timeTv;
    this.zanCountView = zanCountView;
    this.zanIconView = zanIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackUpdatekBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the tree is returned detached, with root layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackUpdatekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate does not attach; the addView below does so on request and fails with a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_feed_back_updatek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackUpdatekBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out at once, so later ids are never looked up and id names the first
    // failure.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.zanCountView;
      TextView zanCountView = ViewBindings.findChildViewById(rootView, id);
      if (zanCountView == null) {
        break missingId;
      }

      id = R.id.zanIconView;
      ImageView zanIconView = ViewBindings.findChildViewById(rootView, id);
      if (zanIconView == null) {
        break missingId;
      }

      // Reached only with all four children present. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemFeedBackUpdatekBinding((LinearLayout) rootView, content, timeTv, zanCountView,
          zanIconView);
    }
    // For example, if zanCountView is absent, id is R.id.zanCountView and zanIconView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
