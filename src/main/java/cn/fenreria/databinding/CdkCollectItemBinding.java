/*
 * Maps the cdk_collect_item layout, whose root is the app's SimpleRoundLayout, onto typed fields
 * for one ImageView and two TextViews. The inflate overloads delegate to bind. bind looks up
 * imageView, tvContent and tvName in that order and builds the binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

/**
 * Binding for {@link SimpleRoundLayout} layout resource {@code cdk_collect_item}.
 */
public final class CdkCollectItemBinding implements ViewBinding {
  /**
   * Typed as SimpleRoundLayout so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private CdkCollectItemBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdkCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdkCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this return the layout's root, which bind needs; attaching
    // happens through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cdk_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdkCollectItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed check leaves the block at once, so later ids are not searched and id is left at
    // the failing one.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is never looked up but cast, so a root of another type throws
      // ClassCastException here.
      return new CdkCollectItemBinding((SimpleRoundLayout) rootView, imageView, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
