/*
 * Holds typed references to the views of the activity_account_steam_set layout, so callers reach
 * each child as a field instead of calling findViewById. Either inflate overload builds the view
 * tree from R.layout.activity_account_steam_set and passes its root to bind. bind looks up every
 * required id below that root in a fixed order and only then calls the private constructor, which
 * stores the root and the children in final fields. bind can also be called directly on a view
 * tree inflated elsewhere. An absent id, or a view of another class, stops the process with an
 * exception, so no binding is ever built with a missing child.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;
import cn.fenreria.view.PasteEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private. Each one keeps the 53 public
 * views and the root it was built with for its whole life, and no field changes after
 * construction.
 */
public final class ActivityAccountSteamSetBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; it is the view that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the root by the R.id of the same name, except
   * where noted. The declared class must match the view in the layout, or be a superclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final ImageView apiKeyDataStateIv;

  /**
   * The field name follows its R.id exactly, spelling included, as do inventoryFefreshLayout,
   * steamFefreshStateLayout and tradeLinkFefreshLayout; a rename in the layout has to be matched
   * in bind.
   */
  @NonNull
  public final LinearLayout apiKeyFefreshLayout;

  /**
   * Custom view type from cn.fenreria.view. The layout must declare this class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final ClearableEditText apiKeyInputEt;

  @NonNull
  public final TextView apiKeyInvalidTv;

  @NonNull
  public final LinearLayout apiKeyLayout;

  @NonNull
  public final ImageView apiKeyLoadingIconIv;

  @NonNull
  public final TextView assistantDescTv;

  /**
   * CircleImageView comes from the de.hdodenhof.circleimageview library, so the view under
   * R.id.avatarIv must be of that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView badgeCountTv;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final LinearLayout bindSteamLayout;

  @NonNull
  public final ImageView bindSteamLoadingIconIv;

  @NonNull
  public final TextView bindSteamTv;

  @NonNull
  public final TextView botLevelTv;

  @NonNull
  public final LinearLayout bottomHintLayout;

  /**
   * Unlike every other field ending in Layout, which is a LinearLayout, this one is a FrameLayout,
   * and the layout must declare it as one.
   */
  @NonNull
  public final FrameLayout cookieInvalidLayout;

  /**
   * Looked up by R.id.friend_count_tv, not by an id spelled like the field name.
   */
  @NonNull
  public final TextView friendCountTv;

  /**
   * Looked up by R.id.game_count_tv, following the same pattern as friendCountTv.
   */
  @NonNull
  public final TextView gameCountTv;

  @NonNull
  public final TextView getApikeyTv;

  @NonNull
  public final TextView getLinkTv;

  @NonNull
  public final TextView goCustomerHelp;

  @NonNull
  public final TextView goShowHelp;

  @NonNull
  public final TextView goSteamSetTv;

  @NonNull
  public final ImageView inventoryDataStateIv;

  @NonNull
  public final LinearLayout inventoryFefreshLayout;

  @NonNull
  public final TextView inventoryInputTv;

  @NonNull
  public final LinearLayout inventoryLayout;

  @NonNull
  public final ImageView inventoryLoadingIconIv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final ImageView loadingSteamInfoIv;

  @NonNull
  public final TextView loginSteamTv;

  @NonNull
  public final ImageView refreshSteamInfoIv;

  @NonNull
  public final TextView steamAccountListTv;

  @NonNull
  public final LinearLayout steamErrorLayout;

  /**
   * The binding only finds this RecyclerView and sets no adapter or layout manager on it, so those
   * must be supplied elsewhere before it can show rows.
   */
  @NonNull
  public final RecyclerView steamErrorRecyclerView;

  @NonNull
  public final LinearLayout steamFefreshStateLayout;

  @NonNull
  public final LinearLayout steamInfoLayout;

  @NonNull
  public final TextView steamNameTv;

  @NonNull
  public final ImageView steamNormalStateIconIv;

  @NonNull
  public final LinearLayout steamNormalStateLayout;

  /**
   * Typed as android.widget.Switch and looked up by R.id.steam_quick_checkbox; a view of any other
   * class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final Switch steamQuickCheckbox;

  @NonNull
  public final LinearLayout steamQuickLayout;

  @NonNull
  public final TextView steamUidTv;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout has to use
   * the appcompat class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarRightIb;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView tradeLinkDataStateIv;

  @NonNull
  public final LinearLayout tradeLinkFefreshLayout;

  /**
   * Custom view type from cn.fenreria.view. The same class requirement as apiKeyInputEt applies.
   */
  @NonNull
  public final PasteEditText tradeLinkInputEt;

  @NonNull
  public final TextView tradeLinkInvalidTv;

  @NonNull
  public final LinearLayout tradeLinkLayout;

  @NonNull
  public final ImageView tradeLinkLoadingIconIv;

  private ActivityAccountSteamSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull ImageView apiKeyDataStateIv,
      @NonNull LinearLayout apiKeyFefreshLayout, @NonNull ClearableEditText apiKeyInputEt,
      @NonNull TextView apiKeyInvalidTv, @NonNull LinearLayout apiKeyLayout,
      @NonNull ImageView apiKeyLoadingIconIv, @NonNull TextView assistantDescTv,
      @NonNull CircleImageView avatarIv, @NonNull TextView badgeCountTv,
      @NonNull LinearLayout badgeLayout, @NonNull LinearLayout bindSteamLayout,
      @NonNull ImageView bindSteamLoadingIconIv, @NonNull TextView bindSteamTv,
      @NonNull TextView botLevelTv, @NonNull LinearLayout bottomHintLayout,
      @NonNull FrameLayout cookieInvalidLayout, @NonNull TextView friendCountTv,
      @NonNull TextView gameCountTv, @NonNull TextView getApikeyTv, @NonNull TextView getLinkTv,
      @NonNull TextView goCustomerHelp, @NonNull TextView goShowHelp,
      @NonNull TextView goSteamSetTv, @NonNull ImageView inventoryDataStateIv,
      @NonNull LinearLayout inventoryFefreshLayout, @NonNull TextView inventoryInputTv,
      @NonNull LinearLayout inventoryLayout, @NonNull ImageView inventoryLoadingIconIv,
      @NonNull TextView levelTv, @NonNull ImageView loadingSteamInfoIv,
      @NonNull TextView loginSteamTv, @NonNull ImageView refreshSteamInfoIv,
      @NonNull TextView steamAccountListTv, @NonNull LinearLayout steamErrorLayout,
      @NonNull RecyclerView steamErrorRecyclerView,
      @NonNull LinearLayout steamFefreshStateLayout, @NonNull LinearLayout steamInfoLayout,
      @NonNull TextView steamNameTv, @NonNull ImageView steamNormalStateIconIv,
      @NonNull LinearLayout steamNormalStateLayout, @NonNull Switch steamQuickCheckbox,
      @NonNull LinearLayout steamQuickLayout, @NonNull TextView steamUidTv,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarRightIb,
      @NonNull TextView toolbarTitle, @NonNull ImageView tradeLinkDataStateIv,
      @NonNull LinearLayout tradeLinkFefreshLayout, @NonNull PasteEditText tradeLinkInputEt,
      @NonNull TextView tradeLinkInvalidTv, @NonNull LinearLayout tradeLinkLayout,
      @NonNull ImageView tradeLinkLoadingIconIv) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.apiKeyDataStateIv = apiKeyDataStateIv;
    this.apiKeyFefreshLayout = apiKeyFefreshLayout;
    this.apiKeyInputEt = apiKeyInputEt;
    this.apiKeyInvalidTv = apiKeyInvalidTv;
    this.apiKeyLayout = apiKeyLayout;
    this.apiKeyLoadingIconIv = apiKeyLoadingIconIv;
    this.assistantDescTv = assistantDescTv;
    this.avatarIv = avatarIv;
    this.badgeCountTv = badgeCountTv;
    this.badgeLayout = badgeLayout;
    this.bindSteamLayout = bindSteamLayout;
    this.bindSteamLoadingIconIv = bindSteamLoadingIconIv;
    this.bindSteamTv = bindSteamTv;
    this.botLevelTv = botLevelTv;
    this.bottomHintLayout = bottomHintLayout;
    this.cookieInvalidLayout = cookieInvalidLayout;
    this.friendCountTv = friendCountTv;
    this.gameCountTv = gameCountTv;
    this.getApikeyTv = getApikeyTv;
    this.getLinkTv = getLinkTv;
    this.goCustomerHelp = goCustomerHelp;
    this.goShowHelp = goShowHelp;
    this.goSteamSetTv = goSteamSetTv;
    this.inventoryDataStateIv = inventoryDataStateIv;
    this.inventoryFefreshLayout = inventoryFefreshLayout;
    this.inventoryInputTv = inventoryInputTv;
    this.inventoryLayout = inventoryLayout;
    this.inventoryLoadingIconIv = inventoryLoadingIconIv;
    this.levelTv = levelTv;
    this.loadingSteamInfoIv = loadingSteamInfoIv;
    this.loginSteamTv = loginSteamTv;
    this.refreshSteamInfoIv = refreshSteamInfoIv;
    this.steamAccountListTv = steamAccountListTv;
    this.steamErrorLayout = steamErrorLayout;
    this.steamErrorRecyclerView = steamErrorRecyclerView;
    this.steamFefreshStateLayout = steamFefreshStateLayout;
    this.steamInfoLayout = steamInfoLayout;
    this.steamNameTv = steamNameTv;
    this.steamNormalStateIconIv = steamNormalStateIconIv;
    this.steamNormalStateLayout = steamNormalStateLayout;
    this.steamQuickCheckbox = steamQuickCheckbox;
    this.steamQuickLayout = steamQuickLayout;
    this.steamUidTv = steamUidTv;
    this.toolbar = toolbar;
    this.toolbarRightIb = toolbarRightIb;
    this.toolbarTitle = toolbarTitle;
    this.tradeLinkDataStateIv = tradeLinkDataStateIv;
    this.tradeLinkFefreshLayout = tradeLinkFefreshLayout;
    this.tradeLinkInputEt = tradeLinkInputEt;
    this.tradeLinkInvalidTv = tradeLinkInvalidTv;
    this.tradeLinkLayout = tradeLinkLayout;
    this.tradeLinkLoadingIconIv = tradeLinkLoadingIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSteamSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSteamSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches in the next step, because LayoutInflater.inflate returns
    // the parent rather than the layout's own top view when asked to attach; bind needs that top
    // view.
    View root = inflater.inflate(R.layout.activity_account_steam_set, parent, false);
    // The view is added before bind runs, so if bind throws, the root remains attached to parent
    // and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSteamSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets a failed lookup leave with break. The only normal exit is the
    // constructor call at the block's end; every break falls through to the error code after the
    // block, where id still holds the id that failed.
    missingId: {
      // Lookups run in field-declaration order, and only the first missing id is reported. If both
      // R.id.levelTv and R.id.toolbar were absent, the error would name levelTv, because it is
      // looked up earlier.
      id = R.id.accountLayout;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when the
      // id is not there. Its generic return type lets this assignment cast to LinearLayout, which
      // throws ClassCastException if the view found has another class.
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.apiKeyDataStateIv;
      ImageView apiKeyDataStateIv = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyDataStateIv == null) {
        break missingId;
      }

      id = R.id.apiKeyFefreshLayout;
      LinearLayout apiKeyFefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyFefreshLayout == null) {
        break missingId;
      }

      id = R.id.apiKeyInputEt;
      ClearableEditText apiKeyInputEt = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyInputEt == null) {
        break missingId;
      }

      id = R.id.apiKeyInvalidTv;
      TextView apiKeyInvalidTv = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyInvalidTv == null) {
        break missingId;
      }

      id = R.id.apiKeyLayout;
      LinearLayout apiKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyLayout == null) {
        break missingId;
      }

      id = R.id.apiKeyLoadingIconIv;
      ImageView apiKeyLoadingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyLoadingIconIv == null) {
        break missingId;
      }

      id = R.id.assistantDescTv;
      TextView assistantDescTv = ViewBindings.findChildViewById(rootView, id);
      if (assistantDescTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.badgeCountTv;
      TextView badgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountTv == null) {
        break missingId;
      }

      id = R.id.badgeLayout;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.bindSteamLayout;
      LinearLayout bindSteamLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindSteamLayout == null) {
        break missingId;
      }

      id = R.id.bindSteamLoadingIconIv;
      ImageView bindSteamLoadingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bindSteamLoadingIconIv == null) {
        break missingId;
      }

      id = R.id.bindSteamTv;
      TextView bindSteamTv = ViewBindings.findChildViewById(rootView, id);
      if (bindSteamTv == null) {
        break missingId;
      }

      id = R.id.botLevelTv;
      TextView botLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (botLevelTv == null) {
        break missingId;
      }

      id = R.id.bottomHintLayout;
      LinearLayout bottomHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintLayout == null) {
        break missingId;
      }

      id = R.id.cookieInvalidLayout;
      FrameLayout cookieInvalidLayout = ViewBindings.findChildViewById(rootView, id);
      if (cookieInvalidLayout == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase, so searching the layout for the field
      // name will not find this view.
      id = R.id.friend_count_tv;
      TextView friendCountTv = ViewBindings.findChildViewById(rootView, id);
      if (friendCountTv == null) {
        break missingId;
      }

      id = R.id.game_count_tv;
      TextView gameCountTv = ViewBindings.findChildViewById(rootView, id);
      if (gameCountTv == null) {
        break missingId;
      }

      id = R.id.getApikeyTv;
      TextView getApikeyTv = ViewBindings.findChildViewById(rootView, id);
      if (getApikeyTv == null) {
        break missingId;
      }

      id = R.id.getLinkTv;
      TextView getLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (getLinkTv == null) {
        break missingId;
      }

      id = R.id.goCustomerHelp;
      TextView goCustomerHelp = ViewBindings.findChildViewById(rootView, id);
      if (goCustomerHelp == null) {
        break missingId;
      }

      id = R.id.goShowHelp;
      TextView goShowHelp = ViewBindings.findChildViewById(rootView, id);
      if (goShowHelp == null) {
        break missingId;
      }

      id = R.id.goSteamSetTv;
      TextView goSteamSetTv = ViewBindings.findChildViewById(rootView, id);
      if (goSteamSetTv == null) {
        break missingId;
      }

      id = R.id.inventoryDataStateIv;
      ImageView inventoryDataStateIv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDataStateIv == null) {
        break missingId;
      }

      id = R.id.inventoryFefreshLayout;
      LinearLayout inventoryFefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (inventoryFefreshLayout == null) {
        break missingId;
      }

      id = R.id.inventoryInputTv;
      TextView inventoryInputTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryInputTv == null) {
        break missingId;
      }

      id = R.id.inventoryLayout;
      LinearLayout inventoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (inventoryLayout == null) {
        break missingId;
      }

      id = R.id.inventoryLoadingIconIv;
      ImageView inventoryLoadingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryLoadingIconIv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.loadingSteamInfoIv;
      ImageView loadingSteamInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingSteamInfoIv == null) {
        break missingId;
      }

      id = R.id.loginSteamTv;
      TextView loginSteamTv = ViewBindings.findChildViewById(rootView, id);
      if (loginSteamTv == null) {
        break missingId;
      }

      id = R.id.refreshSteamInfoIv;
      ImageView refreshSteamInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshSteamInfoIv == null) {
        break missingId;
      }

      id = R.id.steamAccountListTv;
      TextView steamAccountListTv = ViewBindings.findChildViewById(rootView, id);
      if (steamAccountListTv == null) {
        break missingId;
      }

      id = R.id.steamErrorLayout;
      LinearLayout steamErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamErrorLayout == null) {
        break missingId;
      }

      id = R.id.steamErrorRecyclerView;
      RecyclerView steamErrorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (steamErrorRecyclerView == null) {
        break missingId;
      }

      id = R.id.steamFefreshStateLayout;
      LinearLayout steamFefreshStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamFefreshStateLayout == null) {
        break missingId;
      }

      id = R.id.steamInfoLayout;
      LinearLayout steamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamInfoLayout == null) {
        break missingId;
      }

      id = R.id.steamNameTv;
      TextView steamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (steamNameTv == null) {
        break missingId;
      }

      id = R.id.steamNormalStateIconIv;
      ImageView steamNormalStateIconIv = ViewBindings.findChildViewById(rootView, id);
      if (steamNormalStateIconIv == null) {
        break missingId;
      }

      id = R.id.steamNormalStateLayout;
      LinearLayout steamNormalStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamNormalStateLayout == null) {
        break missingId;
      }

      // The id is spelled steam_quick_checkbox, but the view it names is stored as a Switch.
      id = R.id.steam_quick_checkbox;
      Switch steamQuickCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (steamQuickCheckbox == null) {
        break missingId;
      }

      id = R.id.steamQuickLayout;
      LinearLayout steamQuickLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamQuickLayout == null) {
        break missingId;
      }

      id = R.id.steamUidTv;
      TextView steamUidTv = ViewBindings.findChildViewById(rootView, id);
      if (steamUidTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarRightIb;
      ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIb == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tradeLinkDataStateIv;
      ImageView tradeLinkDataStateIv = ViewBindings.findChildViewById(rootView, id);
      if (tradeLinkDataStateIv == null) {
        break missingId;
      }

      id = R.id.tradeLinkFefreshLayout;
      LinearLayout tradeLinkFefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeLinkFefreshLayout == null) {
        break missingId;
      }

      id = R.id.tradeLinkInputEt;
      PasteEditText tradeLinkInputEt = ViewBindings.findChildViewById(rootView, id);
      if (tradeLinkInputEt == null) {
        break missingId;
      }

      id = R.id.tradeLinkInvalidTv;
      TextView tradeLinkInvalidTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeLinkInvalidTv == null) {
        break missingId;
      }

      id = R.id.tradeLinkLayout;
      LinearLayout tradeLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeLinkLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every local holds a non-null view.
      id = R.id.tradeLinkLoadingIconIv;
      ImageView tradeLinkLoadingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (tradeLinkLoadingIconIv == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all lookups succeed. A tree whose
      // top view is not a LinearLayout therefore passes every lookup and then fails here with
      // ClassCastException, not with the missing-view error. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityAccountSteamSetBinding((LinearLayout) rootView, accountLayout,
          apiKeyDataStateIv, apiKeyFefreshLayout, apiKeyInputEt, apiKeyInvalidTv, apiKeyLayout,
          apiKeyLoadingIconIv, assistantDescTv, avatarIv, badgeCountTv, badgeLayout,
          bindSteamLayout, bindSteamLoadingIconIv, bindSteamTv, botLevelTv, bottomHintLayout,
          cookieInvalidLayout, friendCountTv, gameCountTv, getApikeyTv, getLinkTv, goCustomerHelp,
          goShowHelp, goSteamSetTv, inventoryDataStateIv, inventoryFefreshLayout, inventoryInputTv,
          inventoryLayout, inventoryLoadingIconIv, levelTv, loadingSteamInfoIv, loginSteamTv,
          refreshSteamInfoIv, steamAccountListTv, steamErrorLayout, steamErrorRecyclerView,
          steamFefreshStateLayout, steamInfoLayout, steamNameTv, steamNormalStateIconIv,
          steamNormalStateLayout, steamQuickCheckbox, steamQuickLayout, steamUidTv, toolbar,
          toolbarRightIb, toolbarTitle, tradeLinkDataStateIv, tradeLinkFefreshLayout,
          tradeLinkInputEt, tradeLinkInvalidTv, tradeLinkLayout, tradeLinkLoadingIconIv);
    }
    // This turns the failing id into a name of the form package:type/entry, for example
    // cn.fenreria:id/toolbar. getResourceName throws Resources.NotFoundException if the id is not a
    // resource known to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps the rule that a
    // returned binding has no null field. The message reads "Missing required view with ID: "
    // followed by the resource name. The local missingId is separate from the block label of the
    // same name, since Java keeps labels in their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
