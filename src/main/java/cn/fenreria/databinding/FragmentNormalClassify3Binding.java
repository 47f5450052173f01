/*
 * Ties the third normal-classify fragment layout to typed fields. The root is a LinearLayout
 * containing a FrameLayout content area and a RecyclerView. inflate builds the tree and delegates
 * to bind, which resolves both children before constructing the binding. If either child is
 * missing, bind throws, naming the first one not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentNormalClassify3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNormalClassify3Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalClassify3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_* attributes on the XML root are not converted to
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalClassify3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view; the optional addView below does that and requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_normal_classify3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalClassify3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view's id. If frame_content is
    // absent, the recyclerView lookup is skipped.
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found; the cast still requires the layout root to be a LinearLayout.
      return new FragmentNormalClassify3Binding((LinearLayout) rootView, frameContent, recyclerView);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
