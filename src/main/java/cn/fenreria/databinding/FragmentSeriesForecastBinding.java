/*
 * Gives typed access to the views of the fragment_series_forecast layout. It binds the same four
 * views (recyclerView, shadowView, smartRefreshLayout and titleView) as
 * FragmentSeriesForecast1Binding, but from a different layout resource. The inflate methods create
 * the tree and pass it to bind. bind checks each id in order and either returns a binding of
 * final, non-null fields or throws an exception naming the first id it did not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSeriesForecastBinding implements ViewBinding {
  /**
   * This field is private behind getRoot. Because bind casts the layout root to RelativeLayout, a
   * root of any other class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor is private, so callers must go through bind, which supplies it only with views
   * it has already checked for null.
   */
  private FragmentSeriesForecastBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shadowView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shadowView = shadowView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and attaching off, so the root is left without container
   * layout params.
   */
  @NonNull
  public static FragmentSeriesForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which makes it return the layout root itself. The parent is
    // still passed so that the root's layout params can be built for it, and addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.fragment_series_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesForecastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this labelled block. The constructor call is therefore
    // reached only after all four views were found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ImageView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentSeriesForecastBinding((RelativeLayout) rootView, recyclerView, shadowView,
          smartRefreshLayout, titleView);
    }
    // The break leaves id pointing at the failed lookup. For example, if titleView is the only
    // view missing, id is R.id.titleView when control gets here, and getResourceName turns it into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
