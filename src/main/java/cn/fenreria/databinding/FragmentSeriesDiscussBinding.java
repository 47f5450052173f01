/*
 * Gives typed access to the views of the fragment_series_discuss layout. Both inflate methods
 * build the view tree and hand its root to bind. bind looks up five required children by id and
 * returns a binding holding all of them, or throws an exception naming the first id it could not
 * find. Every field is final and set once in the private constructor, so a binding does not change
 * after bind returns.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSeriesDiscussBinding implements ViewBinding {
  /**
   * The layout root is private and exposed through getRoot. bind casts it to RelativeLayout, so a
   * layout whose root is another view class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView fliterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The constructor is private, so instances come only from bind, which reaches it only after all
   * five lookups have returned non-null views.
   */
  private FragmentSeriesDiscussBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCountView, @NonNull TextView commentView,
      @NonNull TextView fliterView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.commentView = commentView;
    this.fliterView = fliterView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentSeriesDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is passed only so that layout params can be built for that root, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_series_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesDiscussBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // This is a labelled block. A failed lookup breaks out of it straight to the throw and skips
    // the return, so the constructor runs only when all five views were found.
    missingId: {
      id = R.id.commentCountView;
      TextView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.commentView;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.fliterView;
      TextView fliterView = ViewBindings.findChildViewById(rootView, id);
      if (fliterView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentSeriesDiscussBinding((RelativeLayout) rootView, commentCountView,
          commentView, fliterView, recyclerView, smartRefreshLayout);
    }
    // This is reached only through a break, and id still holds the lookup that failed. For
    // example, if commentCountView and commentView are found but fliterView is not, id is
    // R.id.fliterView. getResourceName then turns it into its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
