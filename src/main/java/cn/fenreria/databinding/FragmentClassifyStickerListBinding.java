package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for {@link cn.fenreria.R.layout#fragment_classify_sticker_list}.
 */
public final class FragmentClassifyStickerListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout frameContent;

  public final RecyclerView recyclerView;

  /**
   * The root LinearLayout wraps frameContent and recyclerView. Both must exist for bind to
   * succeed.
   */
  private FragmentClassifyStickerListBinding(LinearLayout rootView, FrameLayout frameContent,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of {@link FragmentClassifyStickerListBinding} from a {@link
   * LayoutInflater}.
   *
   * @param inflater The layout inflater in the desired context.
   * @return The inflated instance.
   */
  public static FragmentClassifyStickerListBinding inflate(LayoutInflater inflater) {
    // With a null container, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentClassifyStickerListBinding}.
   *
   * @param inflater  The layout inflater in the desired context.
   * @param container An optional parent to be used for the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return The inflated instance.
   */
  public static FragmentClassifyStickerListBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // Passing false returns the inflated root, not the container. If attachToParent is true,
    // container must not be null.
    View root = inflater.inflate(R.layout.fragment_classify_sticker_list, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view.
   *
   * @param rootView The root view.
   * @return The binding instance.
   * @throws NullPointerException If the root view is {@code null}.
   * @throws ClassCastException If a view with an ID was not of the expected type.
   */
  @NonNull
  public static FragmentClassifyStickerListBinding bind(@NonNull View rootView) {
    int id;
    // frame_content is checked first, so it is the one reported if both views are absent.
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

      return new FragmentClassifyStickerListBinding((LinearLayout) rootView, frameContent,
          recyclerView);
    }
    // The message carries the full resource name, for example "cn.fenreria:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
