/*
 * Fills thirteen view fields of SystemNewsFragment from its inflated root view: the message
 * RecyclerView, the SmartRefreshLayout and a set of login-form views. unbind nulls all of them.
 * Every lookup is required, so the constructor throws if any of these ids is absent from the
 * layout or has a different type. unbind can run once, because it clears target first and a second
 * call then throws.
 */
package cn.fenreria.ui.fragment.msg;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SystemNewsFragment_ViewBinding implements Unbinder {
  private SystemNewsFragment target;

  @UiThread
  public SystemNewsFragment_ViewBinding(SystemNewsFragment target, View source) {
    this.target = target;

    // The description string appears in the failure message and names the field that could not be
    // bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.system_msg_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loginUsernameEt = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'loginUsernameEt'", EditText.class);
    target.clearUsernameIb = Utils.findRequiredViewAsType(source, R.id.clear_username_ib, "field 'clearUsernameIb'", ImageButton.class);
    target.loginPswEt = Utils.findRequiredViewAsType(source, R.id.login_psw_et, "field 'loginPswEt'", EditText.class);
    target.clearPswIb = Utils.findRequiredViewAsType(source, R.id.clear_psw_ib, "field 'clearPswIb'", ImageButton.class);
    // login_check_read_img is cast to ImageButton, so the layout must declare that id as an
    // ImageButton or a subclass of it.
    target.loginCheckReadImg = Utils.findRequiredViewAsType(source, R.id.login_check_read_img, "field 'loginCheckReadImg'", ImageButton.class);
    target.loginReadTv = Utils.findRequiredViewAsType(source, R.id.login_read_tv, "field 'loginReadTv'", TextView.class);
    target.tvServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    target.forgetPswTv = Utils.findRequiredViewAsType(source, R.id.forget_psw_tv, "field 'forgetPswTv'", TextView.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    target.fasterLoginIv = Utils.findRequiredViewAsType(source, R.id.faster_login_iv, "field 'fasterLoginIv'", ImageView.class);
    target.loginOutLl = Utils.findRequiredViewAsType(source, R.id.login_out_ll, "field 'loginOutLl'", LinearLayout.class);
    // The lookups here and the nulling list in unbind must stay in step, or a view reference would
    // outlive the binding.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields lets the null check above reject repeat calls.
    this.target = null;

    target.recyclerView = null;
    target.loginUsernameEt = null;
    target.clearUsernameIb = null;
    target.loginPswEt = null;
    target.clearPswIb = null;
    target.loginCheckReadImg = null;
    target.loginReadTv = null;
    target.tvServiceAgreement = null;
    target.forgetPswTv = null;
    target.signInButton = null;
    target.fasterLoginIv = null;
    target.loginOutLl = null;
    target.smartRefresh = null;
  }
}
