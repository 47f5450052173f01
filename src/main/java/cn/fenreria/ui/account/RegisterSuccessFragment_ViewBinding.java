/*
 * Binds the two TextViews of RegisterSuccessFragment from its root view and clears them on unbind.
 * A missing or wrong-typed view makes findRequiredViewAsType fail at bind time.
 */
package cn.fenreria.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class RegisterSuccessFragment_ViewBinding implements Unbinder {
    private RegisterSuccessFragment target;

    public RegisterSuccessFragment_ViewBinding(RegisterSuccessFragment target, View source) {
        this.target = target;

        target.mBindSteamTv = Utils.findRequiredViewAsType(source, R.id.tv_bind_steam, "field 'mBindSteamTv'", TextView.class);
        target.tvBindSteamLater = Utils.findRequiredViewAsType(source, R.id.tv_bind_steam_later, "field 'tvBindSteamLater'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterSuccessFragment target = this.target;
        // Because target is cleared below, a second unbind call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBindSteamTv = null;
        target.tvBindSteamLater = null;
    }
}
