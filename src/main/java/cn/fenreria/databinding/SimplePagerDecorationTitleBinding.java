/*
 * Binds the simple_pager_decoration_title layout: a RelativeLayout root holding a
 * SimpleRoundLayout and a TextView msgCountTv. inflate creates the tree, and bind looks both
 * children up by ID. bind fails with a NullPointerException naming the first one absent; otherwise
 * the found views are fixed in final fields.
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
import cn.fenreria.view.SimpleRoundLayout;

/**
 * 装饰器标题
 *
 */
public final class SimplePagerDecorationTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRoundLayout badgeTitleLayout;

  @NonNull
  public final TextView msgCountTv;

  private SimplePagerDecorationTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRoundLayout badgeTitleLayout, @NonNull TextView msgCountTv) {
    this.rootView = rootView;
    this.badgeTitleLayout = badgeTitleLayout;
    this.msgCountTv = msgCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerDecorationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerDecorationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=false here lets parent supply layout parameters without attaching. The manual
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_pager_decoration_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerDecorationTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.badgeTitleLayout;
      // The generic result is cast by this assignment. A view with this ID that is not a
      // SimpleRoundLayout therefore fails with ClassCastException rather than taking the
      // missing-ID path.
      SimpleRoundLayout badgeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitleLayout == null) {
        break missingId;
      }

      id = R.id.msgCountTv;
      TextView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      return new SimplePagerDecorationTitleBinding((RelativeLayout) rootView, badgeTitleLayout,
          msgCountTv);
    }
    // id still holds the ID of the failed lookup, e.g. R.id.msgCountTv when only badgeTitleLayout
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
