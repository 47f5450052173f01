/*
 * Binds the views of the activity_account_security layout to typed final fields, so callers reach
 * each row and label without their own findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or hand an already inflated
 * root straight to bind. bind looks up each required id in a fixed order and calls the private
 * constructor only once every view is found. The first absent id stops the lookups and is reported
 * by its resource name in a NullPointerException. getRoot returns the LinearLayout root that holds
 * all bound views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Once an instance exists, every field holds a found view, because bind is the only path to the
 * constructor and returns only after all lookups succeed.
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot, the one method ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids: a snake_case id such as account_tv becomes accountTv, while
   * an id already in camelCase, like personalAuthorizationTv, keeps its spelling.
   */
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final LinearLayout bonusLl;

  @NonNull
  public final TextView bonusTv;

  @NonNull
  public final LinearLayout deleteAccountLl;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final LinearLayout experienceLl;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final LinearLayout igxeAccountLl;

  @NonNull
  public final LinearLayout loginDeviceLl;

  @NonNull
  public final LinearLayout nicknameLl;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout passwordLl;

  /**
   * One of only two ImageView fields; the declared type must match the view in the layout, since
   * bind assigns each lookup result to that type.
   */
  @NonNull
  public final ImageView personalAuthorizationArrowIv;

  @NonNull
  public final LinearLayout personalAuthorizationLl;

  @NonNull
  public final TextView personalAuthorizationTv;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView pswTv;

  /**
   * Spelled with three r's to match the real_name_arrrow_iv id used in bind; renaming that id in
   * the layout removes the R constant and bind stops compiling.
   */
  @NonNull
  public final ImageView realNameArrrowIv;

  @NonNull
  public final LinearLayout realNameLl;

  @NonNull
  public final TextView realNameStatusTv;

  @NonNull
  public final LinearLayout reputationLl;

  @NonNull
  public final TextView reputationTv;

  @NonNull
  public final LinearLayout steamAccountLl;

  /**
   * Parameters, fields and the lookups in bind all follow the field names in alphabetical order,
   * so a new view goes in the same place in each; the constructor only assigns, and all checking
   * happens in bind.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTv, @NonNull LinearLayout bonusLl, @NonNull TextView bonusTv,
      @NonNull LinearLayout deleteAccountLl, @NonNull LinearLayout emailLl,
      @NonNull TextView emailTv, @NonNull LinearLayout experienceLl,
      @NonNull TextView experienceTv, @NonNull LinearLayout igxeAccountLl,
      @NonNull LinearLayout loginDeviceLl, @NonNull LinearLayout nicknameLl,
      @NonNull TextView nicknameTv, @NonNull LinearLayout passwordLl,
      @NonNull ImageView personalAuthorizationArrowIv,
      @NonNull LinearLayout personalAuthorizationLl,
      @NonNull TextView personalAuthorizationTv, @NonNull LinearLayout phoneLl,
      @NonNull TextView phoneTv, @NonNull TextView pswTv, @NonNull ImageView realNameArrrowIv,
      @NonNull LinearLayout realNameLl, @NonNull TextView realNameStatusTv,
      @NonNull LinearLayout reputationLl, @NonNull TextView reputationTv,
      @NonNull LinearLayout steamAccountLl) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.bonusLl = bonusLl;
    this.bonusTv = bonusTv;
    this.deleteAccountLl = deleteAccountLl;
    this.emailLl = emailLl;
    this.emailTv = emailTv;
    this.experienceLl = experienceLl;
    this.experienceTv = experienceTv;
    this.igxeAccountLl = igxeAccountLl;
    this.loginDeviceLl = loginDeviceLl;
    this.nicknameLl = nicknameLl;
    this.nicknameTv = nicknameTv;
    this.passwordLl = passwordLl;
    this.personalAuthorizationArrowIv = personalAuthorizationArrowIv;
    this.personalAuthorizationLl = personalAuthorizationLl;
    this.personalAuthorizationTv = personalAuthorizationTv;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.pswTv = pswTv;
    this.realNameArrrowIv = realNameArrrowIv;
    this.realNameLl = realNameLl;
    this.realNameStatusTv = realNameStatusTv;
    this.reputationLl = reputationLl;
    this.reputationTv = reputationTv;
    this.steamAccountLl = steamAccountLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root element, so its layout_
    // attributes are dropped; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's LayoutParams apply to the root
    // while the call still returns the layout root, not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root inflated elsewhere, which must be a LinearLayout containing all 25 ids; lookups
   * stop at the first miss, so only one absent id is reported even when several are missing.
   */
  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // For example, if account_tv and bonus_ll are found but bonus_tv is not, id holds
    // R.id.bonus_tv at the break and the remaining 22 ids are never searched.
    missingId: {
      id = R.id.account_tv;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when the id is absent or rootView is not a ViewGroup.
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.bonus_ll;
      LinearLayout bonusLl = ViewBindings.findChildViewById(rootView, id);
      if (bonusLl == null) {
        break missingId;
      }

      id = R.id.bonus_tv;
      TextView bonusTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusTv == null) {
        break missingId;
      }

      id = R.id.delete_account_ll;
      LinearLayout deleteAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLl == null) {
        break missingId;
      }

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.experience_ll;
      LinearLayout experienceLl = ViewBindings.findChildViewById(rootView, id);
      if (experienceLl == null) {
        break missingId;
      }

      id = R.id.experience_tv;
      TextView experienceTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceTv == null) {
        break missingId;
      }

      id = R.id.igxe_account_ll;
      LinearLayout igxeAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (igxeAccountLl == null) {
        break missingId;
      }

      id = R.id.login_device_ll;
      LinearLayout loginDeviceLl = ViewBindings.findChildViewById(rootView, id);
      if (loginDeviceLl == null) {
        break missingId;
      }

      id = R.id.nickname_ll;
      LinearLayout nicknameLl = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLl == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.password_ll;
      LinearLayout passwordLl = ViewBindings.findChildViewById(rootView, id);
      if (passwordLl == null) {
        break missingId;
      }

      id = R.id.personalAuthorizationArrowIv;
      // If the view with this id is not an ImageView, this assignment throws ClassCastException
      // instead of yielding null, so a wrong type is not reported through the missingId path.
      ImageView personalAuthorizationArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (personalAuthorizationArrowIv == null) {
        break missingId;
      }

      id = R.id.personal_authorization_ll;
      LinearLayout personalAuthorizationLl = ViewBindings.findChildViewById(rootView, id);
      if (personalAuthorizationLl == null) {
        break missingId;
      }

      id = R.id.personalAuthorizationTv;
      TextView personalAuthorizationTv = ViewBindings.findChildViewById(rootView, id);
      if (personalAuthorizationTv == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.psw_tv;
      TextView pswTv = ViewBindings.findChildViewById(rootView, id);
      if (pswTv == null) {
        break missingId;
      }

      id = R.id.real_name_arrrow_iv;
      ImageView realNameArrrowIv = ViewBindings.findChildViewById(rootView, id);
      if (realNameArrrowIv == null) {
        break missingId;
      }

      id = R.id.real_name_ll;
      LinearLayout realNameLl = ViewBindings.findChildViewById(rootView, id);
      if (realNameLl == null) {
        break missingId;
      }

      id = R.id.real_name_status_tv;
      TextView realNameStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameStatusTv == null) {
        break missingId;
      }

      id = R.id.reputation_ll;
      LinearLayout reputationLl = ViewBindings.findChildViewById(rootView, id);
      if (reputationLl == null) {
        break missingId;
      }

      id = R.id.reputation_tv;
      TextView reputationTv = ViewBindings.findChildViewById(rootView, id);
      if (reputationTv == null) {
        break missingId;
      }

      id = R.id.steam_account_ll;
      LinearLayout steamAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (steamAccountLl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have already passed.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, accountTv, bonusLl,
          bonusTv, deleteAccountLl, emailLl, emailTv, experienceLl, experienceTv, igxeAccountLl,
          loginDeviceLl, nicknameLl, nicknameTv, passwordLl, personalAuthorizationArrowIv,
          personalAuthorizationLl, personalAuthorizationTv, phoneLl, phoneTv, pswTv,
          realNameArrrowIv, realNameLl, realNameStatusTv, reputationLl, reputationTv,
          steamAccountLl);
    }
    // getResourceName yields the full package:type/entry form, ending in id/bonus_tv for the
    // example above, which names the view far more readably than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means the caller gets either a complete binding or this exception, never a partly
    // filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
