/*
 * Wraps the view tree of R.layout.item_bet_record_head in an object whose fields point straight at
 * six children found by id, so callers look each one up only once. Both inflate overloads build
 * the tree and pass it to bind. bind finds the children in a fixed order and either returns a
 * binding holding all of them or throws an exception that names the first id it could not find.
 * The fields are final and are set only through the private constructor, which bind calls only
 * after every lookup succeeded, so a returned binding never holds a null child.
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

public final class ItemBetRecordHeadBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView startDateView;

  @NonNull
  public final ImageView teamIconView0;

  @NonNull
  public final ImageView teamIconView1;

  @NonNull
  public final TextView teamNameView0;

  @NonNull
  public final TextView teamNameView1;

  private ItemBetRecordHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull TextView startDateView,
      @NonNull ImageView teamIconView0, @NonNull ImageView teamIconView1,
      @NonNull TextView teamNameView0, @NonNull TextView teamNameView1) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.startDateView = startDateView;
    this.teamIconView0 = teamIconView0;
    this.teamIconView1 = teamIconView1;
    this.teamNameView0 = teamNameView0;
    this.teamNameView1 = teamNameView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so this form suits
    // callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the root take layout params from parent but returns
    // the root itself, so bind always gets the layout's own root. A true attachToParent needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_bet_record_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetRecordHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if teamIconView1 is absent, the first three lookups pass, the fourth breaks, and
    // the message names teamIconView1.
    missingId: {
      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.startDateView;
      TextView startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
        break missingId;
      }

      id = R.id.teamIconView0;
      ImageView teamIconView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamIconView0 == null) {
        break missingId;
      }

      id = R.id.teamIconView1;
      ImageView teamIconView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamIconView1 == null) {
        break missingId;
      }

      id = R.id.teamNameView0;
      TextView teamNameView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView0 == null) {
        break missingId;
      }

      id = R.id.teamNameView1;
      TextView teamNameView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemBetRecordHeadBinding((RelativeLayout) rootView, headLayout, startDateView,
          teamIconView0, teamIconView1, teamNameView0, teamNameView1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
