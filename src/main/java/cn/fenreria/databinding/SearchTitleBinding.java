/*
 * Turns the search_title layout into a typed holder of its views. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up six children by ID, casts the root to
 * LinearLayout and stores every view in final public fields. bind can also be called on a tree
 * inflated elsewhere, and getRoot returns the top view to add to the screen.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * 搜索标题
 *
 */
public final class SearchTitleBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a root that is not a LinearLayout fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearTextView;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final TextView mallPriceTv;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final LinearLayout mallScreenLinear;

  @NonNull
  public final EditText mallSearchView;

  @NonNull
  public final ImageView scanView;

  private SearchTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearTextView,
      @NonNull LinearLayout linearIcon, @NonNull TextView mallPriceTv,
      @NonNull ImageView mallScreenIv, @NonNull LinearLayout mallScreenLinear,
      @NonNull EditText mallSearchView, @NonNull ImageView scanView) {
    this.rootView = rootView;
    this.clearTextView = clearTextView;
    this.linearIcon = linearIcon;
    this.mallPriceTv = mallPriceTv;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchView = mallSearchView;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false so that parent only supplies layout parameters. The root is added
    // by hand below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it on the first view not found. For
      // example, with clearTextView present but linear_icon absent, id == R.id.linear_icon.
      id = R.id.clearTextView;
      ImageView clearTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextView == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.mall_price_tv;
      TextView mallPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mallPriceTv == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      // The root layout itself serves as the screen layout
      LinearLayout mallScreenLinear = (LinearLayout) rootView;

      id = R.id.mallSearchView;
      EditText mallSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchView == null) {
        break missingId;
      }

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      return new SearchTitleBinding((LinearLayout) rootView, clearTextView, linearIcon, mallPriceTv,
          mallScreenIv, mallScreenLinear, mallSearchView, scanView);
    }
    // getResourceName expands that int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
