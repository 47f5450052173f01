/*
 * Binds a batch-purchase title layout whose LinearLayout root also serves as mallScreenLinear.
 * Under the root are an EditText, a nested LinearLayout and three ImageViews. bind resolves those
 * five children by id in order and aliases the root for mallScreenLinear, so that field and
 * getRoot return one object. The inflate overloads create the tree and pass it to bind. A missing
 * child ends bind with a NullPointerException naming its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class TitlePurchaseBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mallScreenIv;

  /**
   * The same reference as rootView; it is the root cast, not a looked-up child.
   */
  @NonNull
  public final LinearLayout mallScreenLinear;

  /**
   * Typed EditText here, so the view under mall_search_edt must be an EditText or subclass. Other
   * bindings that use the same id accept any TextView.
   */
  @NonNull
  public final EditText mallSearchEdt;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final ImageView showManyCheckbox;

  @NonNull
  public final ImageView whatIv;

  private TitlePurchaseBatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mallScreenIv, @NonNull LinearLayout mallScreenLinear,
      @NonNull EditText mallSearchEdt, @NonNull LinearLayout optionLayout,
      @NonNull ImageView showManyCheckbox, @NonNull ImageView whatIv) {
    this.rootView = rootView;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenLinear = mallScreenLinear;
    this.mallSearchEdt = mallSearchEdt;
    this.optionLayout = optionLayout;
    this.showManyCheckbox = showManyCheckbox;
    this.whatIv = whatIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlePurchaseBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePurchaseBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The root is added below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.title_purchase_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePurchaseBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view's id is reported below.
    int id;
    // Every failed lookup breaks to the throw with id naming the view being searched. For example,
    // if mall_screen_iv and mall_search_edt are found but optionLayout is missing, the message
    // names optionLayout and the showManyCheckbox and whatIv lookups are skipped.
    missingId: {
      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      // No lookup happens, so this step never breaks and leaves id as R.id.mall_screen_iv. A
      // non-LinearLayout root throws ClassCastException here, after the first lookup has
      // succeeded.
      LinearLayout mallScreenLinear = (LinearLayout) rootView;

      id = R.id.mall_search_edt;
      EditText mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.showManyCheckbox;
      ImageView showManyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showManyCheckbox == null) {
        break missingId;
      }

      id = R.id.whatIv;
      ImageView whatIv = ViewBindings.findChildViewById(rootView, id);
      if (whatIv == null) {
        break missingId;
      }

      return new TitlePurchaseBatchBinding((LinearLayout) rootView, mallScreenIv, mallScreenLinear,
          mallSearchEdt, optionLayout, showManyCheckbox, whatIv);
    }
    // The resource name of the last id set identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
