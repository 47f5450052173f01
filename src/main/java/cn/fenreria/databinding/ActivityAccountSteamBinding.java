/*
 * Maps the account-steam layout onto typed fields for its inputs, labels, switch and two included
 * sub-layouts. inflate builds the view tree and passes it to bind, which looks up each child in
 * field order and returns the binding only if every one is found; otherwise it throws with the
 * resource name of the first missing id. The steamInfo and toolbar children are wrapped in their
 * own binding types, so callers reach their inner views through those objects. No field changes
 * after construction.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.PasteEditText;

public final class ActivityAccountSteamBinding implements ViewBinding {
  /**
   * Holds the view that bind received and getRoot returns; every other field is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final cn.fenreria.view.ClearableEditText apikeyInputEt;

  @NonNull
  public final TextView assistantDescTv;

  @NonNull
  public final TextView bindSteamTv;

  @NonNull
  public final TextView botLevelTv;

  @NonNull
  public final LinearLayout bottomHintLayout;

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
  public final PasteEditText linkInputEt;

  @NonNull
  public final cn.fenreria.view.ClearableEditText steamCodeEt;

  /**
   * Holds a binding rather than a view: ItemAccountSteamTopBinding.bind built it from the view
   * found under R.id.steamInfo.
   */
  @NonNull
  public final ItemAccountSteamTopBinding steamInfo;

  @NonNull
  public final LinearLayout steamInfoLayout;

  @NonNull
  public final TextView steamInvalidTv;

  /**
   * Typed as the platform Switch, so its state is read and set through the checked-state methods
   * of CompoundButton.
   */
  @NonNull
  public final Switch steamQuickCheckbox;

  @NonNull
  public final LinearLayout steamQuickLl;

  /**
   * Also a nested binding, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView unbindSteamTv;

  private ActivityAccountSteamBinding(@NonNull LinearLayout rootView,
      @NonNull cn.fenreria.view.ClearableEditText apikeyInputEt, @NonNull TextView assistantDescTv,
      @NonNull TextView bindSteamTv, @NonNull TextView botLevelTv,
      @NonNull LinearLayout bottomHintLayout, @NonNull TextView getApikeyTv,
      @NonNull TextView getLinkTv, @NonNull TextView goCustomerHelp, @NonNull TextView goShowHelp,
      @NonNull TextView goSteamSetTv, @NonNull PasteEditText linkInputEt,
      @NonNull cn.fenreria.view.ClearableEditText steamCodeEt, @NonNull ItemAccountSteamTopBinding steamInfo,
      @NonNull LinearLayout steamInfoLayout, @NonNull TextView steamInvalidTv,
      @NonNull Switch steamQuickCheckbox, @NonNull LinearLayout steamQuickLl,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView unbindSteamTv) {
    this.rootView = rootView;
    this.apikeyInputEt = apikeyInputEt;
    this.assistantDescTv = assistantDescTv;
    this.bindSteamTv = bindSteamTv;
    this.botLevelTv = botLevelTv;
    this.bottomHintLayout = bottomHintLayout;
    this.getApikeyTv = getApikeyTv;
    this.getLinkTv = getLinkTv;
    this.goCustomerHelp = goCustomerHelp;
    this.goShowHelp = goShowHelp;
    this.goSteamSetTv = goSteamSetTv;
    this.linkInputEt = linkInputEt;
    this.steamCodeEt = steamCodeEt;
    this.steamInfo = steamInfo;
    this.steamInfoLayout = steamInfoLayout;
    this.steamInvalidTv = steamInvalidTv;
    this.steamQuickCheckbox = steamQuickCheckbox;
    this.steamQuickLl = steamQuickLl;
    this.toolbar = toolbar;
    this.unbindSteamTv = unbindSteamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params from the XML get no parent to resolve
   * against; use the three-argument form when the target container is known.
   */
  @NonNull
  public static ActivityAccountSteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params. The root is added to the parent below
   * only when asked, so parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityAccountSteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_steam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSteamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // The lookup order is the reporting order. If apikey_input_et and assistantDescTv are found
    // but bind_steam_tv is not, id still holds R.id.bind_steam_tv at the break, and botLevelTv and
    // every later id are never searched.
    missingId: {
      id = R.id.apikey_input_et;
      cn.fenreria.view.ClearableEditText apikeyInputEt = ViewBindings.findChildViewById(rootView, id);
      if (apikeyInputEt == null) {
        break missingId;
      }

      id = R.id.assistantDescTv;
      TextView assistantDescTv = ViewBindings.findChildViewById(rootView, id);
      if (assistantDescTv == null) {
        break missingId;
      }

      id = R.id.bind_steam_tv;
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

      id = R.id.go_customer_help;
      TextView goCustomerHelp = ViewBindings.findChildViewById(rootView, id);
      if (goCustomerHelp == null) {
        break missingId;
      }

      id = R.id.go_show_help;
      TextView goShowHelp = ViewBindings.findChildViewById(rootView, id);
      if (goShowHelp == null) {
        break missingId;
      }

      id = R.id.goSteamSetTv;
      TextView goSteamSetTv = ViewBindings.findChildViewById(rootView, id);
      if (goSteamSetTv == null) {
        break missingId;
      }

      id = R.id.link_input_et;
      PasteEditText linkInputEt = ViewBindings.findChildViewById(rootView, id);
      if (linkInputEt == null) {
        break missingId;
      }

      id = R.id.steam_code_et;
      cn.fenreria.view.ClearableEditText steamCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (steamCodeEt == null) {
        break missingId;
      }

      id = R.id.steamInfo;
      // Found as a plain View because this step only checks that it is present; typed access goes
      // through the nested binding made next.
      View steamInfo = ViewBindings.findChildViewById(rootView, id);
      if (steamInfo == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view. The
      // remaining lookups continue only if this call returns normally.
      ItemAccountSteamTopBinding binding_steamInfo = ItemAccountSteamTopBinding.bind(steamInfo);

      id = R.id.steamInfoLayout;
      LinearLayout steamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamInfoLayout == null) {
        break missingId;
      }

      id = R.id.steamInvalidTv;
      TextView steamInvalidTv = ViewBindings.findChildViewById(rootView, id);
      if (steamInvalidTv == null) {
        break missingId;
      }

      id = R.id.steam_quick_checkbox;
      Switch steamQuickCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (steamQuickCheckbox == null) {
        break missingId;
      }

      id = R.id.steam_quick_ll;
      LinearLayout steamQuickLl = ViewBindings.findChildViewById(rootView, id);
      if (steamQuickLl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Follows the same pattern as steamInfo: presence is checked on a plain View, then the view
      // is wrapped in its layout's binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.unbind_steam_tv;
      TextView unbindSteamTv = ViewBindings.findChildViewById(rootView, id);
      if (unbindSteamTv == null) {
        break missingId;
      }

      // The cast is the only requirement placed on the root itself. The nested bindings fill the
      // constructor's steamInfo and toolbar slots.
      return new ActivityAccountSteamBinding((LinearLayout) rootView, apikeyInputEt,
          assistantDescTv, bindSteamTv, botLevelTv, bottomHintLayout, getApikeyTv, getLinkTv,
          goCustomerHelp, goShowHelp, goSteamSetTv, linkInputEt, steamCodeEt, binding_steamInfo,
          steamInfoLayout, steamInvalidTv, steamQuickCheckbox, steamQuickLl, binding_toolbar,
          unbindSteamTv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
