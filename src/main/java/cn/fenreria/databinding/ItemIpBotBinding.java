/*
 * Wraps the item_ip_bot layout, a RelativeLayout root holding two TextViews, so callers reach
 * those children through final fields instead of repeated lookups. Instances come only from
 * inflate or bind: inflate creates the view tree from the layout and hands it to bind, which looks
 * up each child by id and throws if any is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemIpBotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView botIdView;

  @NonNull
  public final TextView botNameView;

  private ItemIpBotBinding(@NonNull RelativeLayout rootView, @NonNull TextView botIdView,
      @NonNull TextView botNameView) {
    this.rootView = rootView;
    this.botIdView = botIdView;
    this.botNameView = botNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout_ attributes against it, while
    // false defers attaching. The addView below attaches only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ip_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpBotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. The cast of rootView below throws ClassCastException if the root is not a
    // RelativeLayout.
    missingId: {
      id = R.id.botIdView;
      TextView botIdView = ViewBindings.findChildViewById(rootView, id);
      if (botIdView == null) {
        break missingId;
      }

      id = R.id.botNameView;
      TextView botNameView = ViewBindings.findChildViewById(rootView, id);
      if (botNameView == null) {
        break missingId;
      }

      return new ItemIpBotBinding((RelativeLayout) rootView, botIdView, botNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
