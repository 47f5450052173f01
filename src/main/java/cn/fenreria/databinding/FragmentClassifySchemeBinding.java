package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for {@link cn.fenreria.R.layout#fragment_classify_scheme}.
 */
public final class FragmentClassifySchemeBinding implements ViewBinding {
  /**
   * Every public field below is non-null once bind returns, because bind throws before calling the
   * constructor if any lookup fails.
   */
  private final FrameLayout rootView;

  public final TextView doneView;

  public final LinearLayout goLoginLayout;

  public final TextView goLoginView;

  public final RecyclerView recyclerView;

  public final ImageView setView;

  private FragmentClassifySchemeBinding(FrameLayout rootView, TextView doneView,
      LinearLayout goLoginLayout, TextView goLoginView, RecyclerView recyclerView,
      ImageView setView) {
    this.rootView = rootView;
    this.doneView = doneView;
    this.goLoginLayout = goLoginLayout;
    this.goLoginView = goLoginView;
    this.recyclerView = recyclerView;
    this.setView = setView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of {@link FragmentClassifySchemeBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The layout inflater in the desired context.
   * @return The inflated instance.
   */
  public static FragmentClassifySchemeBinding inflate(LayoutInflater inflater) {
    // A null container means the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentClassifySchemeBinding}.
   *
   * @param inflater  The layout inflater in the desired context.
   * @param container An optional parent to be used for the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return The inflated instance.
   */
  public static FragmentClassifySchemeBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives the inflated root.
    // With attachToParent true and a null container, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_classify_scheme, container, false);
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
  public static FragmentClassifySchemeBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which ID is reported when several views are missing. Only
    // the first one is reported.
    missingId: {
      id = R.id.doneView;
      TextView doneView = ViewBindings.findChildViewById(rootView, id);
      if (doneView == null) {
        break missingId;
      }

      id = R.id.goLoginLayout;
      LinearLayout goLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (goLoginLayout == null) {
        break missingId;
      }

      id = R.id.goLoginView;
      TextView goLoginView = ViewBindings.findChildViewById(rootView, id);
      if (goLoginView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setView;
      ImageView setView = ViewBindings.findChildViewById(rootView, id);
      if (setView == null) {
        break missingId;
      }

      // The cast runs after all five lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentClassifySchemeBinding((FrameLayout) rootView, doneView, goLoginLayout,
          goLoginView, recyclerView, setView);
    }
    // An example message is "Missing required view with ID: cn.fenreria:id/doneView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
