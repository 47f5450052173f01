/*
 * Binds a dialog layout with a LinearLayout root to eight required children: two RelativeLayout
 * items, an ImageView per item and four TextViews numbered 0 to 3. Callers get a binding from
 * inflate or bind, and inflate creates the tree and hands it to bind. bind resolves the eight ids
 * in field order. Any absent id stops bind with a NullPointerException naming that id, so a
 * returned binding never has null fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogCreditTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout1;

  @NonNull
  public final RelativeLayout itemLayout2;

  @NonNull
  public final ImageView selectView1;

  @NonNull
  public final ImageView selectView2;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private DialogCreditTipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemLayout1, @NonNull RelativeLayout itemLayout2,
      @NonNull ImageView selectView1, @NonNull ImageView selectView2, @NonNull TextView textView0,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.selectView1 = selectView1;
    this.selectView2 = selectView2;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself. When attachToParent is true, the root is added
    // to parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_credit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemLayout1;
      RelativeLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLayout2;
      RelativeLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      // The numbered selectView fields pair with itemLayout1 and itemLayout2 only by name. bind
      // checks each id independently and never checks that one view sits inside another.
      id = R.id.selectView1;
      ImageView selectView1 = ViewBindings.findChildViewById(rootView, id);
      if (selectView1 == null) {
        break missingId;
      }

      id = R.id.selectView2;
      ImageView selectView2 = ViewBindings.findChildViewById(rootView, id);
      if (selectView2 == null) {
        break missingId;
      }

      // The TextView ids run from textView0 to textView3 and are checked in this order. If both
      // textView0 and textView2 are missing, only textView0 is named.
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // All eight lookups returned views. The cast of the root to LinearLayout is the last point
      // where bind can fail.
      return new DialogCreditTipBinding((LinearLayout) rootView, itemLayout1, itemLayout2,
          selectView1, selectView2, textView0, textView1, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
