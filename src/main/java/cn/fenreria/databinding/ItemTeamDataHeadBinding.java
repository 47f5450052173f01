/*
 * Holds direct references to the views of an item_team_data_head row: conditionView with its value
 * and arrow, lineView, and a list. inflate builds the row and hands it to bind. bind finds all
 * five children by id and either returns a fully populated holder or throws, naming the first
 * child it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Built only through bind; once bind returns, every field is final and non-null.
 */
public final class ItemTeamDataHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView conditionArrowView;

  @NonNull
  public final TextView conditionValueView;

  @NonNull
  public final TextView conditionView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemTeamDataHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView conditionArrowView, @NonNull TextView conditionValueView,
      @NonNull TextView conditionView, @NonNull View lineView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.conditionArrowView = conditionArrowView;
    this.conditionValueView = conditionValueView;
    this.conditionView = conditionView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the top of the head row.
    return rootView;
  }

  @NonNull
  public static ItemTeamDataHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so parent only supplies layout params. attachToParent true needs a
   * non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemTeamDataHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_data_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDataHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in this order: conditionArrowView, conditionValueView, conditionView, lineView,
    // recyclerView. id is set before each lookup, so a miss leaves it pointing at the absent child
    // and the remaining lookups are skipped. For example, a missing lineView leaves id at
    // R.id.lineView, and recyclerView is never looked up.
    missingId: {
      id = R.id.conditionArrowView;
      ImageView conditionArrowView = ViewBindings.findChildViewById(rootView, id);
      if (conditionArrowView == null) {
        break missingId;
      }

      id = R.id.conditionValueView;
      TextView conditionValueView = ViewBindings.findChildViewById(rootView, id);
      if (conditionValueView == null) {
        break missingId;
      }

      id = R.id.conditionView;
      TextView conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTeamDataHeadBinding((LinearLayout) rootView, conditionArrowView,
          conditionValueView, conditionView, lineView, recyclerView);
    }
    // Only reached through a break; id holds the missing child's id, which becomes its resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
