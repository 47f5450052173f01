/*
 * Gives typed access to the layout_field_horizontal_scroll layout, which cannot be inflated on its
 * own. The single inflate overload inflates it straight into a required parent and then binds that
 * parent, so getRoot returns the caller's container rather than a view created here. bind finds
 * eleven children by id, including two RecyclerViews, two MagneticHorizontalScrollView instances,
 * a SmartRefreshLayout and an error section wrapped in a nested UiStatusLayoutNetworkErrorBinding.
 * A missing child stops construction with an exception naming its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MagneticHorizontalScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutFieldHorizontalScrollBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NestedScrollView exceptionContentLayout;

  /**
   * A nested binding over the error section, built from the view found under R.id.exceptionLayout.
   */
  @NonNull
  public final UiStatusLayoutNetworkErrorBinding exceptionLayout;

  @NonNull
  public final LinearLayout fieldTitleLayout;

  /**
   * Kept apart from titleHorizontalScrollLayout: the two scroll views are looked up under
   * different ids and stored in separate fields.
   */
  @NonNull
  public final MagneticHorizontalScrollView horizontalScrollView;

  @NonNull
  public final FrameLayout leftTitleLayout;

  @NonNull
  public final RecyclerView recyclerView0;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Kept as a plain View because only its presence and id are checked; no subclass is needed.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MagneticHorizontalScrollView titleHorizontalScrollLayout;

  private LayoutFieldHorizontalScrollBinding(@NonNull View rootView,
      @NonNull NestedScrollView exceptionContentLayout,
      @NonNull UiStatusLayoutNetworkErrorBinding exceptionLayout,
      @NonNull LinearLayout fieldTitleLayout,
      @NonNull MagneticHorizontalScrollView horizontalScrollView,
      @NonNull FrameLayout leftTitleLayout, @NonNull RecyclerView recyclerView0,
      @NonNull RecyclerView recyclerView1, @NonNull View shadowView, @NonNull View shadowView1,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MagneticHorizontalScrollView titleHorizontalScrollLayout) {
    this.rootView = rootView;
    this.exceptionContentLayout = exceptionContentLayout;
    this.exceptionLayout = exceptionLayout;
    this.fieldTitleLayout = fieldTitleLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.leftTitleLayout = leftTitleLayout;
    this.recyclerView0 = recyclerView0;
    this.recyclerView1 = recyclerView1;
    this.shadowView = shadowView;
    this.shadowView1 = shadowView1;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleHorizontalScrollLayout = titleHorizontalScrollLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFieldHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front. The inflated views are placed inside parent and bind
    // searches parent, so there is no tree to bind without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because bind is handed parent directly.
    inflater.inflate(R.layout.layout_field_horizontal_scroll, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFieldHorizontalScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last id looked up is reported.
    int id;
    // Example: if everything up to recyclerView1 is found but shadowView is not, id is
    // R.id.shadowView on exit, and shadowView1, smartRefreshLayout and titleHorizontalScrollLayout
    // are never searched.
    missingId: {
      id = R.id.exceptionContentLayout;
      NestedScrollView exceptionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (exceptionContentLayout == null) {
        break missingId;
      }

      id = R.id.exceptionLayout;
      // Found as a plain View because its typed children are resolved by the nested binding right
      // after.
      View exceptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (exceptionLayout == null) {
        break missingId;
      }
      // Runs before the next lookup. An exception from the nested bind propagates directly and
      // skips the message built at the end.
      UiStatusLayoutNetworkErrorBinding binding_exceptionLayout = UiStatusLayoutNetworkErrorBinding.bind(exceptionLayout);

      id = R.id.fieldTitleLayout;
      LinearLayout fieldTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitleLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      MagneticHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.leftTitleLayout;
      FrameLayout leftTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView0;
      RecyclerView recyclerView0 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView0 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.shadowView1;
      View shadowView1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowView1 == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleHorizontalScrollLayout;
      MagneticHorizontalScrollView titleHorizontalScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleHorizontalScrollLayout == null) {
        break missingId;
      }

      // Unlike the other roots, this one is not cast, so a root of any View class is accepted.
      return new LayoutFieldHorizontalScrollBinding(rootView, exceptionContentLayout,
          binding_exceptionLayout, fieldTitleLayout, horizontalScrollView, leftTitleLayout,
          recyclerView0, recyclerView1, shadowView, shadowView1, smartRefreshLayout,
          titleHorizontalScrollLayout);
    }
    // id still holds the lookup that returned null, and that id becomes the readable name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
