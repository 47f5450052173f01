/*
 * Binds the match container layout, whose root is a RelativeLayout, to typed references for a
 * bottom bar, two TextViews, a share ImageView and a RecyclerView. inflate passes the new root on
 * to bind. bind resolves the five ids in order and returns the object only when every view exists.
 * The first absent id ends the search and is reported in a NullPointerException.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityConstractMatchContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final ImageView shareIv;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private ActivityConstractMatchContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView buyView,
      @NonNull RecyclerView recyclerView, @NonNull TextView saveView, @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buyView = buyView;
    this.recyclerView = recyclerView;
    this.saveView = saveView;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstractMatchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstractMatchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching happens by addView afterwards, only when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_constract_match_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout, the type it is cast to below. Any other root type
   * ends in ClassCastException.
   */
  @NonNull
  public static ActivityConstractMatchContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // If bottomLayout and buyView are found but recyclerView is not, id still holds
      // R.id.recyclerView when the block is left. The exception then names that view.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buyView;
      TextView buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveView;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a RelativeLayout.
      return new ActivityConstractMatchContainerBinding((RelativeLayout) rootView, bottomLayout,
          buyView, recyclerView, saveView, shareIv);
    }
    // The numeric id becomes its package:type/name form so the error points at the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
