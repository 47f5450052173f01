package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import java.util.Objects;

/**
 * A view binding for {@link cn.fenreria.R.layout#fragment_classify_text}.
 */
public final class FragmentClassifyTextBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because the layout's root is the RecyclerView itself.
   */
  public final RecyclerView recyclerView;

  private FragmentClassifyTextBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of {@link FragmentClassifyTextBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The layout inflater in the desired context.
   * @return The inflated instance.
   */
  public static FragmentClassifyTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentClassifyTextBinding}.
   *
   * @param inflater  The layout inflater in the desired context.
   * @param container An optional parent to be used for the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return The inflated instance.
   */
  public static FragmentClassifyTextBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Passing false keeps the return value as the RecyclerView root. A true attachToParent with a
    // null container throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_classify_text, container, false);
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
   * @throws ClassCastException If the root view was not of the expected type.
   */
  @NonNull
  public static FragmentClassifyTextBinding bind(@NonNull View rootView) {
    // There is no child lookup, so no missing-ID error is possible. A null root fails here with
    // the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentClassifyTextBinding((RecyclerView) rootView, recyclerView);
  }
}
