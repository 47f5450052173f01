/*
 * Gives typed access to the views of the fragment_series_forecast1 layout: a RelativeLayout root
 * plus four required children. The inflate methods build the tree and pass its root to bind. bind
 * finds recyclerView, shadowView, smartRefreshLayout and titleView in that order, stopping at the
 * first one missing. On success it returns a binding whose final fields hold them; otherwise it
 * throws an exception that names the missing id.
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

public final class FragmentSeriesForecast1Binding implements ViewBinding {
  /**
   * This field is only readable through getRoot. The cast in bind requires the layout's root to be
   * a RelativeLayout, and any other root class throws ClassCastException.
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
   * The constructor is private, so every instance passes through bind's checks and holds four
   * non-null children.
   */
  private FragmentSeriesForecast1Binding(@NonNull RelativeLayout rootView,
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
   * This overload is shorthand for inflating with a null parent and no attaching. The root then
   * gets no layout params from a container.
   */
  @NonNull
  public static FragmentSeriesForecast1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesForecast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here so the inflater returns the inflated root rather than
    // the parent. When attachToParent is true, the root is added to the parent afterwards by
    // addView.
    View root = inflater.inflate(R.layout.fragment_series_forecast1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesForecast1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block. Control then skips the return and falls through
    // to the exception.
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

      return new FragmentSeriesForecast1Binding((RelativeLayout) rootView, recyclerView, shadowView,
          smartRefreshLayout, titleView);
    }
    // Only a break leads here, so id is the first lookup that came back null. For example, if
    // recyclerView is found and shadowView is not, id is R.id.shadowView, and the message carries
    // that name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
