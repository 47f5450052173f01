/*
 * Binds R.layout.activity_bind_steam_token, whose root is a ScrollView, to thirty-six typed public
 * fields: thirty-two plain views plus four ItemBindSteamTokenStepBinding objects built from the
 * stepLayout1 to stepLayout4 containers. inflate creates the tree and delegates to bind. bind
 * looks up each ID in field order and stops at the first absent one with a NullPointerException
 * naming it; otherwise it passes every result to the private constructor. The four step containers
 * are found only as plain View and then handed to ItemBindSteamTokenStepBinding.bind, so their
 * inner structure is resolved by that class.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * The constructor is private and is called only at the end of bind after every lookup succeeded.
 * Every field is therefore non-null and belongs to the same root.
 */
public final class ActivityBindSteamTokenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field's declared widget type must match the view the layout puts under that ID.
   * findChildViewById is generic, so a mismatch surfaces as a ClassCastException at the assignment
   * in bind rather than as the missing-view error.
   */
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView binTipFlagView;

  @NonNull
  public final LinearLayout bindPhoneLayout;

  @NonNull
  public final TextView captchaCodeFlagView;

  @NonNull
  public final ImageView captchaCodeImageView;

  @NonNull
  public final LinearLayout captchaCodeLayout;

  /**
   * captchaCodeView, checkCodeView, phoneView, smsCodeView, steamAccountView and steamPasswordView
   * are the six EditText fields; the rest of the inputs here are TextView, ImageView, Button or
   * LinearLayout.
   */
  @NonNull
  public final EditText captchaCodeView;

  @NonNull
  public final TextView captchaTipFlagView0;

  @NonNull
  public final TextView captchaTipFlagView1;

  @NonNull
  public final TextView checkCodeFlagView;

  @NonNull
  public final LinearLayout checkCodeLayout;

  @NonNull
  public final EditText checkCodeView;

  @NonNull
  public final Button goManageView;

  @NonNull
  public final TextView pendingDateView;

  @NonNull
  public final TextView phoneFlagView;

  @NonNull
  public final EditText phoneView;

  /**
   * refreshCaptchaView is an ImageView while refreshTransferCodeView is a Button, so the two
   * refresh controls are looked up with different types.
   */
  @NonNull
  public final ImageView refreshCaptchaView;

  @NonNull
  public final Button refreshTransferCodeView;

  @NonNull
  public final TextView selectSteamAccountFlagView;

  @NonNull
  public final TextView selectSteamAccountView;

  @NonNull
  public final EditText smsCodeView;

  @NonNull
  public final TextView steamAccountFlagView;

  @NonNull
  public final EditText steamAccountView;

  @NonNull
  public final TextView steamPasswordFlagView;

  @NonNull
  public final EditText steamPasswordView;

  @NonNull
  public final TextView step3SteamAccountView;

  @NonNull
  public final LinearLayout stepContentLayout2;

  @NonNull
  public final LinearLayout stepContentLayout3;

  @NonNull
  public final LinearLayout stepContentLayout4;

  /**
   * These four fields hold bindings returned by ItemBindSteamTokenStepBinding.bind for the four
   * step containers, not the container views themselves.
   */
  @NonNull
  public final ItemBindSteamTokenStepBinding stepLayout1;

  @NonNull
  public final ItemBindSteamTokenStepBinding stepLayout2;

  @NonNull
  public final ItemBindSteamTokenStepBinding stepLayout3;

  @NonNull
  public final ItemBindSteamTokenStepBinding stepLayout4;

  @NonNull
  public final Button submitTransferView;

  @NonNull
  public final Button submitView;

  @NonNull
  public final Button toLastStepView;

  /**
   * All thirty-seven parameters are positional and must line up with the call at the end of bind.
   * Swapping two arguments of the same type, such as submitView and toLastStepView or
   * captchaTipFlagView0 and captchaTipFlagView1, still compiles but silently crosses the fields.
   */
  private ActivityBindSteamTokenBinding(@NonNull ScrollView rootView,
      @NonNull ImageView arrowView, @NonNull TextView binTipFlagView,
      @NonNull LinearLayout bindPhoneLayout, @NonNull TextView captchaCodeFlagView,
      @NonNull ImageView captchaCodeImageView, @NonNull LinearLayout captchaCodeLayout,
      @NonNull EditText captchaCodeView, @NonNull TextView captchaTipFlagView0,
      @NonNull TextView captchaTipFlagView1, @NonNull TextView checkCodeFlagView,
      @NonNull LinearLayout checkCodeLayout, @NonNull EditText checkCodeView,
      @NonNull Button goManageView, @NonNull TextView pendingDateView,
      @NonNull TextView phoneFlagView, @NonNull EditText phoneView,
      @NonNull ImageView refreshCaptchaView, @NonNull Button refreshTransferCodeView,
      @NonNull TextView selectSteamAccountFlagView, @NonNull TextView selectSteamAccountView,
      @NonNull EditText smsCodeView, @NonNull TextView steamAccountFlagView,
      @NonNull EditText steamAccountView, @NonNull TextView steamPasswordFlagView,
      @NonNull EditText steamPasswordView, @NonNull TextView step3SteamAccountView,
      @NonNull LinearLayout stepContentLayout2, @NonNull LinearLayout stepContentLayout3,
      @NonNull LinearLayout stepContentLayout4, @NonNull ItemBindSteamTokenStepBinding stepLayout1,
      @NonNull ItemBindSteamTokenStepBinding stepLayout2,
      @NonNull ItemBindSteamTokenStepBinding stepLayout3,
      @NonNull ItemBindSteamTokenStepBinding stepLayout4, @NonNull Button submitTransferView,
      @NonNull Button submitView, @NonNull Button toLastStepView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.binTipFlagView = binTipFlagView;
    this.bindPhoneLayout = bindPhoneLayout;
    this.captchaCodeFlagView = captchaCodeFlagView;
    this.captchaCodeImageView = captchaCodeImageView;
    this.captchaCodeLayout = captchaCodeLayout;
    this.captchaCodeView = captchaCodeView;
    this.captchaTipFlagView0 = captchaTipFlagView0;
    this.captchaTipFlagView1 = captchaTipFlagView1;
    this.checkCodeFlagView = checkCodeFlagView;
    this.checkCodeLayout = checkCodeLayout;
    this.checkCodeView = checkCodeView;
    this.goManageView = goManageView;
    this.pendingDateView = pendingDateView;
    this.phoneFlagView = phoneFlagView;
    this.phoneView = phoneView;
    this.refreshCaptchaView = refreshCaptchaView;
    this.refreshTransferCodeView = refreshTransferCodeView;
    this.selectSteamAccountFlagView = selectSteamAccountFlagView;
    this.selectSteamAccountView = selectSteamAccountView;
    this.smsCodeView = smsCodeView;
    this.steamAccountFlagView = steamAccountFlagView;
    this.steamAccountView = steamAccountView;
    this.steamPasswordFlagView = steamPasswordFlagView;
    this.steamPasswordView = steamPasswordView;
    this.step3SteamAccountView = step3SteamAccountView;
    this.stepContentLayout2 = stepContentLayout2;
    this.stepContentLayout3 = stepContentLayout3;
    this.stepContentLayout4 = stepContentLayout4;
    this.stepLayout1 = stepLayout1;
    this.stepLayout2 = stepLayout2;
    this.stepLayout3 = stepLayout3;
    this.stepLayout4 = stepLayout4;
    this.submitTransferView = submitTransferView;
    this.submitView = submitView;
    this.toLastStepView = toLastStepView;
  }

  /**
   * Returns the same ScrollView that bind received, typed as ScrollView rather than View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindSteamTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false give a detached root that the caller must place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindSteamTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent. The manual addView
    // then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_steam_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindSteamTokenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    // Any break leaves this labeled block, skips the return and reaches the throw with id still
    // set to the ID that failed. The label and the later String share a name legally because Java
    // keeps labels in their own namespace.
    missingId: {
      // Lookups run in the same order as the fields, and id is reassigned just before each one.
      // That reassignment is why id names the failed view when a break happens.
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.binTipFlagView;
      TextView binTipFlagView = ViewBindings.findChildViewById(rootView, id);
      if (binTipFlagView == null) {
        break missingId;
      }

      id = R.id.bindPhoneLayout;
      LinearLayout bindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.captchaCodeFlagView;
      TextView captchaCodeFlagView = ViewBindings.findChildViewById(rootView, id);
      if (captchaCodeFlagView == null) {
        break missingId;
      }

      id = R.id.captchaCodeImageView;
      ImageView captchaCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (captchaCodeImageView == null) {
        break missingId;
      }

      id = R.id.captchaCodeLayout;
      LinearLayout captchaCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (captchaCodeLayout == null) {
        break missingId;
      }

      id = R.id.captchaCodeView;
      EditText captchaCodeView = ViewBindings.findChildViewById(rootView, id);
      if (captchaCodeView == null) {
        break missingId;
      }

      id = R.id.captchaTipFlagView0;
      TextView captchaTipFlagView0 = ViewBindings.findChildViewById(rootView, id);
      if (captchaTipFlagView0 == null) {
        break missingId;
      }

      id = R.id.captchaTipFlagView1;
      TextView captchaTipFlagView1 = ViewBindings.findChildViewById(rootView, id);
      if (captchaTipFlagView1 == null) {
        break missingId;
      }

      id = R.id.checkCodeFlagView;
      TextView checkCodeFlagView = ViewBindings.findChildViewById(rootView, id);
      if (checkCodeFlagView == null) {
        break missingId;
      }

      id = R.id.checkCodeLayout;
      LinearLayout checkCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkCodeLayout == null) {
        break missingId;
      }

      id = R.id.checkCodeView;
      EditText checkCodeView = ViewBindings.findChildViewById(rootView, id);
      if (checkCodeView == null) {
        break missingId;
      }

      // goManageView, refreshTransferCodeView, submitTransferView, submitView and toLastStepView
      // are the five Button lookups. Each must be a Button in the layout or the assignment throws
      // ClassCastException.
      id = R.id.goManageView;
      Button goManageView = ViewBindings.findChildViewById(rootView, id);
      if (goManageView == null) {
        break missingId;
      }

      id = R.id.pendingDateView;
      TextView pendingDateView = ViewBindings.findChildViewById(rootView, id);
      if (pendingDateView == null) {
        break missingId;
      }

      id = R.id.phoneFlagView;
      TextView phoneFlagView = ViewBindings.findChildViewById(rootView, id);
      if (phoneFlagView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      EditText phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.refreshCaptchaView;
      ImageView refreshCaptchaView = ViewBindings.findChildViewById(rootView, id);
      if (refreshCaptchaView == null) {
        break missingId;
      }

      id = R.id.refreshTransferCodeView;
      Button refreshTransferCodeView = ViewBindings.findChildViewById(rootView, id);
      if (refreshTransferCodeView == null) {
        break missingId;
      }

      id = R.id.selectSteamAccountFlagView;
      TextView selectSteamAccountFlagView = ViewBindings.findChildViewById(rootView, id);
      if (selectSteamAccountFlagView == null) {
        break missingId;
      }

      id = R.id.selectSteamAccountView;
      TextView selectSteamAccountView = ViewBindings.findChildViewById(rootView, id);
      if (selectSteamAccountView == null) {
        break missingId;
      }

      id = R.id.smsCodeView;
      EditText smsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeView == null) {
        break missingId;
      }

      id = R.id.steamAccountFlagView;
      TextView steamAccountFlagView = ViewBindings.findChildViewById(rootView, id);
      if (steamAccountFlagView == null) {
        break missingId;
      }

      id = R.id.steamAccountView;
      EditText steamAccountView = ViewBindings.findChildViewById(rootView, id);
      if (steamAccountView == null) {
        break missingId;
      }

      id = R.id.steamPasswordFlagView;
      TextView steamPasswordFlagView = ViewBindings.findChildViewById(rootView, id);
      if (steamPasswordFlagView == null) {
        break missingId;
      }

      id = R.id.steamPasswordView;
      EditText steamPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (steamPasswordView == null) {
        break missingId;
      }

      // step3SteamAccountView is a separate TextView from selectSteamAccountView and
      // steamAccountView, and each needs its own ID in the layout.
      id = R.id.step3SteamAccountView;
      TextView step3SteamAccountView = ViewBindings.findChildViewById(rootView, id);
      if (step3SteamAccountView == null) {
        break missingId;
      }

      id = R.id.stepContentLayout2;
      LinearLayout stepContentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (stepContentLayout2 == null) {
        break missingId;
      }

      id = R.id.stepContentLayout3;
      LinearLayout stepContentLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (stepContentLayout3 == null) {
        break missingId;
      }

      id = R.id.stepContentLayout4;
      LinearLayout stepContentLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (stepContentLayout4 == null) {
        break missingId;
      }

      // The step container is fetched as a plain View because its typed children are resolved by
      // ItemBindSteamTokenStepBinding rather than by this class.
      id = R.id.stepLayout1;
      View stepLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout1 == null) {
        break missingId;
      }
      // The nested bind runs immediately, before stepLayout2 and every later ID are looked up.
      // Whatever it does with a malformed container therefore happens ahead of the later checks.
      ItemBindSteamTokenStepBinding binding_stepLayout1 = ItemBindSteamTokenStepBinding.bind(stepLayout1);

      id = R.id.stepLayout2;
      View stepLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout2 == null) {
        break missingId;
      }
      // Same pattern as stepLayout1: the container must exist under rootView, then its own binding
      // is built from it.
      ItemBindSteamTokenStepBinding binding_stepLayout2 = ItemBindSteamTokenStepBinding.bind(stepLayout2);

      id = R.id.stepLayout3;
      View stepLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout3 == null) {
        break missingId;
      }
      ItemBindSteamTokenStepBinding binding_stepLayout3 = ItemBindSteamTokenStepBinding.bind(stepLayout3);

      id = R.id.stepLayout4;
      View stepLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout4 == null) {
        break missingId;
      }
      ItemBindSteamTokenStepBinding binding_stepLayout4 = ItemBindSteamTokenStepBinding.bind(stepLayout4);

      // The last three lookups run only after all four nested step bindings have been built.
      id = R.id.submitTransferView;
      Button submitTransferView = ViewBindings.findChildViewById(rootView, id);
      if (submitTransferView == null) {
        break missingId;
      }

      id = R.id.submitView;
      Button submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.toLastStepView;
      Button toLastStepView = ViewBindings.findChildViewById(rootView, id);
      if (toLastStepView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; another root type throws
      // ClassCastException here after all lookups have already succeeded.
      return new ActivityBindSteamTokenBinding((ScrollView) rootView, arrowView, binTipFlagView,
          bindPhoneLayout, captchaCodeFlagView, captchaCodeImageView, captchaCodeLayout,
          captchaCodeView, captchaTipFlagView0, captchaTipFlagView1, checkCodeFlagView,
          checkCodeLayout, checkCodeView, goManageView, pendingDateView, phoneFlagView, phoneView,
          refreshCaptchaView, refreshTransferCodeView, selectSteamAccountFlagView,
          selectSteamAccountView, smsCodeView, steamAccountFlagView, steamAccountView,
          steamPasswordFlagView, steamPasswordView, step3SteamAccountView, stepContentLayout2,
          stepContentLayout3, stepContentLayout4, binding_stepLayout1, binding_stepLayout2,
          binding_stepLayout3, binding_stepLayout4, submitTransferView, submitView,
          toLastStepView);
    }
    // Example: every view through pendingDateView is found but phoneFlagView is absent. Then id
    // stays at R.id.phoneFlagView, the remaining lookups and nested step bindings never run, and
    // the message ends with phoneFlagView's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
