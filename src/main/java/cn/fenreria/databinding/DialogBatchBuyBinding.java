/*
 * Binds the dialog_batch_buy layout, whose RelativeLayout root contains a close ImageView, a
 * FrameLayout, a LinearLayout, an EditText with tip and price TextViews, an OK TextView and ten
 * TextViews numbered 0 through 9. The inflate overloads create the tree and hand its root to bind,
 * and bind can also be called directly on a root inflated elsewhere. bind fetches the sixteen
 * children by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. The root is exposed twice, through getRoot and through the
 * public rootLayout field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogBatchBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout delView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView noTipView;

  @NonNull
  public final EditText noView;

  @NonNull
  public final TextView num0View;

  @NonNull
  public final TextView num1View;

  @NonNull
  public final TextView num2View;

  @NonNull
  public final TextView num3View;

  @NonNull
  public final TextView num4View;

  @NonNull
  public final TextView num5View;

  @NonNull
  public final TextView num6View;

  @NonNull
  public final TextView num7View;

  @NonNull
  public final TextView num8View;

  @NonNull
  public final TextView num9View;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView priceView;

  /**
   * Same object as rootView; bind takes it from the root by a cast rather than looking it up as a
   * child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private so that every instance is built by bind with all references already checked.
   */
  private DialogBatchBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeView,
      @NonNull FrameLayout delView, @NonNull LinearLayout frameLayout, @NonNull TextView noTipView,
      @NonNull EditText noView, @NonNull TextView num0View, @NonNull TextView num1View,
      @NonNull TextView num2View, @NonNull TextView num3View, @NonNull TextView num4View,
      @NonNull TextView num5View, @NonNull TextView num6View, @NonNull TextView num7View,
      @NonNull TextView num8View, @NonNull TextView num9View, @NonNull TextView okView,
      @NonNull TextView priceView, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.delView = delView;
    this.frameLayout = frameLayout;
    this.noTipView = noTipView;
    this.noView = noView;
    this.num0View = num0View;
    this.num1View = num1View;
    this.num2View = num2View;
    this.num3View = num3View;
    this.num4View = num4View;
    this.num5View = num5View;
    this.num6View = num6View;
    this.num7View = num7View;
    this.num8View = num8View;
    this.num9View = num9View;
    this.okView = okView;
    this.priceView = priceView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without parent layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the RelativeLayout itself. When
    // attachToParent is true, addView attaches it afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_batch_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides which view the error names. If num3View and okView were both absent, id
    // would still be R.id.num3View when the break fires, so only num3View is reported.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.delView;
      FrameLayout delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.noTipView;
      TextView noTipView = ViewBindings.findChildViewById(rootView, id);
      if (noTipView == null) {
        break missingId;
      }

      id = R.id.noView;
      EditText noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      // The ten digit TextViews are checked one by one, and each must exist under its own id for
      // the binding to be built.
      id = R.id.num0View;
      TextView num0View = ViewBindings.findChildViewById(rootView, id);
      if (num0View == null) {
        break missingId;
      }

      id = R.id.num1View;
      TextView num1View = ViewBindings.findChildViewById(rootView, id);
      if (num1View == null) {
        break missingId;
      }

      id = R.id.num2View;
      TextView num2View = ViewBindings.findChildViewById(rootView, id);
      if (num2View == null) {
        break missingId;
      }

      id = R.id.num3View;
      TextView num3View = ViewBindings.findChildViewById(rootView, id);
      if (num3View == null) {
        break missingId;
      }

      id = R.id.num4View;
      TextView num4View = ViewBindings.findChildViewById(rootView, id);
      if (num4View == null) {
        break missingId;
      }

      id = R.id.num5View;
      TextView num5View = ViewBindings.findChildViewById(rootView, id);
      if (num5View == null) {
        break missingId;
      }

      id = R.id.num6View;
      TextView num6View = ViewBindings.findChildViewById(rootView, id);
      if (num6View == null) {
        break missingId;
      }

      id = R.id.num7View;
      TextView num7View = ViewBindings.findChildViewById(rootView, id);
      if (num7View == null) {
        break missingId;
      }

      id = R.id.num8View;
      TextView num8View = ViewBindings.findChildViewById(rootView, id);
      if (num8View == null) {
        break missingId;
      }

      id = R.id.num9View;
      TextView num9View = ViewBindings.findChildViewById(rootView, id);
      if (num9View == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout. The cast throws ClassCastException if the given root
      // is not a RelativeLayout, before the constructor runs.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The second cast repeats the first on the same object, so rootView and rootLayout end up
      // identical.
      return new DialogBatchBuyBinding((RelativeLayout) rootView, closeView, delView, frameLayout,
          noTipView, noView, num0View, num1View, num2View, num3View, num4View, num5View, num6View,
          num7View, num8View, num9View, okView, priceView, rootLayout);
    }
    // Reached only after a break, so id is always the id of a view that was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
