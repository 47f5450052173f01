/*
 * Drives the one-tap phone login flow of the OneLogin library. register prepares it for logged-out
 * users, and requestToken shows its authorization screen. addAuthRegisterViewConfig adds a close
 * icon and a switch to code login to that screen. Results and button presses reach the caller
 * through the Listener interface, and dismissAuthActivity closes the screen. requestToken calls
 * addAuthRegisterViewConfig itself before building the theme, so the extra views are registered
 * before the screen opens.
 */
package cn.fenreria.ui.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.util.UserInfoManager;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONObject;

public final class LoginHelper {

    /**
     * For a logged-out user, the SDK is initialized only if it is not yet initialized, and a token
     * is pre-fetched only when no valid pre-fetch result exists, so repeated calls add no extra
     * work. For a logged-in user, cancel is called instead.
     */
    public static void register() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            if (!OneLoginHelper.with().isInitSuccess()) {
                OneLoginHelper.with().init(MyApplication.getContext(), "YOUR_ONELOGIN_APP_ID");
            }
            if (!OneLoginHelper.with().isPreGetTokenResultValidate()) {
                OneLoginHelper.with().register(null);
            }
        }else {
            OneLoginHelper.with().cancel();
        }
    }

    /**
     * Reports whether the pre-fetch started by register has left a result that is still valid.
     */
    public static boolean checkStatus() {
        return OneLoginHelper.with().isPreGetTokenResultValidate();
    }

    /**
     * Registers the custom views, builds the screen theme from the listed images, sizes and
     * offsets, then asks OneLogin for a token. Every callback forwards to listener only when
     * listener is non-null.
     */
    public static void requestToken(Activity tempActivity, final Listener listener) {
        addAuthRegisterViewConfig(tempActivity, listener);
        OneLoginThemeConfig.Builder builder = new OneLoginThemeConfig.Builder();
        builder.setAuthBGImgPath("login_bg");
        // 导航栏左上角
        builder.setAuthNavReturnImgView(
                "", 0, 0, true, 0);
        builder.setLogoImgView("logintitle", 97, 30, false, 77, 0, 0);
        builder.setNumberView(tempActivity.getResources().getColor(R.color.cWhite), 13, 192, 0, 0);
        builder.setSwitchView("", 0, 0, true, 0, 0, 0);
        builder.setPrivacyTextView("我已阅读并同意", "和", "及", "并使用本机号码登录");
        builder.setPrivacyClauseView(0xffbbd4ff, -16022317, 10);
        builder.setPrivacyAddFrenchQuotes(true);
        builder.setPrivacyClauseText("IGXE用户协议", AppUrl.USER_PROTOCOL, "隐私协议", AppUrl.PRIVACY_POLICY, "", "");
        builder.setPrivacyCheckBox("circle_off_60", "circle_on_60", false, 18, 18, -4, 5);
        builder.setSloganView(Color.parseColor("#ffbbd4ff"), 11, 238, 0, 0);
        builder.setLogBtnLayout("rc10_0b84d3fl_bg", "rc10_0b84d3fl_bg", 200, 40, 0, 207, 0);
        builder.setLogBtnLoadingView("", 0, 0, 0);
        builder.setBlockReturnEvent(true,true);

        OneLoginHelper.with().requestToken(tempActivity, builder.build(), new AbstractOneLoginListener() {
            // This field shadows the tempActivity parameter. The listener callbacks receive the
            // authorization activity stored in onAuthActivityCreate, and null if a callback
            // arrives before it.
            Activity tempActivity;

            @Override
            public void onLoginButtonClick() {
                // Button presses are forwarded only when the privacy checkbox is ticked, so a
                // press with the box unticked reaches no listener.
                if (listener != null)
                    if (OneLoginHelper.with().isPrivacyChecked())
                        listener.onButtonClick(tempActivity);
            }

            @Override
            public void onResult(JSONObject jsonObject) {
                try{
                    int status = jsonObject.getInt("status");
                    // These two status codes end here without reaching the listener. Every other
                    // status goes to listener.onResult.
                    if(status == -20301 || status == -20302){
                        return;
                    }

                    if (listener != null)
                        listener.onResult(jsonObject,tempActivity);
                }catch (Exception e){
                    // A result whose status is missing or is not an int still hands the raw JSON
                    // to the listener.
                    if (listener != null)
                        listener.onResult(jsonObject,tempActivity);
                }
            }

            @Override
            public void onAuthActivityCreate(Activity activity) {
                // Applies the app's dark or light theme to the OneLogin activity as it is created,
                // and keeps the activity for the other callbacks.
                if(UserInfoManager.getInstance().isDarkTheme()){
                    activity.setTheme(R.style.darkTheme);
                }else {
                    activity.setTheme(R.style.lightTheme);
                }
                tempActivity = activity;
            }
        });

    }

    /**
     * Adds two views to the OneLogin screen under the keys title and code_login. The close icon in
     * root view 1 notifies oneLoginFinish and then dismisses the screen. The centered text in root
     * view 0 notifies changeCodeLogin without dismissing the screen.
     */
    public static void addAuthRegisterViewConfig(Context context, Listener listener) {

        AuthRegisterViewConfig.Builder closeBuilder = new AuthRegisterViewConfig.Builder();
        closeBuilder.setCustomInterface(it -> {
            if(listener != null)
                listener.oneLoginFinish();
            dismissAuthActivity();
        });
        closeBuilder.setRootViewId(1);
        ImageView closeView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Margins and padding come from dimension resources, which pins the icon top-right with a
        // padded touch area.
        layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_13);
        layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        closeView.setPadding(padding,padding,padding,padding);
        closeView.setLayoutParams(layoutParams);
        closeView.setImageResource(R.drawable.close_icon);
        closeBuilder.setView(closeView);
        OneLoginHelper.with().addOneLoginRegisterViewConfig("title", closeBuilder.build());

        AuthRegisterViewConfig.Builder codeLoginBuilder = new AuthRegisterViewConfig.Builder();
        codeLoginBuilder.setCustomInterface(it -> {
            if(listener != null)
                listener.changeCodeLogin();
        });
        codeLoginBuilder.setRootViewId(0);
        TextView codeLoginView = new TextView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams2.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_159);
        codeLoginView.setLayoutParams(layoutParams2);
        codeLoginView.setText("验证码登录");
        codeLoginView.setTextSize(12);
        codeLoginView.setTextColor(context.getResources().getColor(R.color.cWhite));
        codeLoginBuilder.setView(codeLoginView);
        OneLoginHelper.with().addOneLoginRegisterViewConfig("code_login", codeLoginBuilder.build());
    }

    /**
     * Callbacks from the one-tap screen. tempActivity is the authorization activity, and it is
     * null when OneLogin has not yet reported that activity's creation.
     */
    public interface Listener {
        void onResult(JSONObject jsonObject, Activity tempActivity);

        void onButtonClick(Activity tempActivity);

        void oneLoginFinish();

        void changeCodeLogin();
    }

    /**
     * Closes the OneLogin authorization screen. The close icon also calls this after notifying the
     * listener.
     */
    public static void dismissAuthActivity(){
        OneLoginHelper.with().dismissAuthActivity();
    }
}
