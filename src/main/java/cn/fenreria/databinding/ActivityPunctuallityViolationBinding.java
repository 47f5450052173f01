/*
 * Binds the activity_punctuallity_violation layout to nine typed view fields under a LinearLayout
 * root. Creation runs through inflate and then bind. bind checks each required id in a fixed order
 * and throws on the first one absent; otherwise it hands every view to the private constructor,
 * which stores them unchanged. The fields are final, so the object stays tied to one view tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPunctuallityViolationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activateCountView;

  @NonNull
  public final LinearLayout constraintUser;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set on it, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final FrameLayout headLayout;

  /**
   * The circleimageview library's ImageView subclass, which crops its image to a circle.
   */
  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field name is the camelCase form of the id toolbar_title.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so only bind creates instances, and only after all nine lookups have found a view.
   */
  private ActivityPunctuallityViolationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activateCountView, @NonNull LinearLayout constraintUser,
      @NonNull RecyclerView contentRecyclerView, @NonNull FrameLayout headLayout,
      @NonNull CircleImageView headView, @NonNull TextView ruleTv, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.activateCountView = activateCountView;
    this.constraintUser = constraintUser;
    this.contentRecyclerView = contentRecyclerView;
    this.headLayout = headLayout;
    this.headView = headView;
    this.ruleTv = ruleTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuallityViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build params from, so the
    // returned root carries no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuallityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root,
    // while the call still returns the root itself.
    View root = inflater.inflate(R.layout.activity_punctuallity_violation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuallityViolationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return with a break, and id then holds the failing id for
    // the message below.
    missingId: {
      id = R.id.activateCountView;
      TextView activateCountView = ViewBindings.findChildViewById(rootView, id);
      if (activateCountView == null) {
        break missingId;
      }

      id = R.id.constraintUser;
      LinearLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      // A view under this id that is not a RecyclerView throws ClassCastException on this
      // assignment, before the null check runs.
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ActivityPunctuallityViolationBinding((LinearLayout) rootView, activateCountView,
          constraintUser, contentRecyclerView, headLayout, headView, ruleTv, toolbar, toolbarTitle,
          userNameTv);
    }
    // If only headView is missing, the four earlier lookups pass and the message ends with
    // id/headView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
