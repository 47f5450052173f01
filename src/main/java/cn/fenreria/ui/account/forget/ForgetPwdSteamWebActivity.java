/*
 * Reuses the Steam binding web page, but here getUrl only calls initWeb.
 */
package cn.fenreria.ui.account.forget;

import cn.fenreria.ui.account.BindSteamWebActivity;

//重置流程：Steam绑定页
public class ForgetPwdSteamWebActivity extends BindSteamWebActivity {
    @Override
    protected void getUrl() {
        initWeb();
    }

}
