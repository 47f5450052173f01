/*
 * Connects an AccountSecurityActivity to its layout by looking up text, image and layout views by
 * id into the activity's fields. It also gives eleven row views debounced click listeners that all
 * call the activity's onViewClicked. Only bonus_ll is both stored in a field and clickable; the
 * other ten clickable rows are looked up just for their listeners and kept in private fields of
 * this class. unbind reverses both steps once, nulling the activity's fields and then detaching
 * each listener.
 */
package cn.fenreria.ui.personal.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and the null check in unbind relies on this.
     */
    private AccountSecurityActivity target;

    /**
     * One field per clickable view, kept only so unbind can clear its listener; none of them is
     * exposed to the activity.
     */
    private View bonusLlClickView;
    private View igxeAccountLlClickView;
    private View nicknameLlClickView;
    private View experienceLlClickView;
    private View reputationLlClickView;
    private View phoneLlClickView;
    private View emailLlClickView;
    private View passwordLlClickView;
    private View steamAccountLlClickView;
    private View loginDeviceLlClickView;
    private View realNameLlClickView;

    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        // Searches the window's decor view, so the activity's content view must be set first or
        // the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        // Every lookup is required: an id absent from the source, or a view of another type,
        // throws at once and names the field in the message.
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.experienceTv = Utils.findRequiredViewAsType(source, R.id.experience_tv, "field 'experienceTv'", TextView.class);
        target.reputationTv = Utils.findRequiredViewAsType(source, R.id.reputation_tv, "field 'reputationTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);

        // The bonus row needs both the field and a listener, so it is found as a plain View and
        // cast to LinearLayout, and then the same object gets the listener.
        View viewBonusLL = Utils.findRequiredView(source, R.id.bonus_ll, "field 'bonusLL' and method 'onViewClicked'");
        target.bonusLL = Utils.castView(viewBonusLL, R.id.bonus_ll, "field 'bonusLL'", LinearLayout.class);
        bonusLlClickView = viewBonusLL;
        // Like every listener in this class, it forwards to onViewClicked, so that method has to
        // branch on the view's id.
        viewBonusLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.bonusTv = Utils.findRequiredViewAsType(source, R.id.bonus_tv, "field 'bonusTv'", TextView.class);
        target.realNameArrrowIv = Utils.findRequiredViewAsType(source, R.id.real_name_arrrow_iv, "field 'realNameArrrowIv'", ImageView.class);
        target.realNameStatusTv = Utils.findRequiredViewAsType(source, R.id.real_name_status_tv, "field 'realNameStatusTv'", TextView.class);
        // The field logoutLl is filled from the delete_account_ll id and gets no listener here.
        target.logoutLl = Utils.findRequiredViewAsType(source, R.id.delete_account_ll, "field 'logoutLl'", LinearLayout.class);

        // From here on, each row is found only to attach a listener. The activity gets no field
        // for it, and the message names just the method.
        View viewIgxeAccountLL = Utils.findRequiredView(source, R.id.igxe_account_ll, "method 'onViewClicked'");
        igxeAccountLlClickView = viewIgxeAccountLL;
        // The debounced listener ignores clicks on any debounced view until a reset posted by the
        // first click runs on the main thread, so a fast double tap calls onViewClicked once.
        viewIgxeAccountLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewNicknameLL = Utils.findRequiredView(source, R.id.nickname_ll,"method 'onViewClicked'");
        nicknameLlClickView = viewNicknameLL;
        viewNicknameLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        View viewExperienceLL = Utils.findRequiredView(source, R.id.experience_ll,"method 'onViewClicked'");
        experienceLlClickView = viewExperienceLL;
        viewExperienceLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewReputationLL = Utils.findRequiredView(source, R.id.reputation_ll,"method 'onViewClicked'");
        reputationLlClickView = viewReputationLL;
        viewReputationLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewPhoneLL = Utils.findRequiredView(source, R.id.phone_ll,"method 'onViewClicked'");
        phoneLlClickView = viewPhoneLL;
        viewPhoneLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewEmailLL = Utils.findRequiredView(source, R.id.email_ll,"method 'onViewClicked'");
        emailLlClickView = viewEmailLL;
        viewEmailLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewPasswordLL = Utils.findRequiredView(source, R.id.password_ll,"method 'onViewClicked'");
        passwordLlClickView = viewPasswordLL;
        viewPasswordLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewSteamAccountLL = Utils.findRequiredView(source, R.id.steam_account_ll,"method 'onViewClicked'");
        steamAccountLlClickView = viewSteamAccountLL;
        viewSteamAccountLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewLoginDeviceLL = Utils.findRequiredView(source, R.id.login_device_ll,"method 'onViewClicked'");
        loginDeviceLlClickView = viewLoginDeviceLL;
        viewLoginDeviceLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewRealNameLL = Utils.findRequiredView(source, R.id.real_name_ll,"method 'onViewClicked'");
        realNameLlClickView = viewRealNameLL;
        viewRealNameLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable while this.target is cleared first, so a
        // second call fails the null check.
        AccountSecurityActivity target = this.target;
        // Calling unbind twice throws rather than touching views that were already released.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clears every field the constructor set on the activity, including bonusLL, so it stops
        // referencing views after unbind.
        target.accountTv = null;
        target.nicknameTv = null;
        target.experienceTv = null;
        target.reputationTv = null;
        target.phoneTv = null;
        target.emailTv = null;
        target.bonusLL = null;
        target.bonusTv = null;
        target.realNameArrrowIv = null;
        target.realNameStatusTv = null;
        target.logoutLl = null;

        // Removing the listeners releases the anonymous listeners that capture target. The click
        // views are then nulled so this binding holds no views either.
        bonusLlClickView.setOnClickListener(null);
        bonusLlClickView = null;

        igxeAccountLlClickView.setOnClickListener(null);
        igxeAccountLlClickView = null;

        nicknameLlClickView.setOnClickListener(null);
        nicknameLlClickView = null;

        experienceLlClickView.setOnClickListener(null);
        experienceLlClickView = null;

        reputationLlClickView.setOnClickListener(null);
        reputationLlClickView = null;

        phoneLlClickView.setOnClickListener(null);
        phoneLlClickView = null;

        emailLlClickView.setOnClickListener(null);
        emailLlClickView = null;

        passwordLlClickView.setOnClickListener(null);
        passwordLlClickView = null;

        steamAccountLlClickView.setOnClickListener(null);
        steamAccountLlClickView = null;

        loginDeviceLlClickView.setOnClickListener(null);
        loginDeviceLlClickView = null;

        realNameLlClickView.setOnClickListener(null);
        realNameLlClickView = null;
    }
}
