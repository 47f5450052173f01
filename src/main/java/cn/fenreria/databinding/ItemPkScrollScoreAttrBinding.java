/*
 * Binds the item_pk_scroll_score_attr layout, a LinearLayout root holding seven attribute-name
 * text views, to public fields. Either inflate overload creates the tree and passes it to bind.
 * bind looks the seven views up one after another, stops at the first absent one and throws with
 * that id's name. Otherwise it casts the root and builds the binding through the private
 * constructor. The fields are final, so a binding stays tied to the views found when it was made.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPkScrollScoreAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attrNameView0;

  @NonNull
  public final TextView attrNameView1;

  @NonNull
  public final TextView attrNameView2;

  @NonNull
  public final TextView attrNameView3;

  @NonNull
  public final TextView attrNameView4;

  @NonNull
  public final TextView attrNameView5;

  @NonNull
  public final TextView attrNameView8;

  /**
   * Private, so instances come only from bind after every view has passed its null check; the
   * arguments map one to one onto the fields.
   */
  private ItemPkScrollScoreAttrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attrNameView0, @NonNull TextView attrNameView1,
      @NonNull TextView attrNameView2, @NonNull TextView attrNameView3,
      @NonNull TextView attrNameView4, @NonNull TextView attrNameView5,
      @NonNull TextView attrNameView8) {
    this.rootView = rootView;
    this.attrNameView0 = attrNameView0;
    this.attrNameView1 = attrNameView1;
    this.attrNameView2 = attrNameView2;
    this.attrNameView3 = attrNameView3;
    this.attrNameView4 = attrNameView4;
    this.attrNameView5 = attrNameView5;
    this.attrNameView8 = attrNameView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkScrollScoreAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkScrollScoreAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps parent-based layout
    // params while letting attachToParent decide attachment. A true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_pk_scroll_score_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkScrollScoreAttrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in field order, 0 through 5 and then 8. If both attrNameView2 and
    // attrNameView4 are missing, id still holds attrNameView2's id when the block exits, so only
    // that one is reported.
    missingId: {
      id = R.id.attrNameView0;
      TextView attrNameView0 = ViewBindings.findChildViewById(rootView, id);
      if (attrNameView0 == null) {
        break missingId;
      }

      id = R.id.attrNameView1;
      TextView attrNameView1 = ViewBindings.findChildViewById(rootView, id);
      if (attrNameView1 == null) {
        break missingId;
      }

      id = R.id.attrNameView2;
      TextView attrNameView2 = ViewBindings.findChildViewById(rootView, id);
      if (attrNameView2 == null) {
        break missingId;
      }

      id = R.id.attrNameView3;
      TextView attrNameView3 = ViewBindings.findChildViewById(rootView, id);
      if (attrNameView3 == null) {
        break missingId;
      }

      id = R.id.attrNameView4;
      TextView attrNameView4 = ViewBindings.findChildViewById(rootView, id);
      if (attrNameView4 == null) {
        break missingId;
      }

      id = R.id.attrNameView5;
      TextView attrNameView5 = ViewBindings.findChildViewById(rootView, id);
      if (attrNameView5 == null) {
        break missingId;
      }

      id = R.id.attrNameView8;
      TextView attrNameView8 = ViewBindings.findChildViewById(rootView, id);
      if (attrNameView8 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemPkScrollScoreAttrBinding((LinearLayout) rootView, attrNameView0, attrNameView1,
          attrNameView2, attrNameView3, attrNameView4, attrNameView5, attrNameView8);
    }
    // Runs only after a break, since the block otherwise returns. id then holds the first missing
    // view's id, which getResourceName turns into a readable name such as one ending in
    // id/attrNameView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
