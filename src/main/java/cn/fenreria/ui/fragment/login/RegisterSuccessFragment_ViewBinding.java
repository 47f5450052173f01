/*
 * Binds the bind-Steam and skip TextViews of RegisterSuccessFragment from its inflated root view
 * and clears them in unbind.
 */
package cn.fenreria.ui.fragment.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class RegisterSuccessFragment_ViewBinding implements Unbinder {
  private RegisterSuccessFragment target;

  @UiThread
  public RegisterSuccessFragment_ViewBinding(RegisterSuccessFragment target, View source) {
    this.target = target;

    target.mBindSteamTv = Utils.findRequiredViewAsType(source, R.id.tv_bind_steam, "field 'mBindSteamTv'", TextView.class);
    target.tvBindSteamLater = Utils.findRequiredViewAsType(source, R.id.tv_bind_steam_later, "field 'tvBindSteamLater'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above turns a repeated unbind into an
    // IllegalStateException.
    this.target = null;

    target.mBindSteamTv = null;
    target.tvBindSteamLater = null;
  }
}
