/*
 * Binds the activity_punctuallity_close layout to typed fields, so callers can reach its nineteen
 * child views without repeating lookups. Callers either go through inflate, which builds the view
 * tree and hands its root to bind, or call bind directly on a tree they already inflated. bind
 * looks up each required child id in turn and throws at the first one that is absent. Otherwise it
 * passes every view to the private constructor, which only stores them. The object keeps those
 * references for the life of the tree, and getRoot returns the LinearLayout at its top.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPunctuallityCloseBinding implements ViewBinding {
  /**
   * This is the same object as the root passed to bind, and it is private so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below points at the view found under the matching id in the layout. It is
   * fixed at construction and is never null once bind returns.
   */
  @NonNull
  public final TextView activateCountView;

  @NonNull
  public final TextView buyReadTv;

  @NonNull
  public final TextView closeHintTv;

  @NonNull
  public final LinearLayout constraintUser;

  @NonNull
  public final TextView countRecordView;

  @NonNull
  public final FrameLayout headLayout;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library and is an ImageView that
   * draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView headView;

  /**
   * Typed as a plain View, so callers get only the base View API for it, and the lookup accepts
   * any view class under this id.
   */
  @NonNull
  public final View openServiceGapView;

  @NonNull
  public final SimpleRoundLayout openServiceLayout;

  @NonNull
  public final LinearLayout paymentBtnLayout;

  @NonNull
  public final SimpleRoundLayout paymentLayout;

  @NonNull
  public final TextView paymentTipTv;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView timeSetView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Named in camelCase from the resource id toolbar_title, while the other ids in this layout
   * already match their field names.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private ActivityPunctuallityCloseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activateCountView, @NonNull TextView buyReadTv,
      @NonNull TextView closeHintTv, @NonNull LinearLayout constraintUser,
      @NonNull TextView countRecordView, @NonNull FrameLayout headLayout,
      @NonNull CircleImageView headView, @NonNull View openServiceGapView,
      @NonNull SimpleRoundLayout openServiceLayout, @NonNull LinearLayout paymentBtnLayout,
      @NonNull SimpleRoundLayout paymentLayout, @NonNull TextView paymentTipTv,
      @NonNull TextView paymentTv, @NonNull TextView ruleTv, @NonNull TextView timeSetView,
      @NonNull TextView timeView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.activateCountView = activateCountView;
    this.buyReadTv = buyReadTv;
    this.closeHintTv = closeHintTv;
    this.constraintUser = constraintUser;
    this.countRecordView = countRecordView;
    this.headLayout = headLayout;
    this.headView = headView;
    this.openServiceGapView = openServiceGapView;
    this.openServiceLayout = openServiceLayout;
    this.paymentBtnLayout = paymentBtnLayout;
    this.paymentLayout = paymentLayout;
    this.paymentTipTv = paymentTipTv;
    this.paymentTv = paymentTv;
    this.ruleTv = ruleTv;
    this.timeSetView = timeSetView;
    this.timeView = timeView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, which is the top of the tree that every field
    // belongs to.
    return rootView;
  }

  @NonNull
  public static ActivityPunctuallityCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; with a null parent, inflation builds no layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuallityCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent still supplies layout
    // params for the root, and the returned value stays the layout's own root rather than the
    // parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_punctuallity_close, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call is made on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuallityCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error code after it with a single
    // break; its only normal exit is the return at its end.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the missing view.
      // Lookups run in field order, so only the first absent id is reported: if both buyReadTv and
      // ruleTv are absent, the message names buyReadTv.
      id = R.id.activateCountView;
      // findChildViewById returns null when no view with this id is found. The generic result is
      // cast to TextView on assignment, so a view of another type under this id throws
      // ClassCastException.
      TextView activateCountView = ViewBindings.findChildViewById(rootView, id);
      if (activateCountView == null) {
        break missingId;
      }

      id = R.id.buyReadTv;
      TextView buyReadTv = ViewBindings.findChildViewById(rootView, id);
      if (buyReadTv == null) {
        break missingId;
      }

      id = R.id.closeHintTv;
      TextView closeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (closeHintTv == null) {
        break missingId;
      }

      id = R.id.constraintUser;
      LinearLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.countRecordView;
      TextView countRecordView = ViewBindings.findChildViewById(rootView, id);
      if (countRecordView == null) {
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

      id = R.id.openServiceGapView;
      View openServiceGapView = ViewBindings.findChildViewById(rootView, id);
      if (openServiceGapView == null) {
        break missingId;
      }

      id = R.id.openServiceLayout;
      SimpleRoundLayout openServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (openServiceLayout == null) {
        break missingId;
      }

      id = R.id.paymentBtnLayout;
      LinearLayout paymentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnLayout == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      SimpleRoundLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentTipTv;
      TextView paymentTipTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTipTv == null) {
        break missingId;
      }

      id = R.id.paymentTv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.timeSetView;
      TextView timeSetView = ViewBindings.findChildViewById(rootView, id);
      if (timeSetView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id is toolbar_title while the field is toolbarTitle, so an error for this view shows
      // toolbar_title.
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

      // The cast of rootView is not checked by the lookups above, so a root that is not a
      // LinearLayout passes every lookup and then throws ClassCastException here.
      return new ActivityPunctuallityCloseBinding((LinearLayout) rootView, activateCountView,
          buyReadTv, closeHintTv, constraintUser, countRecordView, headLayout, headView,
          openServiceGapView, openServiceLayout, paymentBtnLayout, paymentLayout, paymentTipTv,
          paymentTv, ruleTv, timeSetView, timeView, toolbar, toolbarTitle, userNameTv);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // of the form package:id/buyReadTv, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The check happens when bind runs, so a layout missing a required view fails at once instead
    // of at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
