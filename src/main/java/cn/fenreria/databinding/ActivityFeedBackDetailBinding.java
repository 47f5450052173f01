/*
 * Binds the feedback detail layout, a RelativeLayout root holding a chat section, a list and an
 * EditText, to final fields. inflate inflates R.layout.activity_feed_back_detail and passes the
 * result to bind. bind looks up the three children in order and throws, naming the first one
 * missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityFeedBackDetailBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText remindTv;

  private ActivityFeedBackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatLayout, @NonNull RecyclerView recyclerView,
      @NonNull EditText remindTv) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.recyclerView = recyclerView;
    this.remindTv = remindTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach through the inflater, so the inflated root is returned rather than parent.
    View root = inflater.inflate(R.layout.activity_feed_back_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If chatLayout is found but recyclerView is not, id is R.id.recyclerView at the break, and
    // remindTv is never looked up.
    missingId: {
      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remindTv;
      EditText remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root is a different
      // type.
      return new ActivityFeedBackDetailBinding((RelativeLayout) rootView, chatLayout, recyclerView,
          remindTv);
    }
    // Only a break reaches this, so id always names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
