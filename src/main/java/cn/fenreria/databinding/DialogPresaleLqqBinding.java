/*
 * Binds the dialog_presale_lqq layout to a holder. The holder has a RelativeLayout root, a close
 * ImageView, a title, a hint TextView, and two indexed sets of itemLayout, stateView and textView
 * views with suffixes 0 and 1. inflate builds the tree and passes the root to bind. bind resolves
 * ten children by id in a fixed sequence and stops at the first one missing with a
 * NullPointerException. The root itself is stored twice, as the private rootView and the public
 * rootLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogPresaleLqqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * Despite the name, this holds a LinearLayout, which is the type bind requests for
   * R.id.frameLayout.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final FrameLayout itemLayout0;

  @NonNull
  public final FrameLayout itemLayout1;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView stateView0;

  @NonNull
  public final ImageView stateView1;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvHint0;

  private DialogPresaleLqqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeView,
      @NonNull LinearLayout frameLayout, @NonNull FrameLayout itemLayout0,
      @NonNull FrameLayout itemLayout1, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView stateView0, @NonNull ImageView stateView1, @NonNull TextView textView0,
      @NonNull TextView textView1, @NonNull TextView titleView, @NonNull TextView tvHint0) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.frameLayout = frameLayout;
    this.itemLayout0 = itemLayout0;
    this.itemLayout1 = itemLayout1;
    this.rootLayout = rootLayout;
    this.stateView0 = stateView0;
    this.stateView1 = stateView1;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.titleView = titleView;
    this.tvHint0 = tvHint0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPresaleLqqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresaleLqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView separately means the return value is always this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_presale_lqq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPresaleLqqBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    // The order of the checks decides which id is reported. For example, if both stateView1 and
    // tvHint0 are absent, the exception names stateView1, because its check comes first.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout0;
      FrameLayout itemLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout0 == null) {
        break missingId;
      }

      id = R.id.itemLayout1;
      FrameLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot hit the missing-view path.
      // id is not reassigned and still holds R.id.itemLayout1, which does no harm because no break
      // comes before the next assignment.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.stateView0;
      ImageView stateView0 = ViewBindings.findChildViewById(rootView, id);
      if (stateView0 == null) {
        break missingId;
      }

      id = R.id.stateView1;
      ImageView stateView1 = ViewBindings.findChildViewById(rootView, id);
      if (stateView1 == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvHint0;
      TextView tvHint0 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint0 == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as rootLayout. A root that is not a
      // RelativeLayout fails with ClassCastException in these casts.
      return new DialogPresaleLqqBinding((RelativeLayout) rootView, closeView, frameLayout,
          itemLayout0, itemLayout1, rootLayout, stateView0, stateView1, textView0, textView1,
          titleView, tvHint0);
    }
    // Reached only through a break, so id is always the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
