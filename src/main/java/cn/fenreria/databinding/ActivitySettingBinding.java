/*
 * Binds the views of the settings layout to typed fields: several LinearLayout rows, text views,
 * images, a RelativeLayout, three plain View entries and an included toolbar. The inflate
 * overloads build the tree from the layout resource and pass it to bind. bind checks nineteen ids
 * one after another under the root and only then calls the private constructor. There is no
 * partial binding: the first id not found ends bind with a NullPointerException carrying its
 * resource name. The toolbar entry is wrapped into a nested ToolbarLayoutBinding rather than
 * stored as a view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * 设置
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutIgxeLl;

  @NonNull
  public final LinearLayout accountSafetyLl;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final LinearLayout checkUpdateLl;

  @NonNull
  public final LinearLayout clearCacheLl;

  @NonNull
  public final LinearLayout defaultGameLl;

  @NonNull
  public final TextView defaultGameTv;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView pushImg;

  @NonNull
  public final LinearLayout pushLl;

  @NonNull
  public final ImageView speedImg;

  @NonNull
  public final RelativeLayout speedRl;

  /**
   * Nested binding over the view with the toolbar id, not a view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final LinearLayout userAgreementLl;

  @NonNull
  public final TextView versionsNameTv;

  /**
   * Declared as plain View, so any view class under view1 is accepted; the same holds for view2
   * and view3.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Takes the root plus nineteen views in the order bind finds them; it is private, so every
   * instance has all of them non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutIgxeLl, @NonNull LinearLayout accountSafetyLl,
      @NonNull TextView cacheTv, @NonNull LinearLayout checkUpdateLl,
      @NonNull LinearLayout clearCacheLl, @NonNull LinearLayout defaultGameLl,
      @NonNull TextView defaultGameTv, @NonNull TextView exitBtn, @NonNull ImageView icon1,
      @NonNull ImageView pushImg, @NonNull LinearLayout pushLl, @NonNull ImageView speedImg,
      @NonNull RelativeLayout speedRl, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull LinearLayout userAgreementLl, @NonNull TextView versionsNameTv, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.aboutIgxeLl = aboutIgxeLl;
    this.accountSafetyLl = accountSafetyLl;
    this.cacheTv = cacheTv;
    this.checkUpdateLl = checkUpdateLl;
    this.clearCacheLl = clearCacheLl;
    this.defaultGameLl = defaultGameLl;
    this.defaultGameTv = defaultGameTv;
    this.exitBtn = exitBtn;
    this.icon1 = icon1;
    this.pushImg = pushImg;
    this.pushLl = pushLl;
    this.speedImg = speedImg;
    this.speedRl = speedRl;
    this.toolbar = toolbar;
    this.userAgreementLl = userAgreementLl;
    this.versionsNameTv = versionsNameTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while attachToRoot
    // stays false so attachment happens only below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each lookup sets id first and breaks out on null, so the code after this block always sees
    // the id of the lookup that failed.
    missingId: {
      id = R.id.about_igxe_ll;
      // The declared type is inferred for findViewById; if the view under about_igxe_ll is not a
      // LinearLayout, a ClassCastException is thrown instead of the missing-view error.
      LinearLayout aboutIgxeLl = rootView.findViewById(id);
      if (aboutIgxeLl == null) {
        break missingId;
      }

      id = R.id.account_safety_ll;
      LinearLayout accountSafetyLl = rootView.findViewById(id);
      if (accountSafetyLl == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.check_update_ll;
      LinearLayout checkUpdateLl = rootView.findViewById(id);
      if (checkUpdateLl == null) {
        break missingId;
      }

      id = R.id.clear_cache_ll;
      LinearLayout clearCacheLl = rootView.findViewById(id);
      if (clearCacheLl == null) {
        break missingId;
      }

      id = R.id.default_game_ll;
      LinearLayout defaultGameLl = rootView.findViewById(id);
      if (defaultGameLl == null) {
        break missingId;
      }

      id = R.id.default_game_tv;
      TextView defaultGameTv = rootView.findViewById(id);
      if (defaultGameTv == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      TextView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.push_img;
      ImageView pushImg = rootView.findViewById(id);
      if (pushImg == null) {
        break missingId;
      }

      id = R.id.push_ll;
      LinearLayout pushLl = rootView.findViewById(id);
      if (pushLl == null) {
        break missingId;
      }

      id = R.id.speed_img;
      ImageView speedImg = rootView.findViewById(id);
      if (speedImg == null) {
        break missingId;
      }

      id = R.id.speed_rl;
      RelativeLayout speedRl = rootView.findViewById(id);
      if (speedRl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the presence of the toolbar view is checked before it is wrapped.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before user_agreement_ll and the rest are checked, so a later missing id discards
      // this nested binding along with everything else.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.user_agreement_ll;
      LinearLayout userAgreementLl = rootView.findViewById(id);
      if (userAgreementLl == null) {
        break missingId;
      }

      id = R.id.versions_name_tv;
      TextView versionsNameTv = rootView.findViewById(id);
      if (versionsNameTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; a rootView that is not a LinearLayout
      // makes the cast throw.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutIgxeLl, accountSafetyLl,
          cacheTv, checkUpdateLl, clearCacheLl, defaultGameLl, defaultGameTv, exitBtn, icon1,
          pushImg, pushLl, speedImg, speedRl, binding_toolbar, userAgreementLl, versionsNameTv,
          view1, view2, view3);
    }
    // For example, if only view2 is missing, id holds R.id.view2 and the message ends with a name
    // of the form package:id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
