/*
 * Binds the dialog_template7 layout: a LinearLayout root with 21 required children that are looked
 * up by id. Five indexed sets of keyView, unitView and valueView TextViews share the suffixes 0 to
 * 4. keyView1 to keyView4 each also have a RelativeLayout found under a matching _rl id, and
 * presaleTipView and rebateView stand alone. inflate builds the tree and passes the root to bind.
 * bind checks the children in a fixed order and either builds the binding with all of them or
 * throws, naming the first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogTemplate7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * keyView0 has no RelativeLayout partner; only indexes 1 to 4 have a keyViewNRl field.
   */
  @NonNull
  public final TextView keyView0;

  @NonNull
  public final TextView keyView1;

  /**
   * Found under the id keyView1_rl. The field name drops the underscore, and the same holds for
   * keyView2Rl to keyView4Rl.
   */
  @NonNull
  public final RelativeLayout keyView1Rl;

  @NonNull
  public final TextView keyView2;

  @NonNull
  public final RelativeLayout keyView2Rl;

  @NonNull
  public final TextView keyView3;

  @NonNull
  public final RelativeLayout keyView3Rl;

  @NonNull
  public final TextView keyView4;

  @NonNull
  public final RelativeLayout keyView4Rl;

  @NonNull
  public final TextView presaleTipView;

  @NonNull
  public final TextView rebateView;

  /**
   * unitView0 to unitView4 and valueView0 to valueView4 use the same 0 to 4 indexes as the keyView
   * fields. Code that fills one index can pick the matching view from each set.
   */
  @NonNull
  public final TextView unitView0;

  @NonNull
  public final TextView unitView1;

  @NonNull
  public final TextView unitView2;

  @NonNull
  public final TextView unitView3;

  @NonNull
  public final TextView unitView4;

  @NonNull
  public final TextView valueView0;

  @NonNull
  public final TextView valueView1;

  @NonNull
  public final TextView valueView2;

  @NonNull
  public final TextView valueView3;

  @NonNull
  public final TextView valueView4;

  /**
   * The constructor is private, so instances come only from bind, which passes every view after a
   * successful lookup. Most arguments are TextViews, so swapping two of them in the call in bind
   * would still compile and would silently bind the wrong views. The argument order must match
   * this parameter list.
   */
  private DialogTemplate7Binding(@NonNull LinearLayout rootView, @NonNull TextView keyView0,
      @NonNull TextView keyView1, @NonNull RelativeLayout keyView1Rl, @NonNull TextView keyView2,
      @NonNull RelativeLayout keyView2Rl, @NonNull TextView keyView3,
      @NonNull RelativeLayout keyView3Rl, @NonNull TextView keyView4,
      @NonNull RelativeLayout keyView4Rl, @NonNull TextView presaleTipView,
      @NonNull TextView rebateView, @NonNull TextView unitView0, @NonNull TextView unitView1,
      @NonNull TextView unitView2, @NonNull TextView unitView3, @NonNull TextView unitView4,
      @NonNull TextView valueView0, @NonNull TextView valueView1, @NonNull TextView valueView2,
      @NonNull TextView valueView3, @NonNull TextView valueView4) {
    this.rootView = rootView;
    this.keyView0 = keyView0;
    this.keyView1 = keyView1;
    this.keyView1Rl = keyView1Rl;
    this.keyView2 = keyView2;
    this.keyView2Rl = keyView2Rl;
    this.keyView3 = keyView3;
    this.keyView3Rl = keyView3Rl;
    this.keyView4 = keyView4;
    this.keyView4Rl = keyView4Rl;
    this.presaleTipView = presaleTipView;
    this.rebateView = rebateView;
    this.unitView0 = unitView0;
    this.unitView1 = unitView1;
    this.unitView2 = unitView2;
    this.unitView3 = unitView3;
    this.unitView4 = unitView4;
    this.valueView0 = valueView0;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
    this.valueView3 = valueView3;
    this.valueView4 = valueView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplate7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplate7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Otherwise passing parent here only supplies
    // layout params, and the view is added once, below.
    View root = inflater.inflate(R.layout.dialog_template7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplate7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id set to the view that was missing. The code
    // after the block runs only on that path.
    missingId: {
      // The lookups follow the field order, and the first miss ends the search. A layout missing
      // both keyView0 and valueView4 therefore reports only keyView0.
      id = R.id.keyView0;
      TextView keyView0 = ViewBindings.findChildViewById(rootView, id);
      if (keyView0 == null) {
        break missingId;
      }

      id = R.id.keyView1;
      TextView keyView1 = ViewBindings.findChildViewById(rootView, id);
      if (keyView1 == null) {
        break missingId;
      }

      id = R.id.keyView1_rl;
      RelativeLayout keyView1Rl = ViewBindings.findChildViewById(rootView, id);
      if (keyView1Rl == null) {
        break missingId;
      }

      id = R.id.keyView2;
      TextView keyView2 = ViewBindings.findChildViewById(rootView, id);
      if (keyView2 == null) {
        break missingId;
      }

      id = R.id.keyView2_rl;
      RelativeLayout keyView2Rl = ViewBindings.findChildViewById(rootView, id);
      if (keyView2Rl == null) {
        break missingId;
      }

      id = R.id.keyView3;
      TextView keyView3 = ViewBindings.findChildViewById(rootView, id);
      if (keyView3 == null) {
        break missingId;
      }

      id = R.id.keyView3_rl;
      RelativeLayout keyView3Rl = ViewBindings.findChildViewById(rootView, id);
      if (keyView3Rl == null) {
        break missingId;
      }

      id = R.id.keyView4;
      TextView keyView4 = ViewBindings.findChildViewById(rootView, id);
      if (keyView4 == null) {
        break missingId;
      }

      id = R.id.keyView4_rl;
      RelativeLayout keyView4Rl = ViewBindings.findChildViewById(rootView, id);
      if (keyView4Rl == null) {
        break missingId;
      }

      id = R.id.presaleTipView;
      TextView presaleTipView = ViewBindings.findChildViewById(rootView, id);
      if (presaleTipView == null) {
        break missingId;
      }

      id = R.id.rebateView;
      TextView rebateView = ViewBindings.findChildViewById(rootView, id);
      if (rebateView == null) {
        break missingId;
      }

      id = R.id.unitView0;
      TextView unitView0 = ViewBindings.findChildViewById(rootView, id);
      if (unitView0 == null) {
        break missingId;
      }

      id = R.id.unitView1;
      TextView unitView1 = ViewBindings.findChildViewById(rootView, id);
      if (unitView1 == null) {
        break missingId;
      }

      id = R.id.unitView2;
      TextView unitView2 = ViewBindings.findChildViewById(rootView, id);
      if (unitView2 == null) {
        break missingId;
      }

      id = R.id.unitView3;
      TextView unitView3 = ViewBindings.findChildViewById(rootView, id);
      if (unitView3 == null) {
        break missingId;
      }

      id = R.id.unitView4;
      TextView unitView4 = ViewBindings.findChildViewById(rootView, id);
      if (unitView4 == null) {
        break missingId;
      }

      id = R.id.valueView0;
      TextView valueView0 = ViewBindings.findChildViewById(rootView, id);
      if (valueView0 == null) {
        break missingId;
      }

      id = R.id.valueView1;
      TextView valueView1 = ViewBindings.findChildViewById(rootView, id);
      if (valueView1 == null) {
        break missingId;
      }

      id = R.id.valueView2;
      TextView valueView2 = ViewBindings.findChildViewById(rootView, id);
      if (valueView2 == null) {
        break missingId;
      }

      id = R.id.valueView3;
      TextView valueView3 = ViewBindings.findChildViewById(rootView, id);
      if (valueView3 == null) {
        break missingId;
      }

      id = R.id.valueView4;
      TextView valueView4 = ViewBindings.findChildViewById(rootView, id);
      if (valueView4 == null) {
        break missingId;
      }

      // This line is reached only after all 21 lookups succeed. The cast requires the layout root
      // to be a LinearLayout, or it throws a ClassCastException.
      return new DialogTemplate7Binding((LinearLayout) rootView, keyView0, keyView1, keyView1Rl,
          keyView2, keyView2Rl, keyView3, keyView3Rl, keyView4, keyView4Rl, presaleTipView,
          rebateView, unitView0, unitView1, unitView2, unitView3, unitView4, valueView0, valueView1,
          valueView2, valueView3, valueView4);
    }
    // The exception message carries the resource name of the stored id. For example, a failed
    // keyView2_rl lookup gives a name ending in id/keyView2_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
