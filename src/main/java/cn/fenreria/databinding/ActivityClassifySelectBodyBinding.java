/*
 * Binds the activity_classify_select_body layout, whose root is a RelativeLayout, to seven child
 * views and a nested TitleFliterBinding for the included title layout. inflate creates the tree
 * and hands it to bind. bind resolves the ids in field order and builds the nested binding last,
 * then constructs the object. Any missing id, here or inside the title layout, throws instead of
 * yielding a partial binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityClassifySelectBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button commitView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetView;

  @NonNull
  public final Button saveSchemeView;

  /**
   * Kept as a plain View. bind accepts a view of any class with this id, and callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * A binding of the included title layout, not a view; its children are reached through its own
   * fields.
   */
  @NonNull
  public final TitleFliterBinding titleLayout;

  private ActivityClassifySelectBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button commitView,
      @NonNull FrameLayout frameContent, @NonNull RecyclerView recyclerView,
      @NonNull Button resetView, @NonNull Button saveSchemeView, @NonNull View statusBarView,
      @NonNull TitleFliterBinding titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commitView = commitView;
    this.frameContent = frameContent;
    this.recyclerView = recyclerView;
    this.resetView = resetView;
    this.saveSchemeView = saveSchemeView;
    this.statusBarView = statusBarView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifySelectBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifySelectBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout itself, with parent only supplying
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_classify_select_body, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifySelectBodyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Eight lookups in field order. titleLayout comes last, so the nested bind runs only once the
    // seven others are found.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.commitView;
      Button commitView = ViewBindings.findChildViewById(rootView, id);
      if (commitView == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetView;
      Button resetView = ViewBindings.findChildViewById(rootView, id);
      if (resetView == null) {
        break missingId;
      }

      id = R.id.saveSchemeView;
      Button saveSchemeView = ViewBindings.findChildViewById(rootView, id);
      if (saveSchemeView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // Typed as View, so the only way this step fails is an absent id; no class mismatch can
      // occur.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Throws from inside TitleFliterBinding.bind if the included layout lacks one of its own
      // ids. That message then names an id from the title layout, not one listed here.
      TitleFliterBinding binding_titleLayout = TitleFliterBinding.bind(titleLayout);

      // The root must be a RelativeLayout, or this cast throws ClassCastException. The arguments
      // share several types, such as three Buttons, so their order must match the constructor.
      return new ActivityClassifySelectBodyBinding((RelativeLayout) rootView, bottomLayout,
          commitView, frameContent, recyclerView, resetView, saveSchemeView, statusBarView,
          binding_titleLayout);
    }
    // id holds the failing lookup's value. For example, an absent saveSchemeView yields a message
    // naming saveSchemeView, and the statusBarView and titleLayout lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
