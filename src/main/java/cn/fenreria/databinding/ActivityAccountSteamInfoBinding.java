/*
 * Maps the account-steam-info layout onto typed fields the same way as the account-steam binding,
 * with plain EditText inputs and a nested ItemAccountSteamTopBinding for the steamInfo sub-layout.
 * inflate passes the new tree to bind, which finds each child in field order and either builds the
 * binding or throws with the first missing id's name. Its ids are camelCase, for example
 * R.id.bindSteamTv rather than R.id.bind_steam_tv, so the two bindings look for different ids.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityAccountSteamInfoBinding implements ViewBinding {
  /**
   * Holds the view that bind received and getRoot returns; each other field is found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText apiKeyInputEt;

  @NonNull
  public final TextView assistantDescTv;

  @NonNull
  public final TextView bindSteamTv;

  @NonNull
  public final TextView botLevelTv;

  @NonNull
  public final EditText linkInputEt;

  @NonNull
  public final EditText steamCodeEt;

  /**
   * Holds a binding built by ItemAccountSteamTopBinding.bind from the view under R.id.steamInfo,
   * not the view itself.
   */
  @NonNull
  public final ItemAccountSteamTopBinding steamInfo;

  @NonNull
  public final LinearLayout steamInfoLayout;

  @NonNull
  public final TextView steamInvalidTv;

  @NonNull
  public final TextView unbindSteamTv;

  /**
   * Private; bind is the only caller, and it passes only values that have survived its null
   * checks.
   */
  private ActivityAccountSteamInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText apiKeyInputEt, @NonNull TextView assistantDescTv,
      @NonNull TextView bindSteamTv, @NonNull TextView botLevelTv, @NonNull EditText linkInputEt,
      @NonNull EditText steamCodeEt, @NonNull ItemAccountSteamTopBinding steamInfo,
      @NonNull LinearLayout steamInfoLayout, @NonNull TextView steamInvalidTv,
      @NonNull TextView unbindSteamTv) {
    this.rootView = rootView;
    this.apiKeyInputEt = apiKeyInputEt;
    this.assistantDescTv = assistantDescTv;
    this.bindSteamTv = bindSteamTv;
    this.botLevelTv = botLevelTv;
    this.linkInputEt = linkInputEt;
    this.steamCodeEt = steamCodeEt;
    this.steamInfo = steamInfo;
    this.steamInfoLayout = steamInfoLayout;
    this.steamInvalidTv = steamInvalidTv;
    this.unbindSteamTv = unbindSteamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSteamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced off in the inflater call so the root is added only by the explicit addView
   * below; a null parent with attachToParent true fails there.
   */
  @NonNull
  public static ActivityAccountSteamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_steam_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSteamInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Ids are checked in field order. For example, if apiKeyInputEt, assistantDescTv and
    // bindSteamTv are found but botLevelTv is not, the error names botLevelTv and linkInputEt
    // onward are skipped.
    missingId: {
      id = R.id.apiKeyInputEt;
      EditText apiKeyInputEt = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyInputEt == null) {
        break missingId;
      }

      id = R.id.assistantDescTv;
      TextView assistantDescTv = ViewBindings.findChildViewById(rootView, id);
      if (assistantDescTv == null) {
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

      id = R.id.linkInputEt;
      EditText linkInputEt = ViewBindings.findChildViewById(rootView, id);
      if (linkInputEt == null) {
        break missingId;
      }

      id = R.id.steamCodeEt;
      EditText steamCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (steamCodeEt == null) {
        break missingId;
      }

      id = R.id.steamInfo;
      // Found as a plain View, then wrapped by the nested binding only once it is known to be
      // non-null.
      View steamInfo = ViewBindings.findChildViewById(rootView, id);
      if (steamInfo == null) {
        break missingId;
      }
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

      id = R.id.unbindSteamTv;
      TextView unbindSteamTv = ViewBindings.findChildViewById(rootView, id);
      if (unbindSteamTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException after all the
      // lookups have passed.
      return new ActivityAccountSteamInfoBinding((LinearLayout) rootView, apiKeyInputEt,
          assistantDescTv, bindSteamTv, botLevelTv, linkInputEt, steamCodeEt, binding_steamInfo,
          steamInfoLayout, steamInvalidTv, unbindSteamTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
