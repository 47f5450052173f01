/*
 * Holds typed references to the views of the dialog_token_manager layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * finds each of the twelve child views by id and builds an instance only once all of them are
 * found. The first missing view aborts the bind with an exception that names it. Every field is
 * final and set once in the private constructor, so a binding keeps pointing at the tree it was
 * bound to.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogTokenManagerBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind fills it by casting the view it was given, so it is that same
   * object and not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addListView;

  @NonNull
  public final ConstraintLayout contentLayout0;

  @NonNull
  public final EditText editView;

  @NonNull
  public final ImageView helpIconView;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final View indicatorView0;

  @NonNull
  public final View indicatorView1;

  /**
   * Although named like a layout, this is a ConstraintLayout Barrier, a helper placed from other
   * views' edges rather than a container of children.
   */
  @NonNull
  public final Barrier tempLayout;

  @NonNull
  public final TextView tempTokenView0;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView tokenListView;

  @NonNull
  public final RecyclerView tokenRecyclerView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why every argument
   * can be non-null.
   */
  private DialogTokenManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addListView, @NonNull ConstraintLayout contentLayout0,
      @NonNull EditText editView, @NonNull ImageView helpIconView, @NonNull TextView helpTextView,
      @NonNull View indicatorView0, @NonNull View indicatorView1, @NonNull Barrier tempLayout,
      @NonNull TextView tempTokenView0, @NonNull TextView tipView, @NonNull TextView tokenListView,
      @NonNull RecyclerView tokenRecyclerView) {
    this.rootView = rootView;
    this.addListView = addListView;
    this.contentLayout0 = contentLayout0;
    this.editView = editView;
    this.helpIconView = helpIconView;
    this.helpTextView = helpTextView;
    this.indicatorView0 = indicatorView0;
    this.indicatorView1 = indicatorView1;
    this.tempLayout = tempLayout;
    this.tempTokenView0 = tempTokenView0;
    this.tipView = tipView;
    this.tokenListView = tokenListView;
    this.tokenRecyclerView = tokenRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokenManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root instead of
    // parent, so bind receives the right view; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_token_manager, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokenManagerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in this order and break out on the first null; reaching the return means all
    // twelve views exist.
    missingId: {
      id = R.id.addListView;
      TextView addListView = ViewBindings.findChildViewById(rootView, id);
      if (addListView == null) {
        break missingId;
      }

      id = R.id.contentLayout0;
      ConstraintLayout contentLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout0 == null) {
        break missingId;
      }

      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.helpIconView;
      ImageView helpIconView = ViewBindings.findChildViewById(rootView, id);
      if (helpIconView == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.indicatorView0;
      View indicatorView0 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView0 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView1 == null) {
        break missingId;
      }

      id = R.id.tempLayout;
      Barrier tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tempTokenView0;
      TextView tempTokenView0 = ViewBindings.findChildViewById(rootView, id);
      if (tempTokenView0 == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tokenListView;
      TextView tokenListView = ViewBindings.findChildViewById(rootView, id);
      if (tokenListView == null) {
        break missingId;
      }

      id = R.id.tokenRecyclerView;
      RecyclerView tokenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tokenRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, for
      // example when bind is handed a child instead of the layout's root.
      return new DialogTokenManagerBinding((ConstraintLayout) rootView, addListView,
          contentLayout0, editView, helpIconView, helpTextView, indicatorView0, indicatorView1,
          tempLayout, tempTokenView0, tipView, tokenListView, tokenRecyclerView);
    }
    // Turns the numeric id into a readable name in the form package:id/entry, so a missing
    // editView gives "Missing required view with ID: " followed by its package:id/editView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
