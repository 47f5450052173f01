/*
 * Binds the fragment_mall_body layout under a FrameLayout root. It holds six direct views and two
 * nested bindings, bodyLayout and fastBar, each built by passing the found view to that type's
 * bind. The lookups run in field order, so the nested binds happen partway through the checks. The
 * first id not found is named in a NullPointerException; otherwise all eight values go to the
 * private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;
import cn.fenreria.view.SimpleRoundLinerLayout;

public final class FragmentMallBodyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleRoundImageView advImageView;

  @NonNull
  public final RelativeLayout advLayout;

  @NonNull
  public final ImageView backlogView;

  /**
   * A CommonSmartRefreshLayoutBinding, not a View, so the views inside bodyLayout are reached
   * through its own fields.
   */
  @NonNull
  public final CommonSmartRefreshLayoutBinding bodyLayout;

  @NonNull
  public final ImageView closeView;

  /**
   * Nested binding for the fastBar sub-layout, built the same way as bodyLayout.
   */
  @NonNull
  public final FastBarBinding fastBar;

  @NonNull
  public final TextView noticeContextView;

  @NonNull
  public final SimpleRoundLinerLayout noticeLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentMallBodyBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleRoundImageView advImageView, @NonNull RelativeLayout advLayout,
      @NonNull ImageView backlogView, @NonNull CommonSmartRefreshLayoutBinding bodyLayout,
      @NonNull ImageView closeView, @NonNull FastBarBinding fastBar,
      @NonNull TextView noticeContextView, @NonNull SimpleRoundLinerLayout noticeLayout) {
    this.rootView = rootView;
    this.advImageView = advImageView;
    this.advLayout = advLayout;
    this.backlogView = backlogView;
    this.bodyLayout = bodyLayout;
    this.closeView = closeView;
    this.fastBar = fastBar;
    this.noticeContextView = noticeContextView;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means the view is added once, and
    // only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mall_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBodyBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup jumps to the throw, with id still set to the lookup that
    // failed. For example, if closeView is absent, bodyLayout has already been bound and fastBar
    // is never looked up.
    missingId: {
      id = R.id.advImageView;
      SimpleRoundImageView advImageView = ViewBindings.findChildViewById(rootView, id);
      if (advImageView == null) {
        break missingId;
      }

      id = R.id.advLayout;
      RelativeLayout advLayout = ViewBindings.findChildViewById(rootView, id);
      if (advLayout == null) {
        break missingId;
      }

      id = R.id.backlogView;
      ImageView backlogView = ViewBindings.findChildViewById(rootView, id);
      if (backlogView == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      // Found as a plain View because it is only passed on to
      // CommonSmartRefreshLayoutBinding.bind.
      View bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }
      // Runs in the middle of the checks, so whatever that call does on bad input happens before
      // closeView, fastBar and the notice views are checked.
      CommonSmartRefreshLayoutBinding binding_bodyLayout = CommonSmartRefreshLayoutBinding.bind(bodyLayout);

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.fastBar;
      View fastBar = ViewBindings.findChildViewById(rootView, id);
      if (fastBar == null) {
        break missingId;
      }
      // Wrapped the same way as bodyLayout; the stored field holds the returned binding.
      FastBarBinding binding_fastBar = FastBarBinding.bind(fastBar);

      id = R.id.noticeContextView;
      TextView noticeContextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeContextView == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      SimpleRoundLinerLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new FragmentMallBodyBinding((FrameLayout) rootView, advImageView, advLayout,
          backlogView, binding_bodyLayout, closeView, binding_fastBar, noticeContextView,
          noticeLayout);
    }
    // Converts the id left by the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
