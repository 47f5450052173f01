/*
 * Binds the fragment_competition_list_web layout, whose LinearLayout root contains a FixedWebView
 * with the id webView. inflate creates the tree and passes its root to bind, which finds the web
 * view and wraps it with the root, or throws naming the missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FixedWebView;

public final class FragmentCompetitionListWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedWebView webView;

  private FragmentCompetitionListWebBinding(@NonNull LinearLayout rootView,
      @NonNull FixedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionListWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is supplied, so the root's XML layout params are not turned
    // into real ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionListWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the root fitting layout params. addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_competition_list_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionListWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.webView;
      // The lookup is typed as FixedWebView. A view with this id but of another class throws
      // ClassCastException on assignment instead of being treated as missing.
      FixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCompetitionListWebBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
