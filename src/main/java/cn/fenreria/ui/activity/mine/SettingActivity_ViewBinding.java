/*
 * Binds SettingActivity's views and click handling, and undoes both on unbind. The constructor
 * stores eighteen views in the activity's fields. Ten of them, the rows, the two images and the
 * exit button, also get a debouncing click listener that passes the clicked view to onViewClicked,
 * which switches on its id. Each clickable view is also kept in a private field here, so unbind
 * can detach its listener after the activity's fields are nulled. The constructor is marked for
 * the UI thread, and unbind may be called only once.
 */
package cn.fenreria.ui.activity.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null marks the bindings as cleared.
     */
    private SettingActivity target;

    /**
     * Views that hold this binding's click listeners. They are kept apart from the activity's
     * fields so unbind can still reach them after those fields are set to null.
     */
    private View viewSpeedImg;
    private View viewSpeedRl;
    private View viewDefaultGameLl;
    private View viewAccountSafetyLl;
    private View viewPushImg;
    private View viewPushLl;
    private View viewClearCacheLl;
    private View viewUserAgreementLl;
    private View viewCheckUpdateLl;
    private View viewExitBtn;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // Plain fields are looked up with a type check. A missing id, or a view of another class,
        // throws with the field named in the message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
        // Reused for each clickable view: the view is found once, cast into the activity field,
        // remembered here, then given its listener.
        View view;
        // The message names the method too, because this view is needed both for the field and for
        // the click handler.
        view = Utils.findRequiredView(source, R.id.speed_img, "field 'speedImg' and method 'onViewClicked'");
        target.speedImg = Utils.castView(view, R.id.speed_img, "field 'speedImg'", ImageView.class);
        viewSpeedImg = view;
        // The listener calls the constructor's target argument, not this.target, so it keeps
        // working until it is removed, and unbind detaches it explicitly.
        // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts to
        // the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // speed_rl and speed_img both reach the same case in onViewClicked, so a tap on either one
        // toggles the same setting.
        view = Utils.findRequiredView(source, R.id.speed_rl, "field 'speedRl' and method 'onViewClicked'");
        target.speedRl = Utils.castView(view, R.id.speed_rl, "field 'speedRl'", RelativeLayout.class);
        viewSpeedRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.defaultGameTv = Utils.findRequiredViewAsType(source, R.id.default_game_tv, "field 'defaultGameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.default_game_ll, "field 'defaultGameLl' and method 'onViewClicked'");
        target.defaultGameLl = Utils.castView(view, R.id.default_game_ll, "field 'defaultGameLl'", LinearLayout.class);
        viewDefaultGameLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_safety_ll, "field 'accountSafetyLl' and method 'onViewClicked'");
        target.accountSafetyLl = Utils.castView(view, R.id.account_safety_ll, "field 'accountSafetyLl'", LinearLayout.class);
        viewAccountSafetyLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // push_img and push_ll likewise share one case, so either one flips push.
        view = Utils.findRequiredView(source, R.id.push_img, "field 'pushImg' and method 'onViewClicked'");
        target.pushImg = Utils.castView(view, R.id.push_img, "field 'pushImg'", ImageView.class);
        viewPushImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_ll, "field 'pushLl' and method 'onViewClicked'");
        target.pushLl = Utils.castView(view, R.id.push_ll, "field 'pushLl'", LinearLayout.class);
        viewPushLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'cacheTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clear_cache_ll, "field 'clearCacheLl' and method 'onViewClicked'");
        target.clearCacheLl = Utils.castView(view, R.id.clear_cache_ll, "field 'clearCacheLl'", LinearLayout.class);
        viewClearCacheLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_agreement_ll, "field 'userAgreementLl' and method 'onViewClicked'");
        target.userAgreementLl = Utils.castView(view, R.id.user_agreement_ll, "field 'userAgreementLl'", LinearLayout.class);
        viewUserAgreementLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.versionsNameTv = Utils.findRequiredViewAsType(source, R.id.versions_name_tv, "field 'versionsNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_update_ll, "field 'checkUpdateLl' and method 'onViewClicked'");
        target.checkUpdateLl = Utils.castView(view, R.id.check_update_ll, "field 'checkUpdateLl'", LinearLayout.class);
        viewCheckUpdateLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The exit button is bound last. Every clickable view follows the same steps, so adding
        // one needs a field here, a lookup, a cast, a listener and a matching detach in unbind.
        view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onViewClicked'");
        target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", Button.class);
        viewExitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Copying target to a local and clearing the field first makes a second call throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views. Activity code that runs
        // after this sees null.
        target.toolbarTitle = null;
        target.toolbarRightIb = null;
        target.toolbarRightTv = null;
        target.toolbar = null;
        target.icon1 = null;
        target.speedImg = null;
        target.speedRl = null;
        target.defaultGameTv = null;
        target.defaultGameLl = null;
        target.accountSafetyLl = null;
        target.pushImg = null;
        target.pushLl = null;
        target.cacheTv = null;
        target.clearCacheLl = null;
        target.userAgreementLl = null;
        target.versionsNameTv = null;
        target.checkUpdateLl = null;
        target.exitBtn = null;

        // Listeners are removed so a view that outlives the activity no longer forwards clicks to
        // it. Each view field is cleared right after its listener is removed.
        viewSpeedImg.setOnClickListener(null);
        viewSpeedImg = null;
        viewSpeedRl.setOnClickListener(null);
        viewSpeedRl = null;
        viewDefaultGameLl.setOnClickListener(null);
        viewDefaultGameLl = null;
        viewAccountSafetyLl.setOnClickListener(null);
        viewAccountSafetyLl = null;
        viewPushImg.setOnClickListener(null);
        viewPushImg = null;
        viewPushLl.setOnClickListener(null);
        viewPushLl = null;
        viewClearCacheLl.setOnClickListener(null);
        viewClearCacheLl = null;
        viewUserAgreementLl.setOnClickListener(null);
        viewUserAgreementLl = null;
        viewCheckUpdateLl.setOnClickListener(null);
        viewCheckUpdateLl = null;
        viewExitBtn.setOnClickListener(null);
        viewExitBtn = null;
    }
}
