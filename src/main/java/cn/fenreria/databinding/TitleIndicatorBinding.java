/*
 * Binds a title layout whose FrameLayout root holds a FrameLayout named ivBack and a
 * MagicIndicator. The inflate overloads create the tree and hand it to bind. bind looks up both
 * children by id and returns a holder with final fields. If either child is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a FrameLayout, so the view carrying iv_back must be a FrameLayout or subclass.
   * Another view class under that id fails bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  private TitleIndicatorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ivBack,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params while attachToRoot is false. The explicit addView
    // below attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.title_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view's id is reported below.
    int id;
    // A null from either lookup breaks to the throw with id still set to that view's id. For
    // example, if iv_back is missing, the magicIndicator lookup is skipped and iv_back is
    // reported.
    missingId: {
      id = R.id.iv_back;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast to succeed.
      return new TitleIndicatorBinding((FrameLayout) rootView, ivBack, magicIndicator);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
