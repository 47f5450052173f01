/*
 * Binds layout activity_unbind_account, whose root must be a LinearLayout, to eight typed child
 * views: three numbered ImageView and LinearLayout pairs, a Button and an EditText. Callers either
 * inflate, which builds the tree and passes it to bind, or call bind on an existing tree. bind
 * checks every ID in declaration order and builds the object only when all are present, so every
 * public field is non-null on any instance. Otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityUnbindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields are separate lookups. No array or index links img1 to ll1, so code that
   * walks them must name each field.
   */
  @NonNull
  public final ImageView unbindCircleImg1;

  @NonNull
  public final ImageView unbindCircleImg2;

  @NonNull
  public final ImageView unbindCircleImg3;

  @NonNull
  public final LinearLayout unbindCircleLl1;

  @NonNull
  public final LinearLayout unbindCircleLl2;

  @NonNull
  public final LinearLayout unbindCircleLl3;

  @NonNull
  public final Button unbindNextBtn;

  /**
   * Typed as EditText, so the element under R.id.unbind_reason_et must be an EditText or a
   * subclass, or bind throws ClassCastException at this lookup.
   */
  @NonNull
  public final EditText unbindReasonEt;

  /**
   * Private: instances come only from bind, after each argument has passed a null check. The three
   * ImageView and three LinearLayout parameters are adjacent and share types, so their order here
   * and at the call site must stay in step.
   */
  private ActivityUnbindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView unbindCircleImg1, @NonNull ImageView unbindCircleImg2,
      @NonNull ImageView unbindCircleImg3, @NonNull LinearLayout unbindCircleLl1,
      @NonNull LinearLayout unbindCircleLl2, @NonNull LinearLayout unbindCircleLl3,
      @NonNull Button unbindNextBtn, @NonNull EditText unbindReasonEt) {
    this.rootView = rootView;
    this.unbindCircleImg1 = unbindCircleImg1;
    this.unbindCircleImg2 = unbindCircleImg2;
    this.unbindCircleImg3 = unbindCircleImg3;
    this.unbindCircleLl1 = unbindCircleLl1;
    this.unbindCircleLl2 = unbindCircleLl2;
    this.unbindCircleLl3 = unbindCircleLl3;
    this.unbindNextBtn = unbindNextBtn;
    this.unbindReasonEt = unbindReasonEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUnbindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, not parent; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_unbind_account, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if unbind_circle_ll2 is absent, the first four lookups succeed, the fifth sets id
    // to R.id.unbind_circle_ll2 and breaks, and the later IDs are never checked.
    missingId: {
      id = R.id.unbind_circle_img1;
      ImageView unbindCircleImg1 = ViewBindings.findChildViewById(rootView, id);
      if (unbindCircleImg1 == null) {
        break missingId;
      }

      id = R.id.unbind_circle_img2;
      ImageView unbindCircleImg2 = ViewBindings.findChildViewById(rootView, id);
      if (unbindCircleImg2 == null) {
        break missingId;
      }

      id = R.id.unbind_circle_img3;
      ImageView unbindCircleImg3 = ViewBindings.findChildViewById(rootView, id);
      if (unbindCircleImg3 == null) {
        break missingId;
      }

      id = R.id.unbind_circle_ll1;
      LinearLayout unbindCircleLl1 = ViewBindings.findChildViewById(rootView, id);
      if (unbindCircleLl1 == null) {
        break missingId;
      }

      id = R.id.unbind_circle_ll2;
      LinearLayout unbindCircleLl2 = ViewBindings.findChildViewById(rootView, id);
      if (unbindCircleLl2 == null) {
        break missingId;
      }

      id = R.id.unbind_circle_ll3;
      LinearLayout unbindCircleLl3 = ViewBindings.findChildViewById(rootView, id);
      if (unbindCircleLl3 == null) {
        break missingId;
      }

      id = R.id.unbind_next_btn;
      Button unbindNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (unbindNextBtn == null) {
        break missingId;
      }

      id = R.id.unbind_reason_et;
      EditText unbindReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (unbindReasonEt == null) {
        break missingId;
      }

      return new ActivityUnbindAccountBinding((LinearLayout) rootView, unbindCircleImg1,
          unbindCircleImg2, unbindCircleImg3, unbindCircleLl1, unbindCircleLl2, unbindCircleLl3,
          unbindNextBtn, unbindReasonEt);
    }
    // Turns id into its full resource name, so the exception message ends with that name instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
