/*
 * Binds the widget_sidebar layout: a FrameLayout root with an image view, a RecyclerView, a nested
 * FrameLayout and a text view. inflate creates the view tree and passes its root to bind. bind
 * looks up the four children in declaration order and stops at the first one missing. The returned
 * binding only ever holds non-null views, because every lookup is checked before construction.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class WidgetSidebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView hotView;

  @NonNull
  public final RecyclerView letterRecyclerView;

  /**
   * A child looked up by id, distinct from the root FrameLayout returned by getRoot.
   */
  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final TextView selectLetterView;

  private WidgetSidebarBinding(@NonNull FrameLayout rootView, @NonNull ImageView hotView,
      @NonNull RecyclerView letterRecyclerView, @NonNull FrameLayout selectLayout,
      @NonNull TextView selectLetterView) {
    this.rootView = rootView;
    this.hotView = hotView;
    this.letterRecyclerView = letterRecyclerView;
    this.selectLayout = selectLayout;
    this.selectLetterView = selectLetterView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. Attachment is done
    // manually after inflation, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSidebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: hotView, letterRecyclerView, selectLayout, selectLetterView. id is
    // reassigned before each lookup, so after a break it holds the id that came back null, and
    // that id's resource name goes into the exception.
    missingId: {
      id = R.id.hotView;
      ImageView hotView = ViewBindings.findChildViewById(rootView, id);
      if (hotView == null) {
        break missingId;
      }

      id = R.id.letterRecyclerView;
      // findChildViewById returns the view typed to the local variable. A view with this id that
      // is not a RecyclerView would fail the implicit cast instead of returning null.
      RecyclerView letterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (letterRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectLetterView;
      TextView selectLetterView = ViewBindings.findChildViewById(rootView, id);
      if (selectLetterView == null) {
        break missingId;
      }

      // All four children were found, so the only remaining failure is the cast if the root is not
      // a FrameLayout.
      return new WidgetSidebarBinding((FrameLayout) rootView, hotView, letterRecyclerView,
          selectLayout, selectLetterView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
