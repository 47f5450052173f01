/*
 * Binds btnLayout, btnTv, recyclerView and tipsTv, four views of activity_thirdpart_alipay, under
 * a LinearLayout root; tipsTv is a WebView despite its name. inflate inflates and optionally
 * attaches the layout, then defers to bind. bind finds each id in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ActivityThirdpartAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout btnLayout;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as WebView, so the view at R.id.tipsTv must be a WebView or subclass, and callers get
   * WebView methods rather than TextView ones.
   */
  @NonNull
  public final WebView tipsTv;

  private ActivityThirdpartAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout btnLayout, @NonNull TextView btnTv,
      @NonNull RecyclerView recyclerView, @NonNull WebView tipsTv) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnTv = btnTv;
    this.recyclerView = recyclerView;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdpartAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdpartAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout; a true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_thirdpart_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdpartAlipayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in field order, and a break from any of them skips the constructor and goes
    // straight to the error path after the block.
    missingId: {
      id = R.id.btnLayout;
      SimpleRoundLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnTv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      WebView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ActivityThirdpartAlipayBinding((LinearLayout) rootView, btnLayout, btnTv,
          recyclerView, tipsTv);
    }
    // The message ends with the entry name, e.g. id/tipsTv when only the WebView was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
