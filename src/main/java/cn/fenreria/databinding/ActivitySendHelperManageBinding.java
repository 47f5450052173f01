/*
 * Gives the activity_send_helper_manage layout a set of typed view references, found once and kept
 * in final fields. The inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind walks the required ids in a fixed order beneath that root and throws with the
 * resource name of the first absent id. Otherwise it casts the root to RelativeLayout and builds
 * the object through the private constructor. No field is looked up again later, so a view
 * replaced in the tree after binding is not reflected here.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

/**
 * 发货助手管理
 */
public final class ActivitySendHelperManageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it was given to
   * RelativeLayout only after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoRefreshView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView buyIpView;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final TextView codeView;

  /**
   * Unlike the root, this FrameLayout is a child found by id, so its type must match the element
   * under R.id.contentLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView copyCodeView;

  @NonNull
  public final ImageView dropMenuView;

  @NonNull
  public final TextView getWelfareView;

  /**
   * Typed as SimpleRoundImageView, so the element under R.id.headView must be that class or a
   * subclass; a plain ImageView there passes the id lookup but fails the cast on assignment.
   */
  @NonNull
  public final SimpleRoundImageView headView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView managerIpView;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView noIgOfferCountView;

  @NonNull
  public final TextView notIgManageView;

  @NonNull
  public final TextView notIgTraderOfferView;

  @NonNull
  public final TextView offerCountView;

  @NonNull
  public final TextView pwdServiceView;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final TextView robotManageView;

  @NonNull
  public final LinearLayout sendHelperLayout;

  /**
   * Declared as plain View, so any widget class under R.id.statusBarView matches and no cast can
   * fail for this field.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout steamHeadLayout;

  @NonNull
  public final TextView steamIdView;

  @NonNull
  public final RelativeLayout steamInfoLayout;

  @NonNull
  public final RelativeLayout steamLayout;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout welfareLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * null argument; the constructor itself only copies references and checks nothing.
   */
  private ActivitySendHelperManageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoRefreshView, @NonNull ImageView bgView, @NonNull TextView buyIpView,
      @NonNull RelativeLayout codeLayout, @NonNull TextView codeView,
      @NonNull FrameLayout contentLayout, @NonNull TextView copyCodeView,
      @NonNull ImageView dropMenuView, @NonNull TextView getWelfareView,
      @NonNull SimpleRoundImageView headView, @NonNull LinearLayout infoLayout,
      @NonNull TextView managerIpView, @NonNull LinearLayout managerLayout,
      @NonNull TextView nameView, @NonNull TextView noIgOfferCountView,
      @NonNull TextView notIgManageView, @NonNull TextView notIgTraderOfferView,
      @NonNull TextView offerCountView, @NonNull TextView pwdServiceView,
      @NonNull ImageView refreshView, @NonNull TextView robotManageView,
      @NonNull LinearLayout sendHelperLayout, @NonNull View statusBarView,
      @NonNull RelativeLayout steamHeadLayout, @NonNull TextView steamIdView,
      @NonNull RelativeLayout steamInfoLayout, @NonNull RelativeLayout steamLayout,
      @NonNull LinearLayout taskLayout, @NonNull TextView titleView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout welfareLayout) {
    this.rootView = rootView;
    this.autoRefreshView = autoRefreshView;
    this.bgView = bgView;
    this.buyIpView = buyIpView;
    this.codeLayout = codeLayout;
    this.codeView = codeView;
    this.contentLayout = contentLayout;
    this.copyCodeView = copyCodeView;
    this.dropMenuView = dropMenuView;
    this.getWelfareView = getWelfareView;
    this.headView = headView;
    this.infoLayout = infoLayout;
    this.managerIpView = managerIpView;
    this.managerLayout = managerLayout;
    this.nameView = nameView;
    this.noIgOfferCountView = noIgOfferCountView;
    this.notIgManageView = notIgManageView;
    this.notIgTraderOfferView = notIgTraderOfferView;
    this.offerCountView = offerCountView;
    this.pwdServiceView = pwdServiceView;
    this.refreshView = refreshView;
    this.robotManageView = robotManageView;
    this.sendHelperLayout = sendHelperLayout;
    this.statusBarView = statusBarView;
    this.steamHeadLayout = steamHeadLayout;
    this.steamIdView = steamIdView;
    this.steamInfoLayout = steamInfoLayout;
    this.steamLayout = steamLayout;
    this.taskLayout = taskLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.welfareLayout = welfareLayout;
  }

  /**
   * Returns the same RelativeLayout on every call, narrowed from the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the inflated root carries no layout params
   * from a parent and the caller is responsible for placing it in a hierarchy.
   */
  @NonNull
  public static ActivitySendHelperManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendHelperManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation time, even when attachToParent is true, because
    // inflating with attachment would return the parent instead of the layout root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.activity_send_helper_manage, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, as addView is invoked
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendHelperManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: any lookup that returns null breaks out with id holding the failing id, while
    // full success returns from inside. Unlike ActivitySellerCenterBinding.bind, no step here
    // hands off to another binding, so a null lookup is the only way to leave the block other than
    // the return or a failing cast.
    missingId: {
      id = R.id.autoRefreshView;
      TextView autoRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (autoRefreshView == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.buyIpView;
      TextView buyIpView = ViewBindings.findChildViewById(rootView, id);
      if (buyIpView == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeView;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copyCodeView;
      TextView copyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeView == null) {
        break missingId;
      }

      id = R.id.dropMenuView;
      ImageView dropMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropMenuView == null) {
        break missingId;
      }

      id = R.id.getWelfareView;
      TextView getWelfareView = ViewBindings.findChildViewById(rootView, id);
      if (getWelfareView == null) {
        break missingId;
      }

      id = R.id.headView;
      // The generic lookup is cast to SimpleRoundImageView on assignment; a null result skips the
      // cast, so an absent view is reported through the missing-id path, not as a
      // ClassCastException.
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.managerIpView;
      TextView managerIpView = ViewBindings.findChildViewById(rootView, id);
      if (managerIpView == null) {
        break missingId;
      }

      id = R.id.managerLayout;
      LinearLayout managerLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.noIgOfferCountView;
      TextView noIgOfferCountView = ViewBindings.findChildViewById(rootView, id);
      if (noIgOfferCountView == null) {
        break missingId;
      }

      id = R.id.notIgManageView;
      TextView notIgManageView = ViewBindings.findChildViewById(rootView, id);
      if (notIgManageView == null) {
        break missingId;
      }

      id = R.id.notIgTraderOfferView;
      TextView notIgTraderOfferView = ViewBindings.findChildViewById(rootView, id);
      if (notIgTraderOfferView == null) {
        break missingId;
      }

      id = R.id.offerCountView;
      TextView offerCountView = ViewBindings.findChildViewById(rootView, id);
      if (offerCountView == null) {
        break missingId;
      }

      id = R.id.pwdServiceView;
      TextView pwdServiceView = ViewBindings.findChildViewById(rootView, id);
      if (pwdServiceView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      ImageView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.robotManageView;
      TextView robotManageView = ViewBindings.findChildViewById(rootView, id);
      if (robotManageView == null) {
        break missingId;
      }

      id = R.id.sendHelperLayout;
      LinearLayout sendHelperLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendHelperLayout == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, so it can only fail by the id being absent under
      // rootView.
      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.steamHeadLayout;
      RelativeLayout steamHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamHeadLayout == null) {
        break missingId;
      }

      id = R.id.steamIdView;
      TextView steamIdView = ViewBindings.findChildViewById(rootView, id);
      if (steamIdView == null) {
        break missingId;
      }

      id = R.id.steamInfoLayout;
      RelativeLayout steamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamInfoLayout == null) {
        break missingId;
      }

      id = R.id.steamLayout;
      RelativeLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamLayout == null) {
        break missingId;
      }

      id = R.id.taskLayout;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The element under R.id.toolbar must be the AppCompat Toolbar or a subclass; a platform
      // Toolbar there is found by id but breaks the cast when assigned.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welfareLayout;
      LinearLayout welfareLayout = ViewBindings.findChildViewById(rootView, id);
      if (welfareLayout == null) {
        break missingId;
      }

      // Reached only after every lookup found its view. A root that is not a RelativeLayout fails
      // here with ClassCastException even though all child views were present.
      return new ActivitySendHelperManageBinding((RelativeLayout) rootView, autoRefreshView, bgView,
          buyIpView, codeLayout, codeView, contentLayout, copyCodeView, dropMenuView, getWelfareView,
          headView, infoLayout, managerIpView, managerLayout, nameView, noIgOfferCountView,
          notIgManageView, notIgTraderOfferView, offerCountView, pwdServiceView, refreshView,
          robotManageView, sendHelperLayout, statusBarView, steamHeadLayout, steamIdView,
          steamInfoLayout, steamLayout, taskLayout, titleView, toolbar, welfareLayout);
    }
    // Example: if every view up to nameView was found but noIgOfferCountView is absent, id still
    // holds R.id.noIgOfferCountView, and getResourceName yields a string of the form
    // package:id/noIgOfferCountView for the message. A NullPointerException is thrown
    // deliberately, not by a dereference, so only the first missing id in lookup order appears
    // even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
