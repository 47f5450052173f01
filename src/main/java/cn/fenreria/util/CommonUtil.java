/*
 * Static helpers shared by many screens, grouped loosely: device and user-agent strings, masking
 * of emails, phones, names and card numbers, price and money text styling, keyboard and clipboard
 * handling, paging of list data, sticker and wear views, chart styling, order-screen navigation,
 * and raw OkHttp calls routed through a shared Steam interceptor. Nothing is instantiated; a few
 * static fields cache computed strings, and `pressTime` is one click clock shared by every caller
 * of `isSingleClick`. The list helpers pair with `SmartRefreshLayout`: `dealDataWitPage` clears
 * page 1, `dealData` appends rows, adds a `DataEmpty1` placeholder when the list stays empty and
 * sets the load-more state. The two `execute...` methods build a fresh client per call and report
 * back through `SteamApiKeyCallBack` on OkHttp's callback thread. `executeGetTradeLink` follows up
 * to three redirects itself while reusing one cookie list.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.dialog.TextDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.request.ShareCodeInfo;
import cn.fenreria.entity.result.RedPacketShareInfo;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.entity.result.Subs;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ActivityApi;
import cn.fenreria.interfaze.SteamApiKeyCallBack;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.order.CdkOrderSellerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderBuyerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderCdkBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.view.GraphicalLabelTextView;
import cn.fenreria.view.RoundTextView;

import com.ajax.webkit.CookieUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.util.SteamOkhttpUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CommonUtil {

    /**
     * Cached on the first `getUserAgent` call and never rebuilt, so a theme or density change
     * later in the process is not reflected.
     */
    private static String userAgent;
    /**
     * Cached MD5 hex string from `getUniqueId`; stays empty until that method first runs.
     */
    private static String uniqueId;
    /**
     * Cached Base64 result of `getDevInfo`, built once per process.
     */
    private static String deviceInfo;

    /**
     * Plain static value with a getter and setter; nothing else in this class reads or writes it.
     */
    public static long deadline;

    public static UserInfoResult userInfo;

    /**
     * Bundle key under which `findFragment` stores a fragment's tag, and later reads it back to
     * match an existing fragment.
     */
    private static final String FRAGMENT_TAG = "FRAGMENT_TAG";



    /**
     * Wipes the WebView cookie store. Both remove calls take a null callback, so they run
     * asynchronously without reporting completion. Accepting cookies is switched back on
     * afterwards, and `flush` pushes the store to disk.
     */
    public static void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookies(null);
        cookieManager.setAcceptCookie(true);
        CookieManager.getInstance().flush();
    }




    /**
     * 生成唯一标识
     */
    public static String getUniqueId(Context context) {
        // Built once from the secure settings ANDROID_ID joined to `Build.SERIAL`, then hashed by
        // `toMD5` into 32 lowercase hex characters. Later calls return the cached value and ignore
        // the context.
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = toMD5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL);
        }
        return uniqueId;
    }

    /**
     * 获取android版本号
     */
    public static String getOS() {
        return Build.VERSION.RELEASE;
    }


    /**
     * Joins the fields with ';': platform, version name with the version number in parentheses,
     * brand and model, OS release, "dark" or "light" from `UserInfoManager`, and screen density.
     * The result is cached in `userAgent` on the first call.
     */
    public static String getUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "Android" + ";" + getLocalVersionName(MyApplication.getContext()) + "(" + getLocalVersion(MyApplication.getContext()) + ")" + ";" + Build.BRAND + " " + Build.MODEL + ";" + Build.VERSION.RELEASE + ";" + (UserInfoManager.getInstance().isDarkTheme() ? "dark" : "light") + ";" + ScreenUtils.getDisplayMetrics().density;
        }
        return userAgent;
    }

    /**
     * Cuts to `maxlength` characters and adds "..." only when the text is longer, e.g. "abcdef"
     * with 3 gives "abc...". Text exactly `maxlength` long, empty text or null is returned
     * unchanged.
     */
    public static String getTrimText(String content,int maxlength){

        String result=content;
        if (StringUtils.isNotEmpty(content) && content.length()>maxlength){
            result=content.substring(0,maxlength)+"...";
        }
        return result;
    }

    /**
     * 获取设备信息
     */
    public static String getDevInfo() {
        // Formats "device name:uniqueId:Android release" and Base64-encodes it with NO_WRAP, so
        // the result has no line breaks. Colons are stripped from the device name first so that
        // ':' still splits the three fields. The result is cached after the first call.
        if (TextUtils.isEmpty(deviceInfo)) {
            deviceInfo = String.format("%s:%s:%s", getDeviceName().replace(":", ""), getUniqueId(MyApplication.getContext()), "Android " + getOS());
            deviceInfo = Base64.encodeToString(deviceInfo.getBytes(), Base64.NO_WRAP);
        }
        return deviceInfo;
    }

    /**
     * 租赁时Steam登录失效，提示前往登录
     */
    public static void handleLeaseCookieInvalid(Activity activity, String message, String steamUid) {
        // Shows a two-button dialog. Only the right button acts: it opens the Steam login page for
        // result through `showLeaseSteamAccelerateDialog`. A null activity shows nothing.
        if (activity == null) {
            return;
        }
        SimpleDialog.with(activity).setMessage(message).setLeftItem(new ButtonItem("取消"))
                .setRightItem(new ButtonItem("前往登录", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtil.showLeaseSteamAccelerateDialog(activity, steamUid);
                        try {
                            // Click reporting to `ASMProbeHelp` is wrapped so any `Throwable` it
                            // raises cannot break the click handling above.
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {
                        }
                    }
                })).show();
    }

    /**
     * Fixes the referrer to the lease list page and the request code to 400, so the calling
     * activity receives the login result in `onActivityResult` with that code.
     */
    private static void showLeaseSteamAccelerateDialog(Activity activity, String steamUid) {
        openSteamCookieLogin(activity, steamUid, "租赁列表页", 400);
    }

    /**
     * Starts `BindSteamWebActivity` for result at the Steam community login URL, with `from_page`
     * "preference" and `foot_mark` 2. `steam_uid` and `referrer` are added only when non-empty, so
     * the receiver must treat them as optional. The result comes back with `requestCode`.
     */
    public static void openSteamCookieLogin(Activity activity, String steamUid, String referrer, int requestCode) {
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "preference");
        if (!TextUtils.isEmpty(steamUid)) {
            bundle.putString("steam_uid", steamUid);
        }
        bundle.putInt("foot_mark", 2);
        if (!TextUtils.isEmpty(referrer)) {
            bundle.putString("referrer", referrer);
        }
        Intent intent = new Intent(activity, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 是否已开启VPN或Steam加速
     */
    public static boolean checkAccelerate(Context context) {
        // Any connected VPN counts at once. Otherwise all three must hold: the user's Steam
        // accelerate setting is on, `SteamOkhttpUtil.proxyResult` has been set, and the device
        // runs API 24 (N) or later. The same three conditions decide whether the two `execute...`
        // methods add a SOCKS proxy.
        if (NetWorkUtils.isAnyVpnConnected(context)) {
            return true;
        }
        return UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Same as the four-argument form with `recreate` false, so a matching fragment is reused.
     */
    public static <T extends Fragment> T findFragment(FragmentManager fragmentManager, String tag, Class<T> fragmentClass) {
        return findFragment(fragmentManager, tag, fragmentClass, false);
    }

    /**
     * 按标记查找已有Fragment，找不到或要求重建时创建新实例
     */
    public static <T extends Fragment> T findFragment(FragmentManager fragmentManager, String tag, Class<T> fragmentClass, boolean recreate) {
        // A fragment matches only if its arguments hold `FRAGMENT_TAG` equal to `tag` and its
        // class is exactly `fragmentClass`; subclasses do not match. With `recreate` the match is
        // removed by an asynchronous `commit` before a new instance is made. The new instance is
        // not added to the manager, so the caller must add or replace it.
        for (Fragment fragment : fragmentManager.getFragments()) {
            Bundle arguments = fragment.getArguments();
            if (arguments == null || !tag.equals(arguments.getString(FRAGMENT_TAG)) || fragment.getClass() != fragmentClass) {
                continue;
            }
            if (!recreate) {
                return (T) fragment;
            }
            fragmentManager.beginTransaction().remove(fragment).commit();
            break;
        }
        try {
            // `newInstance` needs an accessible no-argument constructor; any failure here makes
            // the method return null instead of throwing.
            Fragment fragment = fragmentClass.newInstance();
            // A freshly constructed fragment normally has no arguments, so this block gives it the
            // tag bundle that lets a later `findFragment` call find it again.
            if (fragment.getArguments() == null) {
                Bundle bundle = new Bundle();
                bundle.putString(FRAGMENT_TAG, tag);
                fragment.setArguments(bundle);
            }
            return (T) fragment;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the fully qualified class name as the tag, so one reusable instance per fragment class
     * is expected.
     */
    public static <T extends Fragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        return findFragment(fragmentManager, fragmentClass.getName(), fragmentClass);
    }

    /**
     * Same class-name tag as above, with the option to drop the existing instance and build a new
     * one.
     */
    public static <T extends Fragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass, boolean recreate) {
        return findFragment(fragmentManager, fragmentClass.getName(), fragmentClass, recreate);
    }

    /**
     * Returns a fixed string; the context is not used. `getUserAgent` and `getYkfStr` embed this
     * value.
     */
    public static String getLocalVersionName(Context context) {
        return "5.7.1";
    }
    /**
     * Returns a fixed number that matches the version name above; the context is not used.
     */
    public static int getLocalVersion(Context context){
        return 571;
    }

    public static long getDeadline() {
        return deadline;
    }

    public static void setDeadline(long deadline) {
        CommonUtil.deadline = deadline;
    }
    /**
     * 新-只保留邮箱@前面的前五位不变（不足五位保留全部），后面均用*代替，域名不变
     * @param oldEmail email
     * @return str
     */
    public static String setOldEmail(String oldEmail) {
        String hiddenEmail = "";
        try {
            if (!TextUtils.isEmpty(oldEmail) && oldEmail.contains("@")){
                if (!TextUtils.isEmpty(oldEmail) && oldEmail.contains("@")){
                    int location = oldEmail.indexOf("@");
                    String start = oldEmail.substring(0, location);
                    String Domain = oldEmail.substring(location);
                    if (start.length() > 5) {
                        //剔除名字@前五位，使用List插入*
                        List<String> collect = Collections.nCopies(start.length() - 5, "*");
                        //截取字符串前五位
                        String Logo = oldEmail.substring(0, 5);
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String star : collect) {
                            stringBuffer.append(star.toString());
                        }
                        String list = stringBuffer.toString();
                        hiddenEmail = Logo + list + Domain;
                    } else {
                        hiddenEmail = start + Domain;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hiddenEmail;

    }


    /**
     *  旧——手机号只保留手机号前三位和后四位，中间用*代替
     */
    public static String setOldPhone(String phone){
        // The mask shape depends on the length. 11 characters: first 3, "****", last 4
        // ("12345678901" gives "123****8901"). 4–5: first char, "**", then from index 3 ("12345"
        // gives "1**45"). 6–10: first 2, "***", then from index 5 ("1234567" gives "12***67"). 3:
        // "1*3". 1–2 are returned as is. 12 or more: first 4, "*****", then from index 9. Empty or
        // null gives "".
        String mobile = "";
        try {
            if (!TextUtils.isEmpty(phone)){
                int length = phone.length();
                switch (length){
                    case 11:
                        //截取前3位+"****"+截取第8至最后一位
                        mobile=phone.substring(0,3)+"****"+phone.substring(7,phone.length());
                        break;
                    case 4:
                    case 5:
                        mobile=phone.substring(0,1)+"**"+phone.substring(3,phone.length());
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        mobile=phone.substring(0,2)+"***"+phone.substring(5,phone.length());
                        break;
                    case 1:
                    case 2:
                        //过短时原样返回
                        mobile=phone;
                        break;
                    case 3:
                        mobile=phone.substring(0,1)+"*"+phone.substring(2,phone.length());
                        break;
                    default:
                        // Reached only for 12 or more characters, since every shorter length has
                        // its own case. Example: "123456789012" gives "1234*****012".
                        mobile=phone.substring(0,4)+"*****"+phone.substring(9,phone.length());
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return mobile;
    }

    /**
     * Whether url has the same host as baseUrl, ignoring case; false when either is empty.
     */
    public static boolean isSameHost(String url, String baseUrl) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(baseUrl)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(baseUrl).getHost());
    }

    /**
     *  是否为平台域名的URL
     */
    public static boolean isIgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            if (CommonUtil.unEmpty(MyConstant.wDomain)) {
                String host = Uri.parse(url).getHost();
                if (host == null) {
                    //按/分隔获取前一段域名
                    int i = host.indexOf("/");
                    if (i > 0) {
                        host = host.substring(0, i);
                    }
                }
                host = host.toLowerCase();

                for (String s : MyConstant.wDomain) {
                    if (s.toLowerCase().equals(host)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("IGXE", "------------------------->" + e);
        }
        return false;
    }

    /**
     * 旧——只保留邮箱@前面的前3位不变（不足三位保留全部），后面均用*代替，域名不变
     */
    public static String setHiddenEmail(String hiddenEmail) {
        String email = "";
        try {
            if (!TextUtils.isEmpty(hiddenEmail) && hiddenEmail.contains("@")){
                if (!TextUtils.isEmpty(hiddenEmail) && hiddenEmail.contains("@")){
                    int i = hiddenEmail.indexOf("@");
                    String start = hiddenEmail.substring(0, i);
                    String domain = hiddenEmail.substring(i);
                    if (start.length() > 3) {
                        email=hiddenEmail.substring(0,3) + "****" + domain;
                    }else {
                        email="***" + domain;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return email;
    }
    /**
     * 用户名保留前2位和后2位，中间用*代替
     */
    public static String setHiddenUserName(String hiddenUserName) {
        // Always uses four stars between the first two and the last two characters. Example:
        // "abcdef" gives "ab****ef". For "abc" the ends overlap to "ab****bc". A one-character
        // name makes `substring` throw; the catch then leaves the result "".
        String name = "";

        try {
            if (!TextUtils.isEmpty(hiddenUserName)){
                int firstNumber = 2;
                int lastNumber = 2;
                name = hiddenUserName.substring(0, firstNumber) + "****" + hiddenUserName.substring(hiddenUserName.length() - lastNumber, hiddenUserName.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * ——名字，显示最后一个字符，其余用*号代替
     */
    public static String setAuthenName(String authenName) {
        // A fixed "**" replaces everything but the last character, so "abcd" gives "**d". A single
        // character is returned unchanged, and empty gives "".
        String name = "";

        try {
            if (!TextUtils.isEmpty(authenName)){
                int firstNumber = 1;
                if (authenName.length()>firstNumber) {
                    name = "**" + authenName.substring(authenName.length() - firstNumber, authenName.length());
                }else {
                    name = authenName;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }
    /**
    保留第一个字符，后面用*号代替
     */
    public static String setAuthenName2(String authenName) {
        // Keeps the first character and adds one '*' per remaining character, so the masked text
        // keeps the original length. Example: "abc" gives "a**". A single character is returned
        // unchanged.
        String name = "";

        try {
            if (!TextUtils.isEmpty(authenName)){
                int firstNumber = 1;
                if (authenName.length()>firstNumber) {
                    name  = authenName.substring(0, firstNumber);
                    int length = authenName.length() -1;
                    String gap = "";
                    for (int i = 0; i < length; i++) {
                        gap+="*";
                    }
                    name+=gap;
                }else {
                    name = authenName;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }
    /**
     * ——身份证号保留前3位和后4位，中间用*代替
     */
    public static String setAuthSellerNo(String sellerNo) {
        // First 3 and last 4 characters around a fixed 12 stars, regardless of the input length.
        // Input shorter than 4 characters makes `substring` throw, and the catch returns "".
        String no = "";
        try {
            if (!TextUtils.isEmpty(sellerNo)){
                int firstNumber = 3;
                int lastNumber = 4;
                no = sellerNo.substring(0, firstNumber) + "************" + sellerNo.substring(sellerNo.length() - lastNumber, sellerNo.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return no;
    }
    /**
     *  ——银行卡号保留前7位和后4位，中间用*代替
     */
    public static String setAuthBankNo(String bankNo) {
        // First 7 and last 4 characters around a fixed 12 stars. Input shorter than 7 characters
        // makes `substring` throw, and the catch returns "".
        String no = "";
        try {
            if (!TextUtils.isEmpty(bankNo)){
                int firstNumber = 7;
                int lastNumber = 4;
                no = bankNo.substring(0, firstNumber) + "************" + bankNo.substring(bankNo.length() - lastNumber, bankNo.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return no;
    }

    /**
     * Last four characters only; input shorter than 4 makes `substring` throw, and the catch
     * returns "".
     */
    public static String getLastFourBankNumber(String bankNo) {
        String no = "";
        try {
            if (!TextUtils.isEmpty(bankNo)){
                int lastNumber = 4;
                no = bankNo.substring(bankNo.length() - lastNumber, bankNo.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return no;
    }

    /**
     * 获取steam机器人名称
     */
    public static String getSteamShortId(String botSteamUidStr) {
        // Builds "(***" followed by the last four characters, with no closing parenthesis added.
        // Example: "76561198" gives "(***1198". Input shorter than 4 gives "".
        String shortBotSteamUidStr = "";
        try {
            if (!TextUtils.isEmpty(botSteamUidStr)){
                int lastNumber = 4;
                shortBotSteamUidStr = "(***" + botSteamUidStr.substring(botSteamUidStr.length() - lastNumber, botSteamUidStr.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shortBotSteamUidStr;
    }

    /**
     * 按保留小数位数格式化
     *
     * @param v     数据
     * @param scale 保留小数位数
     */
    public static String roundByScale(float v, int scale) {
        // Builds a pattern with `scale` zeros after the point, e.g. scale 2 gives "0.00" and
        // 3.14159f becomes "3.14". `DecimalFormat` rounds HALF_EVEN by default, so with scale 0
        // the value 2.5f becomes "2". A negative scale throws.
        if (scale < 0) {
            throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
        }
        if (scale == 0) {
            return new DecimalFormat("0").format(v);
        }
        String formatStr = "0.";
        for (int i = 0; i < scale; i++) {
            formatStr = formatStr + "0";
        }
        return new DecimalFormat(formatStr).format(v);
    }


    /**
     * 把输入的字符串，最多保留1位小数
     *
     * @param value   1111.22
     * @return        1111.2
     */
    public static String formatToOneDecimal(String value) {
        // "#.#" keeps at most one decimal and drops trailing zeros, e.g. "5.0" gives "5". Empty,
        // null or unparsable input returns "" instead of throwing.
        try {
            if (StringUtils.isEmpty(value)) {
                return "";
            }
            double doublex = Double.parseDouble(value);
            String str = "#.#";
            DecimalFormat df = new DecimalFormat(str);
            return df.format(doublex);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 把输入的字符串，最多保留2位小数
     *
     * @param value   1111.22353
     * @return        1111.22
     */
    public static String formatToTwoDecimal(String value) {
        // Same as `formatToOneDecimal` with "#.##", e.g. "3.10" gives "3.1". Parse failures return
        // "".
        try {
            if (StringUtils.isEmpty(value)) {
                return "";
            }
            double doublex = Double.parseDouble(value);
            String str = "#.##";
            DecimalFormat df = new DecimalFormat(str);
            return df.format(doublex);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * `peekDecorView` returns null before the window has a decor view; then there is nothing to
     * hide.
     */
    public static void closeSoft(Activity activity) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Toggles the soft keyboard rather than hiding it outright, so the outcome depends on whether
     * it is currently shown.
     */
    @Deprecated
    public static void finalCloseSoft(Context context) {
        InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    }

    /**
     * A toggle as well: calling it while the keyboard is up can hide it.
     */
    @Deprecated
    public static void openSoft(Context context) {
        InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    /**
     * The last accepted click time, shared by every `isSingleClick` caller in the process, so a
     * fast tap on one screen can block a tap on another.
     */
    private static long pressTime;

    /**
     * Skips finishing or destroyed activities. It first clears focus and hides the keyboard using
     * the focused view's token, then also toggles and hides with the decor view's token, for cases
     * with no focused view.
     */
    public static void hideKeyboard1(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            View v = activity.getCurrentFocus();
            if (null != v) {
                v.clearFocus();
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 判断是否窗口过快操作
     *
     * @param singClickTime 点击间隔
     */
    public static boolean isSingleClick(long singClickTime) {
        // `pressTime` is updated only when a click is accepted, so rejected taps do not extend the
        // wait. With 1000 ms: a tap at t=0 is accepted (starting from 0), t=500 is rejected, and
        // t=1200 is accepted.
        if (System.currentTimeMillis() - pressTime > singClickTime) {
            pressTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * 判断是否窗口过快操作
     *
     * @return 是否为单击
     */
    public static boolean isSingleClick() {
        // Uses a 1000 ms window.
        return isSingleClick(1000);
    }

    /**
     * A known view's window token is used directly. Without one, the call falls back to
     * `hideKeyboard(Activity)`, which uses the currently focused view.
     */
    public static void hideKeyboard(Activity activity, View v) {
        if (activity != null) {
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } else {
                hideKeyboard(activity);
            }
        }
    }

    /**
     * Does nothing when no view has focus. Focus is cleared before hiding so the keyboard does not
     * reopen for that view.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Dialogs have their own window, so the focused view is looked up on the dialog, not on its
     * activity.
     */
    public static void hideKeyboard(Dialog dialog) {
        if (dialog == null) return;
        View view = dialog.getCurrentFocus();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The steps run 500 ms later on the view's message queue. The field is first made enabled and
     * focusable and given focus, because `showSoftInput` only opens the keyboard for a focused
     * view.
     */
    public static void openEditText(EditText editText) {
        if (editText == null) return;
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setEnabled(true);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 500);
    }

    /**
     * Snaps a typed price to the bid step for its range and puts the caret at the end. In [0.02,
     * 1) nothing changes. In [1, 50) a value with a second decimal is rounded up to one decimal,
     * e.g. 12.34 becomes 12.4. In [50, 1000) any fraction rounds up to a whole number, e.g. 57.2
     * becomes 58. Anything else, including values below 0.02, takes the last branch. Parse errors
     * are only logged.
     */
    public static void checkPurchasePrice(Context context, EditText editText, String price) {
        if (TextUtils.isEmpty(price)) return;
        try {
            BigDecimal bigDecimal = new BigDecimal(price);
            if (bigDecimal.floatValue() >= 0.02 && bigDecimal.floatValue() < 1) {
                //0.02至1元之间不做调整
            } else if (bigDecimal.floatValue() >= 1 && bigDecimal.floatValue() < 50) {
                if (!MoneyFormatUtils.formatAmount2(bigDecimal).endsWith("0")) {
                    editText.setText(MoneyFormatUtils.formatAmount2(bigDecimal.setScale(1, RoundingMode.UP)));
                    ToastHelper.showToast(context, "单价≥1时，以0.1元为最小出价单位");
                }
            } else if (bigDecimal.floatValue() >= 50 && bigDecimal.floatValue() < 1000) {
                // `toPlainString` avoids exponent notation, so splitting on '.' gives the integer
                // and fraction digits. A fraction above zero means the value is not a whole
                // number.
                String[] priceSplit = bigDecimal.toPlainString().split("\\.");
                if (priceSplit.length > 1 && new BigDecimal("0." + priceSplit[1]).floatValue() > 0) {
                    editText.setText(MoneyFormatUtils.formatAmount2(bigDecimal.setScale(0, RoundingMode.UP)));
                    ToastHelper.showToast(context, "单价≥50时，以1元为最小出价单位");
                }
            } else {
                if (!MoneyFormatUtils.formatAmount1(bigDecimal).endsWith("0")) {
                    // `intValue` drops the fraction rather than rounding, e.g. 1234.5 is written
                    // as "1234".
                    editText.setText(bigDecimal.intValue() + "");
                    ToastHelper.showToast(context, "单价≥1000时，以10元为最小出价单位");
                }
            }
            editText.setSelection(editText.getText().length());
        } catch (Exception e) {
            Log.e("IGXE", "----------------->" + e);
        }

    }

    /**
     * 检测是否有通知权限
     */
    public static boolean areNotificationsEnabled(Context context) {
        // Reflects the app-wide notification switch as `NotificationManagerCompat` reports it.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开设置通知
     * @param context 上下文
     */
    public static void openNotificationSetting(Context context) {
        // Opens the app's notification settings. NEW_TASK lets a non-activity context start it.
        // API 26+ passes the package through the `Settings` extras. API 21–25 use the
        // "app_package" and "app_uid" extras. If starting it throws, the app details settings
        // screen is tried, and a second failure is ignored.
        if (context == null) {
            return;
        }

        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // 抛出异常就直接打开设置页面
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            } catch (Exception eee) {
            }
        }
    }

    /**
     * Ends both the refresh and the load-more animations; safe to call whichever one was running.
     */
    public static void finishLoad(SmartRefreshLayout mRefreshLayout) {
        if (null == mRefreshLayout) return;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Clears page 1 before appending; see the seven-argument form.
     */
    public static void dealDataWitPage(int page, List<? super Object> dataList, List<?> newList, String emptyText, SmartRefreshLayout refreshLayout, boolean hasMore) {
        dealDataWitPage(page, dataList, newList, emptyText, refreshLayout, hasMore, true);
    }

    /**
     * 第一页时先清空原数据
     */
    public static void dealDataWitPage(int page, List<? super Object> dataList, List<?> newList, String emptyText, SmartRefreshLayout refreshLayout, boolean hasMore, boolean clearOnFirstPage) {
        // Only page 1 clears existing rows, and only when `clearOnFirstPage` is true. Later pages
        // append to what is already there.
        if (dataList != null && page == 1 && clearOnFirstPage) {
            dataList.clear();
        }
        dealData(dataList, newList, emptyText, refreshLayout, hasMore);
    }

    /**
     * Uses 0 as the empty size, so the placeholder appears only when the list holds no rows after
     * appending.
     */
    public static void dealData(List<? super Object> dataList, List<?> newList, String emptyText, SmartRefreshLayout refreshLayout, boolean hasMore) {
        dealData(dataList, newList, 0, emptyText, refreshLayout, hasMore);
    }

    /**
     * 追加数据，数量等于emptySize时加入空数据占位并关闭加载更多
     */
    public static void dealData(List<? super Object> dataList, List<?> newList, int emptySize, String emptyText, SmartRefreshLayout refreshLayout, boolean hasMore) {
        // Appends `newList`, then compares the total size to `emptySize`. On a match a
        // `DataEmpty1` row (with `emptyText` when given) is added and load-more is turned off.
        // Otherwise load-more is on, and `hasMore` decides between the no-more-data and reset
        // states. Example: page 1 cleared, no new rows, size 0 == 0, so a placeholder shows. A
        // null `dataList` returns before the refresh layout is finished.
        if (dataList == null) {
            return;
        }
        DataEmpty1 dataEmpty = null;
        if (unEmpty(newList)) {
            dataList.addAll(newList);
        }
        if (dataList.size() == emptySize) {
            dataEmpty = TextUtils.isEmpty(emptyText) ? new DataEmpty1() : new DataEmpty1(emptyText);
            dataList.add(dataEmpty);
            if (refreshLayout != null) {
                // Only the first `RecyclerView` child is checked. Its `MultiTypeAdapter` gets a
                // binder for `DataEmpty1` when none is registered, so the placeholder row can be
                // bound without a missing-type error.
                for (int i = 0; i < refreshLayout.getChildCount(); i++) {
                    if (refreshLayout.getChildAt(i) instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) refreshLayout.getChildAt(i);
                        if (recyclerView.getAdapter() instanceof MultiTypeAdapter) {
                            MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
                            if (adapter.getTypePool().firstIndexOf(DataEmpty1.class) < 0) {
                                adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
                            }
                        }
                        break;
                    }
                }
            }
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (dataEmpty == null) {
                refreshLayout.setEnableLoadMore(true);
                if (!hasMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.resetNoMoreData();
                }
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * True for null or size 0; the exact opposite of `unEmpty`.
     */
    public static boolean isEmpty(Collection list){
        boolean empty=false;
        if (list==null||list.size()==0){
            empty=true;
        }
        return empty;
    }

    /**
     * True only for a non-null collection with at least one element.
     */
    public static boolean unEmpty(Collection list){
        boolean empty=false;
        if (list!=null&&list.size()>0){
            empty=true;
        }
        return empty;
    }

    /**
     * Delegates to a new `TradeAgreementHelper`, which decides from `isPersonAuth` what to show;
     * the selection result goes to `onAgreementSelect`.
     */
    public static void openTreadAgreement(Context context, int isPersonAuth, int type, FragmentManager fragmentManager, LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        TradeAgreementHelper tradeAgreementHelper = new TradeAgreementHelper(context, type, fragmentManager, onAgreementSelect);
        tradeAgreementHelper.checkAgreement(isPersonAuth);

    }

    /**
     * 获取editText的字符串
     */
    public static String getStringByView(TextView view){
        // Returns the trimmed text of any `TextView`, including an `EditText`; whitespace-only
        // input becomes "". `view` must not be null.
        String content = view.getText().toString().trim();
        return TextUtils.isEmpty(content)?"":content;
    }
    /**
     * Null or empty input sets "", so previous text is always replaced.
     */
    public static void setTextViewContent(TextView tv_view, String str) {
        String result = "";
        if (TextUtils.isEmpty(str)) {
            tv_view.setText(result);
        } else {
            tv_view.setText(str);
        }
    }

    /**
     * True as soon as any row is unlimited; an empty list gives false.
     */
    public static boolean hasUnlimitedSticker(ArrayList<StickerListResult.RowsBean> result) {

        for (StickerListResult.RowsBean rowsBean : result) {
            if (rowsBean.isUnlimited()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Defaults: search type 0 when no sticker filter applies and 2 when one does.
     */
    public static void setStickerParam(SearchGameRequest searchGameRequest, FilterParam filterParam) {
        setStickerParam(searchGameRequest, filterParam, 0, 2);
    }

    /**
     * Clears the three sticker fields and resets the search type to `type` first, so filters from
     * an earlier search never carry over. Only `searchStickerType` 0 applies a filter. Index 0
     * uses `stickerUnlimited` if set, otherwise non-empty `productIds`. Index 1 uses a non-empty
     * `stickerSlot`. Any applied filter sets the type to `type1`. Example: index 0, no unlimited
     * flag, product ids [5] gives type 2 and product_ids [5].
     */
    public static void setStickerParam(SearchGameRequest searchGameRequest, FilterParam filterParam, int type, int type1) {
        searchGameRequest.setSearch_type(type);
        searchGameRequest.stickerUnlimited = null;
        searchGameRequest.setProduct_ids(null);
        searchGameRequest.setSticker_slot(null);
        if (filterParam.searchStickerType == 0) {
            if (filterParam.stickerIndex == 0) {
                if (filterParam.stickerUnlimited != null) {
                    searchGameRequest.setSearch_type(type1);
                    searchGameRequest.stickerUnlimited = filterParam.stickerUnlimited;


                } else if (unEmpty(filterParam.productIds)) {
                    searchGameRequest.setSearch_type(type1);
                    searchGameRequest.setProduct_ids(filterParam.productIds);

                }

            } else if (filterParam.stickerIndex == 1) {
                if (!(filterParam.stickerSlot == null || filterParam.stickerSlot.size() <= 0)) {

                    searchGameRequest.setSearch_type(type1);
                    searchGameRequest.setSticker_slot(filterParam.stickerSlot);


                }

            }

        }
    }

    /**
     * Same rules as the `SearchGameRequest` version, but with no search-type field; only the
     * sticker fields are cleared and then filled.
     */
    public static void setStickerParam(GoodsSaleRequest request, FilterParam filterParam) {
        request.stickerUnlimited = null;
        request.setSticker_product_ids(null);
        request.setSticker_slot(null);
        if (filterParam.searchStickerType == 0) {
            if (filterParam.stickerIndex == 0) {
                if (filterParam.stickerUnlimited != null) {
                    request.stickerUnlimited = filterParam.stickerUnlimited;
                } else if (CommonUtil.unEmpty(filterParam.productIds)) {
                    request.setSticker_product_ids(filterParam.productIds);

                }

            } else if (filterParam.stickerIndex == 1) {
                if (!(filterParam.stickerSlot == null || filterParam.stickerSlot.size() <= 0)) {
                    request.setSticker_slot(filterParam.stickerSlot);
                }

            }

        }
    }

    /**
     * Brand and model joined by a space; `getDevInfo` strips ':' from this before using it.
     */
    public static String getDeviceName() {
        return SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel();
    }

    /**
     * Empty text hides the view with GONE; non-empty text shows it and sets the text.
     */
    public static void setTextViewContentGone(TextView tv_view, String str) {
        if (TextUtils.isEmpty(str)) {
            tv_view.setVisibility(View.GONE);
        } else {
            tv_view.setVisibility(View.VISIBLE);
            tv_view.setText(str);
        }
    }

    /**
     * Returns false for every call; no condition is checked.
     */
    public static boolean isXiaoMiUserUnAuth(){
        return false;
    }


    /**
     * Leaves the current text in place when `html` is empty, because `getHtmlSpanned` then returns
     * null.
     */
    public static void setHtmlText(TextView textView, String html) {
        Spanned spanned = getHtmlSpanned(html);
        if (spanned != null) {
            textView.setText(spanned);
        }
    }

    /**
     * API 24+ uses compact mode, which puts single line breaks between block elements. Older
     * devices use the one-argument `fromHtml`. Empty input returns null.
     */
    public static Spanned getHtmlSpanned(String html) {
        if (!TextUtils.isEmpty(html)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
            } else {
                return Html.fromHtml(html);
            }
        }
        return null;
    }

    /**
     * Only null falls back to `defaultContent`; an empty string is set as is.
     */
    public static void setText(TextView text, String content, String defaultContent) {
        if (content == null) {
            text.setText(defaultContent);
        } else {
            text.setText(content);
        }
    }

    /**
     * Empty or null content leaves the previous text visible rather than clearing it.
     */
    public static void setText(TextView text, String content) {
        if (!TextUtils.isEmpty(content)) {
            text.setText(content);
        }
    }

    /**
     * Sets the content unconditionally, including null or empty.
     */
    public static void setText2(TextView text, String content) {
        text.setText(content);
    }

    /**
     * `gone` is the visibility used for empty content (GONE or INVISIBLE from the two callers
     * below). Non-empty content always makes the view VISIBLE.
     */
    public static void setText(TextView text, String content, int gone) {
        if (TextUtils.isEmpty(content)) {
            text.setVisibility(gone);
        } else {
            text.setVisibility(View.VISIBLE);
            text.setText(content);
        }
    }

    /**
     * Empty content removes the view from layout.
     */
    public static void setTextGone(TextView text, String content) {
        setText(text, content, View.GONE);
    }

    /**
     * Empty content hides the view but keeps its space.
     */
    public static void setTextInvisible(TextView text, String content) {
        setText(text, content, View.INVISIBLE);
    }

    /**
     * Text uses the given color, and the pill background gets a 0.6 dp stroke of the same color
     * and a 40 dp radius. The fill prepends alpha 0x26 (38 of 255, about 15%) by replacing '#'
     * with "#26", so "#FF0000" fills with "#26FF0000". Only 6-digit colors give a valid 8-digit
     * result. An empty value hides the text, but the background is still applied when a color is
     * given.
     */
    public static void setStyleBg(TextView textView, String value, String color) {
        setTextGone(textView, value);
        if (!TextUtils.isEmpty(color)) {
            if (!color.startsWith("#")) {
                color = "#" + color;
            }
            GradientDrawable gradientDrawable = new GradientDrawable();

            gradientDrawable.setCornerRadius(ScreenUtils.dpToPx(40));

            int stroke = ScreenUtils.dpToPx(0.6f);

            int tempColor = Color.parseColor(color);
            gradientDrawable.setStroke(stroke, tempColor);
            gradientDrawable.setColor(Color.parseColor(color.replaceAll("#", "#26")));
            textView.setTextColor(tempColor);
            textView.setBackground(gradientDrawable);
        }

    }

    /**
     * Adds a missing '#', so "FF0000" and "#FF0000" both work. Empty color leaves the current text
     * color.
     */
    public static void setTextColor(TextView text, String color) {
        if (!TextUtils.isEmpty(color)) {
            if (!color.startsWith("#")) {
                color = "#" + color;
            }
            text.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * Both strings go through `parseArgbColor`, so a bad color becomes white rather than throwing.
     * The two colors run start to end along `orientation`.
     */
    public static GradientDrawable createGradientDrawable(String startColor, String endColor, GradientDrawable.Orientation orientation) {
        int startAlpha = parseArgbColor(startColor);
        int endAlpha = parseArgbColor(endColor);
        return new GradientDrawable(orientation, new int[]{startAlpha, endAlpha});
    }

    /**
     * Prepends '#' when missing and falls back to white on an `IllegalArgumentException` from
     * `Color.parseColor`.
     */
    private static int parseArgbColor(String color) {
        if (!color.startsWith("#")) {
            color = "#" + color;
        }
        try {
            return Color.parseColor(color);
        }catch (IllegalArgumentException e) {
            return Color.parseColor("#FFFFFF");
        }
    }

    /**
     * Each part applies only when non-empty, so a missing color keeps the old text color.
     */
    public static void setTextAndColor(TextView textView, String text, String color) {
        setText(textView, text);
        setTextColor(textView, color);
    }

    /**
     * `time` is in milliseconds. An empty or null pattern uses "yyyy-MM-dd HH:mm:ss". The default
     * locale and time zone apply.
     */
    public static String timeStamp2Date(long time, String format) {
        String pattern = format == null || format.isEmpty() ? "yyyy-MM-dd HH:mm:ss" : format;
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * Strictly greater: equal versions return false.
     */
    public static boolean compareVersion(int localVersion, int version) {
        return localVersion > version;
    }

    /**
     * 系统复制
     */
    public static void setCopyText(Context activity, String content) {
        // Empty content is written as a single space, so the old clipboard content is always
        // replaced. Below API 11 the older text clipboard service is used. Any failure is only
        // logged.
        boolean isEmpty = TextUtils.isEmpty(content);

        try {
            if (isEmpty) {
                content = " ";
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                // 低版本
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);
            } else {
                // 高版本
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("text", content));
            }
        } catch (Exception e) {
            Log.e("IGXE", "--------------->" + e.toString());
        }
    }

    /**
     * 获取复制的内容
     */
    public static String readCopyText(Context context) {
        //获取剪贴板管理器
        android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the text of the first clip item. It returns null when there is no clip, no
        // items, a non-text item, or empty text.
        if (cm != null && cm.hasPrimaryClip()){
            // 获取剪贴板的剪贴数据集
            ClipData clipData = cm.getPrimaryClip();
            if (clipData == null) return null;

            if (clipData.getItemCount() <= 0)return null;
            // 从数据集中获取（粘贴）第一条文本数据
            ClipData.Item item = clipData.getItemAt(0);
            if (item == null) return null;

            CharSequence str = item.getText();
            if (str!=null && !str.toString().equals("")) return str.toString();
        }
        return null;
    }

    /**
     * A share code must sit between two '￥' or two '¥' marks with text after the closing mark,
     * because `split` drops trailing empty parts. "a￥CODE￥b" gives three parts and CODE is used,
     * while "￥CODE￥" gives only two and is ignored. A code that `RouteHelper` parses opens an app
     * page. Otherwise the server is asked for share info, and a returned url opens in
     * `WebBrowserActivity`.
     */
    public static void checkCode(Activity activity, String copyStr) {
        if (TextUtils.isEmpty(copyStr)) return;
        String[] shareCodeSplit = copyStr.split("￥");
        if (shareCodeSplit.length < 3) shareCodeSplit = copyStr.split("¥");
        if (shareCodeSplit.length < 3) return;
        RouteHelper.RouteBean parseString = RouteHelper.parseString(shareCodeSplit[1]);
        if (parseString != null) {
            //App内部路由
            RouteHelper.routeAppPage(activity, parseString, true);
        } else {
            //查询红包分享信息
            CommonUtil.setCopyText(activity, "");
            ActivityApi activityApi = HttpUtil.getInstance().createApi(ActivityApi.class);
            ShareCodeInfo body = new ShareCodeInfo(shareCodeSplit[1]);
            AppObserver<BaseResult<RedPacketShareInfo>> observer = new AppObserver<BaseResult<RedPacketShareInfo>>(activity) {
                @Override
                public void onResponse(BaseResult<RedPacketShareInfo> redPacketShareInfoBaseResult) {
                    if (redPacketShareInfoBaseResult.isSuccess()) {
                        RedPacketShareInfo data = redPacketShareInfoBaseResult.getData();
                        if (data != null && !TextUtils.isEmpty(data.url)){
                            //跳转到网页
                            Intent intent = new Intent(activity, WebBrowserActivity.class);
                            intent.putExtra("extra_url", data.url);
                            activity.startActivity(intent);
                        }
                    }
                }
            };
            // The request runs on the io scheduler and the result arrives on the main thread,
            // where it is safe to start an activity.
            activityApi.checkShareCode(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);

        }
    }

    /**
     * 检测该包名所对应的应用是否存在
     */
    public static boolean isPackageInstalled(Context context, String packageName) {

        // `getPackageInfo` throws when the package is unknown to this app; the catch turns that
        // into false.
        if (null == packageName || "".equals(packageName)){
            return false;
        }

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo == null) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 是否安装了支付宝
     *
     * @return true 安装 false 未安装
     */
    public static boolean isAliPayInstalled(Context context) {
        // True when any installed activity resolves a VIEW intent for this URI scheme; the package
        // name itself is not checked.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 检测手机是否安装微信
     *
     * @return true 可以使用微信完成下一步工作 false 不可以使用微信完成下一步工作
     */
    public static boolean isWeixinAvilible(Context context) {
        // Uses `isAPKInstall`, so the package counts only if it has a launcher activity.
        return isAPKInstall(context, "com.tencent.mm");
    }

    /**
     * Shows a new `TextDialog` each time; `context` must be able to host a dialog window.
     */
    public static void showTextDialog(Context context,String text){
        TextDialog textDialog = new TextDialog(context,text);
        textDialog.show();
    }
    /**
     * Tries the string as given, then with '#' prepended, so "FF0000" and "#FF0000" both parse.
     * Null or invalid input returns `defaultColor`.
     */
    public static int parseColor(String colorString, int defaultColor) {
        try {
            return Color.parseColor(colorString);
        } catch (Exception i) {

        }
        try {
            return Color.parseColor("#" + colorString);
        } catch (Exception i) {
            return defaultColor;
        }
    }

    /**
     * 0 is fully transparent, so a bad color makes the text or fill invisible.
     */
    public static int parseColor(String colorString) {
        return parseColor(colorString, 0);
    }


    /**
     * Each string in `text` colors only its first case-sensitive match in `content`; strings not
     * found are skipped. `color` is a color resource id, not an ARGB value. A null or empty list
     * falls back to `setText`, which leaves the old text when content is empty.
     */
    public static void setSpan(TextView textView, String content, List<String> text, int color) {

        if (!CommonUtil.unEmpty(text)) {
            setText(textView, content);
            return;
        }

        SpannableString spannableString = new SpannableString(content);
        for (String s : text) {
            int start = content.indexOf(s);
            if (start < 0) {
                continue;
            }
            int end = start + s.length();
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), color)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * Matches case-insensitively by lowercasing both strings with `Locale.ROOT`, and colors only
     * the first match. With no match the plain content is set.
     */
    public static void setSpan(TextView textView, String content, String text, int color) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(text)) {
            setText(textView, content);
            return;
        }

        SpannableString spannableString = new SpannableString(content);
        int start = content.toLowerCase(Locale.ROOT).indexOf(text.toLowerCase(Locale.ROOT));
        if (start != -1) {
            int end = start + text.length();
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), color)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannableString);
        } else {
            setText(textView, content);
        }
    }

    /**
     * When `content` is empty `getSpanStr` returns null, and `setText` then leaves the previous
     * text in place.
     */
    public static void setSpan(TextView textView, String content, List<Subs> texts) {
        SpannableString spanStr = getSpanStr(content, texts);
        if (spanStr != null) {
            textView.setText(spanStr);
        } else {
            setText(textView, content);
        }
    }

    /**
     * Concatenates each `Subs.text` in list order, each colored with its own color or the c36373E
     * resource when the color does not parse. A null or empty list gives an empty builder.
     */
    public static Spannable getSpanStr(List<Subs> texts) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (texts != null && texts.size() > 0) {
            for (Subs subs : texts) {
                int color = CommonUtil.parseColor(subs.color, MyApplication.getContext().getResources().getColor(R.color.c36373E));
                String subscontent = subs.text;
                SpannableString spannableString = new SpannableString(subscontent);
                spannableString.setSpan(new ForegroundColorSpan(color), 0, subscontent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.append(spannableString);
            }
        }
        return builder;
    }

    /**
     * Adds a clickable span over the first match of `subs.text`, opening `subs.url` in
     * `CopyWebBrowserActivity`. `subs.text` must occur in `content`, because a -1 start makes
     * `setSpan` throw. The view that shows it needs a movement method such as `LinkMovementMethod`
     * for clicks to fire.
     */
    public static void setSpan(Context context, SpannableString spannableString, String content, Subs subs) {

        ClickableSpan click_span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, CopyWebBrowserActivity.class);
                intent.putExtra("extra_url", subs.url);
                context.startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(widget,false);
                } catch (Throwable e) {
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                int color = CommonUtil.parseColor(subs.color, context.getResources().getColor(R.color.c10A1FF));
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };

        int start = content.indexOf(subs.text);
        int end = start + subs.text.length();

        spannableString.setSpan(click_span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Colors the first occurrence of each non-null `Subs.text`; texts not found are skipped. A
     * color that does not parse uses `defaultColor`. Empty content returns null, which callers use
     * as the signal to set plain text.
     */
    public static SpannableString getSpanStr(String content, List<Subs> subs, int defaultColor) {

        if (TextUtils.isEmpty(content)) return null;

        SpannableString spannableString = new SpannableString(content);
        if (subs != null && subs.size() > 0) {
            for (Subs s : subs) {
                if (s.text != null) {
                    int start = content.indexOf(s.text);
                    int end = start + s.text.length();
                    if (start >= 0 && end >= 0) {
                        int color = CommonUtil.parseColor(s.color, defaultColor);
                        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    }
                }
            }
        }
        return spannableString;

    }

    /**
     * Default color is the c36373E resource.
     */
    public static SpannableString getSpanStr(String content, List<Subs> subs) {
        return getSpanStr(content, subs, MyApplication.getContext().getResources().getColor(R.color.c36373E));
    }

    /**
     * Unlike `getSpanStr`, colors every occurrence. The search restarts one character after each
     * match, so overlapping matches are also colored: "aaa" with "aa" gets spans at 0 and 1.
     */
    public static SpannableString getSpanStr2(String content, List<Subs> subs) {

        if (TextUtils.isEmpty(content)) return null;

        SpannableString spannableString = new SpannableString(content);
        if (subs != null && subs.size() > 0) {
            for (Subs s : subs) {
                if (s.text != null) {
                    int start = content.indexOf(s.text);
                    while (start >= 0) {
                        int end = start + s.text.length();
                        if (start >= 0 && end >= 0) {
                            int color = CommonUtil.parseColor(s.color, MyApplication.getContext().getResources().getColor(R.color.c36373E));
                            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            start = content.indexOf(s.text, start + 1);
                        } else {
                            break;
                        }
                    }

                }
            }
        }
        return spannableString;

    }


    /**
     * Rebuilds the row from scratch with one `RoundTextView` per tag that has a name: white 8 sp
     * single-line text, 14 dp high, with "#CF6A32" when the tag has no color. A 4 dp right margin
     * goes on every tag whose index is not the last, so an unnamed last tag leaves a margin after
     * the one before it.
     */
    public static void setLinearTages(Context mContext, LinearLayout ll_tag, List<TagBean> tags) {
        if (ll_tag != null) {
            ll_tag.removeAllViews();
        }
        if (unEmpty(tags)) {
            int length = tags.size();
            for (int i = 0; i < tags.size(); i++) {
                if (!TextUtils.isEmpty(tags.get(i).name)) {
                    RoundTextView textView = new RoundTextView(mContext);
                    textView.setTextColor(mContext.getResources().getColor(R.color.cWhite));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                    textView.setPadding(ScreenUtils.dpToPx(3), 0, ScreenUtils.dpToPx(3), 0);
                    textView.setHeight(ScreenUtils.dpToPx(14));
                    textView.setGravity(Gravity.CENTER);
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setIncludeFontPadding(false);
                    textView.setText(tags.get(i).name);
                    if (i != length - 1) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, ScreenUtils.dpToPx(4), 0);
                        textView.setLayoutParams(layoutParams);
                    }
                    if (!TextUtils.isEmpty(tags.get(i).color)) {
                        textView.setmBgColor(Color.parseColor(tags.get(i).color));
                    } else textView.setmBgColor(Color.parseColor("#CF6A32"));
                    ll_tag.addView(textView);
                }

            }
        }
    }


    /**
     * Uses 15 sp for the integer part and 12 sp for the dot and decimals.
     */
    public static SpannableString formatMoneyStyle(String price) {
        int bigSize = ScreenUtils.spToPx(15.0f);
        int smallSize = ScreenUtils.spToPx(12);
        return formatMoneyStyle(price, bigSize, smallSize);
    }

    /**
     * Decimals are drawn 2 sp smaller than `size`, e.g. 14 sp and 12 sp.
     */
    public static SpannableString formatMoneyStyle(String price, int size) {
        int bigSize = ScreenUtils.spToPx(size);
        int smallSize = ScreenUtils.spToPx(size - 2);
        return formatMoneyStyle(price, bigSize, smallSize);
    }

    /**
     * `size` is in pixels, as `AbsoluteSizeSpan(int)` takes it. If `subText` is null or not found,
     * `setSpan` throws inside the try and the text comes back unstyled.
     */
    public static SpannableString formatTextStyle(String text, String subText, int size) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(text);

        try {
            int start = text.indexOf(subText);
            int end = start + subText.length();
            spannableString.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ignored) {

        }
        return spannableString;
    }

    /**
     * Sizes are in pixels. Example: "12.50" puts "12" in bold at `bigSize` and ".50" at
     * `smallSize`. Without a dot the whole string is bold and big. Empty input gives an empty
     * string.
     */
    public static SpannableString formatMoneyStyle(String price, int bigSize, int smallSize) {
        if (TextUtils.isEmpty(price)) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(price);

        try {
            int pointIndex = price.indexOf(".");
            int index = pointIndex == -1 ? price.length() : pointIndex;
            spannableString.setSpan(new TypefaceSpan("default-bold"), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(bigSize), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (pointIndex != -1) {
                spannableString.setSpan(new AbsoluteSizeSpan(smallSize), pointIndex, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignored) {

        }

        return spannableString;
    }
    /**
     * Sizes 12, 17 and 12 sp for hint, integer part and decimals.
     */
    public static SpannableString formatMoneyStyleExtend(String hintPrice, String price, String unit) {
        return formatMoneyStyleExtend(hintPrice, 12, price, 17, 12, unit);
    }
    /**
     * Same as `formatMoneyStyleExtend`, with a 15 sp integer part.
     */
    public static SpannableString formatMoneyStyleExtend1(String hintPrice, String price, String unit) {
        return formatMoneyStyleExtend(hintPrice, 12, price, 15, 12, unit);
    }

    /**
     * The result is hint + price + unit. The hint gets `bigType` sp. The price's integer part is
     * bold at `middleType` sp, and its dot and decimals get `smallType`. The unit keeps the view's
     * own size. Example: "A" + "8.90" + "B": span [0,1) hint, [1,2) "8", [2,5) ".90", and "B"
     * unstyled. Offsets inside the price are shifted by the hint length.
     */
    public static SpannableString formatMoneyStyleExtend(String hintPrice, int bigType, String price, int middleType, int smallType, String unit) {
        int bigSize = ScreenUtils.spToPx(bigType);
        int middleSize = ScreenUtils.spToPx(middleType);
        int smallSize = ScreenUtils.spToPx(smallType);

        String prices = hintPrice + price + unit;
        SpannableString spannableString = new SpannableString(prices);
        spannableString.setSpan(new AbsoluteSizeSpan(bigSize), 0, hintPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        try {
            int pointIndex = price.indexOf(".");
            int index = pointIndex == -1 ? price.length() : pointIndex;
            spannableString.setSpan(new TypefaceSpan("default-bold"), hintPrice.length(), hintPrice.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(middleSize), hintPrice.length(), hintPrice.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (pointIndex != -1) {
                spannableString.setSpan(new AbsoluteSizeSpan(smallSize), hintPrice.length() + pointIndex, hintPrice.length() + price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignored) {
        }

        return spannableString;
    }

    /**
     * 11 sp integer part and 8 sp from the dot onward; no bold face, unlike `formatMoneyStyle`.
     */
    public static SpannableString formatMoneyStyleSmall(String price) {
        SpannableString spannableString = new SpannableString(price);
        try {
            int pointIndex = price.indexOf(".");
            int index = pointIndex == -1 ? price.length() : pointIndex;
            spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.spToPx(11)), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (pointIndex != -1) {
                spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.spToPx(8)), pointIndex, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignored) {

        }
        return spannableString;
    }

    /**
     * 锁定提示语生成
     */
    public static SpannableString formatLockStyle(String timeText) {

        // Three color spans: gray for the fixed lead-in, red for `timeText`, gray for the rest.
        // The red range runs from the lead-in's length to the lead-in plus `timeText` length.
        String purchase = "购买此饰品需在";
        String back = "后才可取回至您的steam库。且中途无法取消，您确定要继续操作吗？";

        String text = purchase + timeText + back;

        SpannableString spannableString = new SpannableString(text);

        try {

            //获取纯文本锁定时间开始参数
            int start = purchase.length();
            //获取纯文本锁定时间结束参数
            String timeResult = purchase + timeText;
            int end = timeResult.length();

            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#868686")), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2200")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#868686")), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }


        return spannableString;
    }

    /**
     * 设置印花显示
     */
    public static void setStickerList(LinearLayout stickerLayout, List<StickerBean> stickers, int gameId) {

        // An empty list makes the row INVISIBLE, so it keeps its height. Each sticker is a new
        // `ImageView` with a 2 dp right margin. `GameAppEnum.DOTA2` uses width dp_15 and height
        // width/1.5, e.g. 45 px by 30 px. Other games use dp_15 squares, except pendant-type
        // stickers, which are dp_18 wide and 1.334 times that high.
        if (stickerLayout == null) return;

        stickerLayout.removeAllViews();
        if (unEmpty(stickers)) {
            stickerLayout.setVisibility(View.VISIBLE);
            Context context = stickerLayout.getContext();
            int sr = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
            int sr_margin = context.getResources().getDimensionPixelSize(R.dimen.dp_2);

            for (int i = 0; i < stickers.size(); i++) {
                StickerBean sticker = stickers.get(i);
                ImageView iv_sticker = new ImageView(stickerLayout.getContext());
                iv_sticker.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (gameId == GameAppEnum.DOTA2.getCode()) {
                    layoutParams.width = sr;
                    layoutParams.height = (int) (layoutParams.width / 1.5);
                } else {
                    layoutParams.height = sr;


                    if (sticker.getShowType() == StickerBean.TYPE_PENDANT) {
                        sr = context.getResources().getDimensionPixelSize(R.dimen.dp_18);
                        layoutParams.height = (int) (sr * 1.334f);
                        layoutParams.width = sr;
                    }else {
                        layoutParams.width = sr;
                    }
                }

                layoutParams.rightMargin = sr_margin;
                iv_sticker.setLayoutParams(layoutParams);
                ImageUtil.loadImage(iv_sticker, sticker.getSticker_img());
                stickerLayout.addView(iv_sticker);
            }
        } else {
            stickerLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Walks down `ContextWrapper` base contexts until it reaches an `Activity`, e.g. a themed
     * wrapper around one. Any other context type returns null.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    /**
     * 设置印花、磨损值显示
     *
     * @param stickerLayout 印花布局
     * @param stickers      装备列表
     * @param gameId        游戏id
     */
    public static void setStickerAndAlphaList(LinearLayout stickerLayout, List<StickerBean> stickers, int gameId) {

        // Views are cleared first. If no `Activity` backs the layout context, the method stops
        // there, because inflation uses the activity's `LayoutInflater`. With an empty list the
        // row is left cleared and its visibility is not changed.
        stickerLayout.removeAllViews();

        Activity activity = scanForActivity(stickerLayout.getContext());
        if (Objects.isNull(activity)) {
            return;
        }

        if (unEmpty(stickers)) {
            stickerLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < stickers.size(); i++) {
                StickerBean sticker = stickers.get(i);

                // For `GameAppEnum.CSGO` pendants use `item_guajian` and stickers use
                // `item_sticker`. `DOTA2` uses `item_sticker_dota2`. Any other game id adds no
                // views.
                if (gameId == GameAppEnum.CSGO.getCode()) {

                    if (sticker.getShowType() == StickerBean.TYPE_PENDANT) {
                        //设置挂件显示布局
                        LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_guajian, stickerLayout, false);

                        ImageView iv_icon = layout.findViewById(R.id.iv_icon);

                        ImageUtil.loadImage(iv_icon, sticker.getSticker_img());
                        stickerLayout.addView(layout);
                    } else {
                        //设置印花显示布局
                        LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_sticker, stickerLayout, false);

                        ImageView iv_icon = layout.findViewById(R.id.iv_icon);
                        TextView tv_name = layout.findViewById(R.id.tv_name);

                        double wear = sticker.getWear();

                        // A worn sticker (wear from 0 up to below 100) draws its icon at half
                        // opacity. The percentage label is shown for any wear of 0 or more and
                        // hidden, keeping its space, when wear is negative.
                        if (wear >= 0 && wear < 100) {
                            iv_icon.setAlpha(0.5f);
                        }

                        tv_name.setText(MoneyFormatUtils.formatAmountWithInt(wear) + "%");
                        if (wear >= 0) {
                            tv_name.setVisibility(View.VISIBLE);
                        } else {
                            tv_name.setVisibility(View.INVISIBLE);
                        }

                        ImageUtil.loadImage(iv_icon, sticker.getSticker_img());
                        stickerLayout.addView(layout);
                    }
                } else if (gameId == GameAppEnum.DOTA2.getCode()) { //设置印花显示布局

                    LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_sticker_dota2, stickerLayout, false);

                    ImageView iv_icon = layout.findViewById(R.id.iv_icon);

                    ImageUtil.loadImage(iv_icon, sticker.getSticker_img());

                    stickerLayout.addView(layout);
                }
            }
        }
    }

    /**
     * For `GameAppEnum.DOTA2` the no-sticker hint is always hidden. For other games either the
     * stickers or the hint show. The wear label block hides only when there is neither a wear text
     * nor a sticker. The wear marker is placed after layout, stickers are redrawn as 28 dp
     * squares, and the label pill is set through `setTag`.
     */
    public static void setStickerListWithPaint(LinearLayout wearLabel, LinearLayout wearLayout, LinearLayout stickerContentLayout, TextView tv_wear, TextView tv_label_content, String label, String label_color, ImageView iv_wear, String wear, double wear_percent, List<StickerBean> stickerList, int gameId, View noStickerView) {

        //Dota2不显示无印花提示
        if (gameId == GameAppEnum.DOTA2.getCode()){
            noStickerView.setVisibility(View.GONE);
        }else {
            if (unEmpty(stickerList)) {
                noStickerView.setVisibility(View.GONE);
                stickerContentLayout.setVisibility(View.VISIBLE);
            } else {
                noStickerView.setVisibility(View.VISIBLE);
                stickerContentLayout.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(wear) && !unEmpty(stickerList)) {
            wearLabel.setVisibility(View.GONE);
        } else {
            wearLabel.setVisibility(View.VISIBLE);

        }

        if (wear == null || TextUtils.isEmpty(wear)) {
            wearLayout.setVisibility(View.GONE);
        } else {
            wearLayout.setVisibility(View.VISIBLE);
            setTextViewContent(tv_wear, "磨损：" + wear);

            // Posted so `getWidth` returns real sizes after layout. The marker's left margin is
            // width × percent/100 minus half its width. Example: a 300 px bar, 25% and a 12 px
            // marker give 75 − 6 = 69. At 0% the marker is centered on the left edge at −6.
            wearLayout.post(() -> {
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) iv_wear.getLayoutParams();
                if (wear_percent != 0) {
                    param.leftMargin = (int) (wearLayout.getWidth() * (wear_percent / 100) - iv_wear.getWidth() / 2);
                } else {
                    param.leftMargin = -iv_wear.getWidth() / 2;
                }
                iv_wear.setLayoutParams(param);
            });
        }


        stickerContentLayout.removeAllViews();
        if (unEmpty(stickerList)) {

            for (int i = 0; i < stickerList.size(); i++) {
                ImageView iv_sticker = new ImageView(wearLabel.getContext());
                ImageUtil.loadImage(iv_sticker, stickerList.get(i).getSticker_img());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = ScreenUtils.dpToPx(2);
                layoutParams.width = ScreenUtils.dpToPx(28);
                layoutParams.height = ScreenUtils.dpToPx(28);
                iv_sticker.setLayoutParams(layoutParams);
                stickerContentLayout.addView(iv_sticker);
            }
        }

        setTag(wearLabel.getContext(), tv_label_content, label, label_color);
    }

    /**
     * Uses the dp_6 dimension as the marker width rather than measuring it. Example: width 200,
     * 50%, dp_6 = 18 px gives 100 − 9 = 91. Zero or negative percent gives −9, centering the
     * marker on the bar's start.
     */
    public static void setWearPercent(ImageView iv_wear, int width, double wear_percent) {

        float width_wear = iv_wear.getResources().getDimension(R.dimen.dp_6);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) iv_wear.getLayoutParams();

        if (wear_percent > 0) {
            params.leftMargin = (int) (width * wear_percent / 100 - width_wear / 2);
        } else {
            params.leftMargin = (int) -width_wear / 2;
        }
        iv_wear.setLayoutParams(params);
    }

    /**
     * A positive percent shows text, marker and bar and darkens `top_view` with c66000000.
     * Otherwise all three become INVISIBLE and `top_view` turns transparent. When the bar has not
     * been measured yet, placement is posted until after layout.
     */
    public static void setWearPercent(View top_view, TextView tv_wear, ImageView iv_wear, ImageView iv_wear_progress, String wear, double wear_percent) {
        if (Double.compare(wear_percent, 0) > 0) {
            if (top_view != null) {
                top_view.setBackgroundColor(ContextCompat.getColor(top_view.getContext(), R.color.c66000000));
            }

            tv_wear.setText("磨损:" + wear);
            tv_wear.setVisibility(View.VISIBLE);
            iv_wear.setVisibility(View.VISIBLE);
            iv_wear_progress.setVisibility(View.VISIBLE);
            if (iv_wear_progress.getMeasuredWidth() == 0) {
                iv_wear_progress.post(() -> setWearPercent(iv_wear, iv_wear_progress.getWidth(), wear_percent));
            } else {
                setWearPercent(iv_wear, iv_wear_progress.getWidth(), wear_percent);
            }
        } else {
            tv_wear.setVisibility(View.INVISIBLE);
            iv_wear.setVisibility(View.INVISIBLE);
            iv_wear_progress.setVisibility(View.INVISIBLE);
            if (top_view != null) {
                top_view.setBackgroundColor(ContextCompat.getColor(top_view.getContext(), R.color.transparent));
            }
        }
    }

    /**
     * A wear text that contains "读取" is shown as is with the bar and no marker. Otherwise a
     * positive percent shows and positions the marker, and zero or less removes all three views
     * with GONE.
     */
    public static void setHorizontalWearPercent(TextView tv_wear, ImageView iv_wear, ImageView iv_wear_progress, String wear, double wear_percent) {
        if (wear != null && wear.contains("读取")) {
            setTextViewContent(tv_wear, wear);
            tv_wear.setVisibility(View.VISIBLE);
            iv_wear.setVisibility(View.INVISIBLE);
            iv_wear_progress.setVisibility(View.VISIBLE);
        } else {
            if (Double.compare(wear_percent, 0) > 0) {
                tv_wear.setText("磨损:" + wear);
                tv_wear.setVisibility(View.VISIBLE);
                iv_wear.setVisibility(View.VISIBLE);
                iv_wear_progress.setVisibility(View.VISIBLE);
                int width = iv_wear_progress.getWidth();
                if (width == 0) {
                    iv_wear_progress.post(() -> setWearPercent(iv_wear, iv_wear_progress.getWidth(), wear_percent));
                } else {
                    setWearPercent(iv_wear, width, wear_percent);
                }
            } else {
                tv_wear.setVisibility(View.GONE);
                iv_wear.setVisibility(View.GONE);
                iv_wear_progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Views are looked up by id inside `wearLayout`, which must contain `tv_wear` and `iv_wear`.
     * The "磨损:" prefix is added only when the percent is positive; otherwise the raw text is
     * shown. The layout's own width stands in for the bar width.
     */
    public static void setWearPercent(LinearLayout wearLayout, String wear, double wear_percent) {
        if (!TextUtils.isEmpty(wear)) {
            wearLayout.setVisibility(View.VISIBLE);
            TextView tv_wear = wearLayout.findViewById(R.id.tv_wear);
            ImageView iv_wear = wearLayout.findViewById(R.id.iv_wear);
            if (wear_percent > 0) {
                tv_wear.setText("磨损:" + wear);
            } else {
                tv_wear.setText(wear);
            }
            if (wearLayout.getWidth() == 0) {
                wearLayout.post(() -> setWearPercent(iv_wear, wearLayout.getWidth(), wear_percent));
            } else {
                setWearPercent(iv_wear, wearLayout.getWidth(), wear_percent);
            }
        } else {
            wearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Paints the text glyphs with a vertical two-color gradient through the paint's shader. An
     * unmeasured view defers to after layout and uses its height then. `invalidate` is needed
     * because changing the shader alone does not trigger a redraw.
     */
    public static void setTransferColorTextView(String uuid, TextView tv_need_transfer) {

        Paint paint = tv_need_transfer.getPaint();

        float rawHeight = (float) tv_need_transfer.getMeasuredHeight();
        if (rawHeight <= 0) {
            tv_need_transfer.post(() -> {

                int height = tv_need_transfer.getHeight();

                LinearGradient linearGradient = new LinearGradient(0, 0, 0, height, Color.parseColor("#ff4500"), Color.parseColor("#ff8a00"), Shader.TileMode.REPEAT);
                paint.setShader(linearGradient);

                tv_need_transfer.invalidate();
            });
        } else {

            LinearGradient linearGradient = new LinearGradient(0, 0, 0, rawHeight, Color.parseColor("#FF4E00"), Color.parseColor("#ff8a00"), Shader.TileMode.REPEAT);
            paint.setShader(linearGradient);
            tv_need_transfer.invalidate();
        }
    }

    /**
     * Removing the shader restores plain color drawing; there is no `invalidate` here, so the
     * change shows on the view's next redraw.
     */
    public static void setTransferColorTextViewNormal(String uuid, TextView textView) {
        //设置为无颜色
        Paint paint = textView.getPaint();
        paint.setShader(null);
    }


    /**
     * Returns true for any context; nothing is checked.
     */
    public static boolean isInstalledSteam(Context context){
        return true;
    }

    /**
     * Returns true for any context; nothing is checked.
     */
    public static boolean checkUserAuth(Context context){
        return true;
    }

    /**
     * Returns six stars whatever `value` holds.
     */
    public static String getHiddenStyle6(String value) {
        return "******";
    }

    /**
     * Line color comes from the theme attribute `trendLineColor`; highlight and fill come from
     * fixed resources.
     */
    public static void updateChart(Context context, ArrayList<Entry> entries, LineChart lineChart) {
        updateChart(context, entries, lineChart, AppThemeUtils.getColor(context, R.attr.trendLineColor),
                ContextCompat.getColor(context, R.color.c10A1FF), R.drawable.trend_shape1);
    }

    /**
     * `fillResId` is resolved to a drawable here and handed to `applyChartStyle`.
     */
    public static void updateChart(Context context, ArrayList<Entry> entries, LineChart lineChart, int lineColor, int highLightColor, int fillResId) {
        applyChartStyle(context, entries, lineChart, lineColor, highLightColor, ContextCompat.getDrawable(context, fillResId));
    }

    /**
     * Turns the chart into a bare sparkline. Touch, drag and zoom are off. Legend, description,
     * both axes and grid are hidden. Viewport offsets are zero so the line reaches every edge. The
     * line is a smooth horizontal bezier with a filled area, without circles or value labels.
     * `setData` alone does not redraw, hence the final `invalidate`.
     */
    private static void applyChartStyle(Context context, ArrayList<Entry> entries, LineChart lineChart, int lineColor, int highLightColor, Drawable fillDrawable) {
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        lineChart.setDrawGridBackground(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText("暂无数据");
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(0);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        lineChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setEnabled(false);
        axisLeft.setXOffset(0);
        LineDataSet dataSet = new LineDataSet(entries, "价格走势");
        dataSet.setColor(lineColor);
        dataSet.setCircleColor(lineColor);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(9f);
        dataSet.setDrawCircles(false);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15f);
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(false);
        dataSet.setHighLightColor(highLightColor);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(fillDrawable);
        lineChart.setData(new LineData(dataSet));
        lineChart.invalidate();
    }

    /**
     * Current device time in the default time zone, e.g. "2000-01-31 08:05:09" in layout.
     */
    public static String getNowTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 通过判断第0位置的activity是否是自己来判断安卓进程是否在前台
     */
    public static boolean isForeground(Activity activity) {
        // Asks `getRunningTasks(1)` for the top task and compares its top activity's class name
        // with this activity's. Since API 21 that call only returns the caller's own tasks.
        String className = activity.getClass().getName();
        if (activity == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * `x` and `y` must be screen coordinates (such as `getRawX`/`getRawY`) to match
     * `getLocationOnScreen`. The edges count as inside, and measured sizes are used.
     */
    public static boolean isTouchValue(View view, final float x, final float y) {
        if (view == null) {
            return false;
        }
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        if (x < viewX || x > (viewX + w) || y < viewY || y > (viewY + h)) {
            return false;
        }
        return true;
    }

    /*
     * 跳转到详情页面
     * order_type 8代表cdk  7代表租赁  54代表积分任务
     * seller_def 1买家 2卖家
     */
    public static void goDetail(int order_type, int seller_def, int order_id, Context context) {
        // Nothing happens for a zero `order_id` or a null context. Type 54 always opens the points
        // task screen, whatever `seller_def` is. Otherwise type 8 opens the CDK screens and type 7
        // the lease screens, with `seller_def` 1 as buyer and 2 as seller. Example: type 7 with 2
        // opens `LeaseOrderSellerDetailsActivity`. Any other `seller_def` opens nothing.
        if (order_id != 0 && context != null) {
            if (order_type != 54) {
                Intent intent;
                if (order_type != 8 && seller_def == 1) {
                    if (order_type == 7) {
                        intent = new Intent(context, LeaseOrderBuyerDetailsActivity.class);
                        intent.putExtra("order_id", order_id);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, OrderBuyerDetailsActivity.class);
                        intent.putExtra("order_id", order_id);
                        context.startActivity(intent);
                    }
                } else if (order_type != 8 && seller_def == 2) {
                    if (order_type == 7) {
                        intent = new Intent(context, LeaseOrderSellerDetailsActivity.class);
                        intent.putExtra("order_id", order_id);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, OrderSellerDetailsActivity.class);
                        intent.putExtra("order_id", order_id);
                        context.startActivity(intent);
                    }
                } else if (order_type == 8 && seller_def == 1) {
                    intent = new Intent(context, OrderCdkBuyerDetailsActivity.class);
                    intent.putExtra("order_id", order_id);
                    context.startActivity(intent);
                } else if (order_type == 8 && seller_def == 2) {
                    intent = new Intent(context, CdkOrderSellerDetailsActivity.class);
                    intent.putExtra("order_id", order_id);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, IntegralTaskActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Looks only at activities in the MAIN/LAUNCHER category, so a package without a launcher icon
     * is reported as not installed.
     */
    public static boolean isAPKInstall(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> installedPackages = packageManager.queryIntentActivities(intent, 0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (packageName.equals(installedPackages.get(i).activityInfo.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * NEW_TASK lets a non-activity context start it. A link no app can open throws
     * `ActivityNotFoundException` to the caller.
     */
    public static void linkToApp(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(link));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Counts the characters after the first '.', e.g. "12.345" gives 3 and "12." gives 0. Without
     * a dot it returns 2.
     */
    public static int isTwo(String str) {
        int num = 2;
        if (str.contains(".")) {
            int i = str.indexOf(".");
            num = str.length() - i - 1;
        }

        return num;
    }


    /**
     * `deliverTime` is minutes, turned into an int by `MoneyFormatUtils.formatAmountWithInt`.
     * Under 60 all of it is minutes. Otherwise it splits into hours and minutes, e.g. 125 gives
     * "2小时5分" and 45 gives "0小时45分".
     */
    public static String getDeliverTime(double deliverTime) {
        int totalMinutes = Integer.parseInt(MoneyFormatUtils.formatAmountWithInt(deliverTime + "")); //转换总的分钟
        int hour = 0;
        int minute = 0;
        if (deliverTime < 60) {
            minute = totalMinutes;
        } else {
            hour = totalMinutes / 60;
            minute = totalMinutes % 60;
        }
        return hour + "小时" + minute + "分";
    }
    /**
     * 开始倒计时
     */
    public static void startTime(TextView tvGetCode) {
        // Uses a 120-second countdown.
        startTime(tvGetCode, 120);
    }

    /**
     * 开始倒计时
     */
    public static void startTime(TextView tvGetCode, long TIME) {
        // `interval(0, 1s)` with `take(TIME + 1)` emits 0 to TIME, and the map turns that into
        // TIME down to 0. With 120 the view shows "120S" through "0S" over about two minutes. The
        // view is disabled on subscribe. On completion it is re-enabled with its label and the
        // c10A1FF color. Nothing outside holds the subscription, so it runs to the end even if the
        // screen goes away.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(TIME + 1)
                .map(aLong -> TIME - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> tvGetCode.setEnabled(false))
                .subscribe(new Observer<Long>() {

                    Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable mDisposable) {
                        this.mDisposable = mDisposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tvGetCode.setText(aLong + "S");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("获取验证码");
                        tvGetCode.setTextColor(tvGetCode.getResources().getColor(R.color.c10A1FF));
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * Delegates to `SessionInfo.parseCookie`; this name is kept for its callers.
     */
    public static SessionInfo parseJson(final String jsonStr) {
        return SessionInfo.parseCookie(jsonStr);
    }

    /**
     * Works for any bean type by serializing it to JSON with fastjson and reading keys.
     * "bot_steam_uid" is tried first, then "steam_uid". A missing key, or a null `rspInfo`, gives
     * "".
     */
    public static String getBotSteamUId(Object rspInfo) {
        if (rspInfo == null){
            return "";
        }
        String botSteamUid = "";
       JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(rspInfo));
        botSteamUid = jsonObject.getString("bot_steam_uid");
        if (TextUtils.isEmpty(botSteamUid)) {
            botSteamUid = jsonObject.getString("steam_uid");
        }
        return botSteamUid==null?"":botSteamUid;
    }

    /**
     * Reads a field declared on `ImageView` by name through reflection, so `object` must be an
     * `ImageView`. Only values in (0, Integer.MAX_VALUE) are returned. A missing field, a non-int
     * field or MAX_VALUE itself gives 0.
     */
    public static int getImageViewFieldValue(Object object, String fieldName) {
        int value = 0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = field.getInt(object);
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                value = fieldValue;
            }
        }catch (Exception e){
        }
        return value;
    }
    //okhttp 验证TradeLink是否WORK
    public static void executeGetTradeLink(final String url, final SteamApiKeyCallBack apiKeyCallBack, final List<Cookie> mapCookies, final int count ){
        // Each call builds its own client with 15-second timeouts and redirects turned off, so
        // `onResponse` can follow them by hand while keeping `mapCookies`. A SOCKS proxy is added
        // under the same three conditions as `checkAccelerate`'s proxy branch.
        // `SteamOkhttpUtil.STEAM_ROUTE` is added as an application interceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        if (UserInfoManager.getInstance().getSteamAccelerate()&& SteamOkhttpUtil.proxyResult!=null&&android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N)
        {
            Proxy proxy = new Proxy(Proxy.Type.SOCKS,new InetSocketAddress(SteamOkhttpUtil.proxyResult.getHost(),SteamOkhttpUtil.proxyResult.getPort()));
            builder.proxy(proxy);
            Log.e("executeGetTradeLink",SteamOkhttpUtil.proxyResult.getHost()+":"+SteamOkhttpUtil.proxyResult.getPort());
        }
        builder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(final HttpUrl requestUrl, final List<Cookie> cookies) {
                // Appends cookies from every response, including redirects, into the list shared
                // across the recursive calls. Older cookies with the same name are kept alongside
                // the new ones.
                mapCookies.addAll(cookies);
            }

            @Override
            public List<Cookie> loadForRequest(final HttpUrl requestUrl) {
                // Seeded once from `CookieUtils` for this call's url when the list is still empty.
                // Only cookies whose domain and path match the outgoing url are sent.
                if(mapCookies.size()==0)
                {
                    mapCookies.addAll(CookieUtils.loadCookieList(HttpUrl.get(url)));
                }
                List<Cookie> matchedCookies = new ArrayList<>();
                for (Cookie cookie : mapCookies) {
                    if (cookie.matches(requestUrl)) {
                        matchedCookies.add(cookie);
                    }
                }
                return matchedCookies;
            }
        });
        builder.addInterceptor(SteamOkhttpUtil.STEAM_ROUTE);
        OkHttpClient okHttpClient = builder.build();
        Request okRequest = new Request.Builder().get().url(url).build();
        Log.d("executeGetTradeLinkUrl",url);
        okHttpClient.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (apiKeyCallBack!=null)
                {
                    apiKeyCallBack.onFailure(call,e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Follows up to three redirects by calling itself with the Location header and
                // `count + 1`. With `count` starting at 0, requests 0 to 3 are made, and a
                // redirect received at count 3 goes to the callback as is. The callback runs on
                // OkHttp's background thread, not the main thread.
                if (response.isRedirect() && count<3){
                    String Cookiekye = "Set-Cookie";
                    String cookie = response.header(Cookiekye);
                    if (!TextUtils.isEmpty(cookie)) {
                        LogUtil.i("onResponse", Cookiekye+" received");
                    }
                    LogUtil.i("onResponse", "onResponse:" + response.header("Location"));
                    executeGetTradeLink(response.header("Location"),apiKeyCallBack,mapCookies,count+1);
                }else {
                    if (apiKeyCallBack!=null)
                    {
                        apiKeyCallBack.onResponse(call,response);
                    }
                }
            }
        });
    }
    //okhttp 请求APIKEY
    public static void executeGetApiKey(final String url, final SteamApiKeyCallBack apiKeyCallBack,final int count ){
        // Unlike `executeGetTradeLink`, response cookies are ignored and the request cookies come
        // only from the stored session. Redirects and timeouts keep the OkHttp defaults. `count`
        // is passed in but not read in this method.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(SteamOkhttpUtil.STEAM_ROUTE);
        builder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(final HttpUrl url, final List<Cookie> cookies) {

            }

            @Override
            public List<Cookie> loadForRequest(final HttpUrl url) {
                // Builds up to five steamcommunity.com cookies from `UserInfoManager`'s session,
                // each only when its value is non-null. The machine-auth cookie's name has the
                // Steam uid appended. An exception, such as a missing session, returns whatever
                // was collected before it.
                List<Cookie> cookies = new ArrayList<>();
                try {
                    if (UserInfoManager.getInstance().getSessionInfo().getSteamMachineAuth() != null) {
                        Cookie cookie = new Cookie.Builder().domain("steamcommunity.com")
                                .name("steamMachineAuth"+UserInfoManager.getInstance().getSteamUid())
                                .path("/")
                                .value(UserInfoManager.getInstance().getSessionInfo().getSteamMachineAuth())
                                .build();
                        cookies.add(cookie);
                    }
                    if (UserInfoManager.getInstance().getSessionInfo().getSteamCountry() != null) {
                        Cookie cookie = new Cookie.Builder().domain("steamcommunity.com")
                                .name("steamCountry")
                                .path("/")
                                .value(UserInfoManager.getInstance().getSessionInfo().getSteamCountry())
                                .build();
                        cookies.add(cookie);
                    }
                    if (UserInfoManager.getInstance().getSessionInfo().getSessionId() != null) {
                        Cookie cookie = new Cookie.Builder().domain("steamcommunity.com")
                                .name("sessionid")
                                .path("/")
                                .value(UserInfoManager.getInstance().getSessionInfo().getSessionId())
                                .build();
                        cookies.add(cookie);
                    }
                    if (UserInfoManager.getInstance().getSessionInfo().getSteamLoginSecure() != null) {
                        Cookie cookie = new Cookie.Builder().domain("steamcommunity.com")
                                .name("steamLoginSecure")
                                .path("/")
                                .value(UserInfoManager.getInstance().getSessionInfo().getSteamLoginSecure())
                                .build();
                        cookies.add(cookie);
                    }
                    if (UserInfoManager.getInstance().getSessionInfo().getSteamRememberLogin() != null) {
                        Cookie cookie = new Cookie.Builder().domain("steamcommunity.com")
                                .name("steamRememberLogin")
                                .path("/")
                                .value(UserInfoManager.getInstance().getSessionInfo().getSteamRememberLogin())
                                .build();
                        cookies.add(cookie);
                    }
                }catch (Exception e){}
                return cookies;
            }
        });

        // Same SOCKS proxy rule as in `executeGetTradeLink`.
        if (UserInfoManager.getInstance().getSteamAccelerate()&& SteamOkhttpUtil.proxyResult!=null&&android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N)
        {
            Proxy proxy = new Proxy(Proxy.Type.SOCKS,new InetSocketAddress(SteamOkhttpUtil.proxyResult.getHost(),SteamOkhttpUtil.proxyResult.getPort()));
            builder.proxy(proxy);
            Log.e("executeGetApiKey",SteamOkhttpUtil.proxyResult.getHost()+":"+SteamOkhttpUtil.proxyResult.getPort());
        }
        OkHttpClient okHttpClient = builder.build();
        Request okRequest = new Request.Builder().get().url(url).build();
        Log.d("executeGetApiKeyUrl",url);
        okHttpClient.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                apiKeyCallBack.onFailure(call,e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (apiKeyCallBack!=null)
                {
                    apiKeyCallBack.onResponse(call,response);
                }
            }
        });
    }
    /**
     * `ddRole` 1 opens the buyer screen; any other value opens the seller screen. The role is also
     * passed on as "show_type".
     */
    public static void goBuyerOrSellerOrderDetail(Context context,int ddRole,int orderId){
        Intent intent;
        if (ddRole == 1){
            intent = new Intent(context, OrderBuyerDetailsActivity.class);
            intent.putExtra("show_type", ddRole);
            intent.putExtra("order_id", orderId);
            context.startActivity(intent);
        }else {
            intent = new Intent(context, OrderSellerDetailsActivity.class);
            intent.putExtra("show_type", ddRole);
            intent.putExtra("order_id", orderId);
            context.startActivity(intent);
        }
    }
    /**
     * Same routing as the three-argument form, plus a "referrer" extra, which may be null.
     */
    public static void goBuyerOrSellerOrderDetail(Context context,int ddRole,int orderId,String referrer){
        Intent intent;
        if (ddRole == 1){
            intent = new Intent(context, OrderBuyerDetailsActivity.class);
            intent.putExtra("show_type", ddRole);
            intent.putExtra("order_id", orderId);
            intent.putExtra("referrer", referrer);
            context.startActivity(intent);
        }else {
            intent = new Intent(context, OrderSellerDetailsActivity.class);
            intent.putExtra("show_type", ddRole);
            intent.putExtra("order_id", orderId);
            intent.putExtra("referrer", referrer);
            context.startActivity(intent);
        }
    }
    /**
     * Game ids 8 and 30 go to the CDK buyer or seller screens; any other game uses the normal
     * order screens. Like the overloads above, every role other than 1 is treated as seller.
     */
    public static void goBuyerOrSellerOrderDetail(Context context,int ddRole,int orderId,int game){
        Intent intent;
        if (ddRole == 1){
            if (game == 8 || game == 30) {
                intent = new Intent(context, OrderCdkBuyerDetailsActivity.class);
                intent.putExtra("show_type", ddRole);
                intent.putExtra("order_id", orderId);
                context.startActivity(intent);
            }else {
                intent = new Intent(context, OrderBuyerDetailsActivity.class);
                intent.putExtra("show_type", ddRole);
                intent.putExtra("order_id", orderId);
                context.startActivity(intent);
            }
        }else {
            if (game == 8 || game == 30) {
                intent = new Intent(context, CdkOrderSellerDetailsActivity.class);
                intent.putExtra("show_type", ddRole);
                intent.putExtra("order_id", orderId);
                context.startActivity(intent);
            }else {
                intent = new Intent(context, OrderSellerDetailsActivity.class);
                intent.putExtra("show_type", ddRole);
                intent.putExtra("order_id", orderId);
                context.startActivity(intent);
            }
        }
    }
    /**
     * Default corner radius is the dp_40 dimension, taken from the view's own resources.
     */
    public static void setTag(Context context, TextView textView, String name, String color) {
        setTag(context, textView, name, color, textView.getContext().getResources().getDimension(R.dimen.dp_40));
    }

    /**
     * An empty name hides the view with GONE. Otherwise a filled pill is drawn: a color with '#'
     * is parsed as given, one without gets '#' prepended, and no color falls back to "#10a1ff". A
     * radius of 0 or less keeps square corners.
     */
    public static void setTag(Context context, TextView textView, String name, String color, float raius) {

        if (!TextUtils.isEmpty(name)) {
            textView.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            if (!TextUtils.isEmpty(color)) {
                if (color.contains("#")) {
                    gradientDrawable.setColor(Color.parseColor(color));
                } else {
                    gradientDrawable.setColor(Color.parseColor("#" + color));
                }
            } else {
                gradientDrawable.setColor(Color.parseColor("#10a1ff"));
            }

            if (raius > 0) {
                gradientDrawable.setCornerRadius(raius);
            }

            textView.setBackground(gradientDrawable);

            textView.setText(name);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
    /**
     * `qualityColor` must already include '#'; unlike `setTextColor` nothing is prepended, so
     * "FF0000" makes `Color.parseColor` throw. Empty hides the label with GONE.
     */
    public static void setQualityView(GraphicalLabelTextView labelTextView, String qualityColor) {
        if (!TextUtils.isEmpty(qualityColor)) {
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setColor(Color.parseColor(qualityColor));
        } else {
            labelTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The two colors swap with the comparison: when `upScore >= doScore` the up text gets c49C812
     * and the down text cD00000, otherwise the reverse. A tie counts as up winning.
     */
    public static void updateScoreColor(TextView upScoreTv, TextView doScoreTv, int upScore, int doScore) {
        int upScoreColor = R.color.cD00000;
        int doScoreColor = R.color.c49C812;
        if (upScore >= doScore){
            upScoreColor = R.color.c49C812;
            doScoreColor = R.color.cD00000;
        }

        upScoreTv.setTextColor(ContextCompat.getColor(upScoreTv.getContext(), upScoreColor));
        doScoreTv.setTextColor(ContextCompat.getColor(doScoreTv.getContext(), doScoreColor));
    }

    /**
     * Strings go through `toInt`, so non-numeric scores compare as 0.
     */
    public static void updateScoreColor(TextView upScoreTv, TextView doScoreTv, String upScore, String doScore) {
        updateScoreColor(upScoreTv, doScoreTv, toInt(upScore), toInt(doScore));
    }

    /**
     * Empty, null or unparsable input gives 0, e.g. "12.5" gives 0 because `parseInt` rejects
     * decimals.
     */
    public static int toInt(String value){
        if (TextUtils.isEmpty(value)){
            return 0;
        }
        int i = 0;
        try {
            i = Integer.parseInt(value);
        }catch (Exception e){}
        return i;
    }

    /**
     * Hex-encodes the MD5 digest of the string's bytes in the platform default charset. Each byte
     * is masked with 0xff to avoid sign extension and padded to two digits, e.g. 0x0A becomes
     * "0a", so the result is always 32 characters. Returns "" if MD5 is unavailable.
     */
    public static String toMD5(String str){
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        byte[] bytes = md5.digest(str.getBytes());

        StringBuilder sb = new StringBuilder();

        for(byte b : bytes){
            String s = Integer.toHexString(b & 0xff);
            if(s.length() < 2){
                sb.append(0);
            }
            sb.append(s);
        }

        return sb.toString();
    }

    /**
     * Wraps model, OS release, "v" plus the version name, the network type from `NetWorkUtils` and
     * the custom device id each in angle brackets, with no separators between them.
     */
    public static String getYkfStr(Activity context){
        String model = Build.MODEL;
        String os =  Build.VERSION.RELEASE;
        String version = "v"+getLocalVersionName(context);
        String netWork = NetWorkUtils.getNetworkString(context);
        String deviceId = UserInfoManager.getInstance().getCustomDeviceId();
        return "<"+model+"><"+os+"><"+version+"><"+netWork+"><"+deviceId+">";
    }

    /**
     * No padding between text and icon.
     */
    public static void setTextViewRightDrawable(TextView textView, Drawable drawable) {
        setTextViewRightDrawable(textView,drawable,0);
    }
    /**
     * The drawable needs bounds because `setCompoundDrawables` draws with the given bounds instead
     * of intrinsic ones; without them it would not show. This form replaces all four slots, so
     * left, top and bottom drawables are removed. A null drawable clears everything and the
     * padding.
     */
    public static void setTextViewRightDrawable(TextView textView, Drawable drawable,int drawablePadding) {
        if (textView == null){
            return;
        }
        if (drawable == null){
            textView.setCompoundDrawablePadding(0);
            textView.setCompoundDrawables(null,null,null,null);
        }else {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(drawablePadding);
            textView.setCompoundDrawables(null,null,drawable,null);
        }
    }
    /**
     * No padding between text and icon.
     */
    public static void setTextViewRightDrawable(TextView textView, int resId) {
        setTextViewRightDrawable(textView,resId,0);
    }
    /**
     * `resId` -1 removes only the right drawable and keeps the other three. Any other id is loaded
     * and passed to the `Drawable` form, which clears the other slots.
     */
    public static void setTextViewRightDrawable(TextView textView, int resId,int drawablePadding) {
        if (textView == null){
            return;
        }
        if (resId == -1){
            Drawable[] compoundDrawables = textView.getCompoundDrawables();
            Drawable left = compoundDrawables[0];
            Drawable top = compoundDrawables[1];
            Drawable bottom = compoundDrawables[3];
            textView.setCompoundDrawablePadding(0);
            textView.setCompoundDrawables(left,top,null,bottom);
        }else {
            Drawable drawable = textView.getResources().getDrawable(resId);
            setTextViewRightDrawable(textView,drawable,drawablePadding);

        }
    }
    /**
     * `resId` -1 clears all four slots. Any other id becomes the only compound drawable, so top,
     * right and bottom are dropped.
     */
    public static void setTextViewLeftDrawable(TextView textView, int resId) {
        if (textView == null){
            return;
        }
        if (resId == -1){
            textView.setCompoundDrawables(null,null,null,null);
        }else {
            Drawable drawable = textView.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable,null,null,null);
        }
    }
    /**
     * Keeps the current top, right and bottom drawables and replaces only the left one; null
     * removes just the left.
     */
    public static void setTextViewLeftDrawable(TextView textView, Drawable drawable) {
        if (textView == null){
            return;
        }
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        Drawable top = compoundDrawables[1];
        Drawable rigth = compoundDrawables[2];
        Drawable bottom = compoundDrawables[3];

        if (drawable != null){
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(drawable,top,rigth,bottom);
    }

    // Names the older screens use.

    public static boolean isNotEmpty(Collection list) {
        // Same result as `unEmpty`.
        return unEmpty(list);
    }

    /**
     * Same as `hideKeyboard(Activity)`: does nothing without a focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * Sets the text; null shows as "".
     */
    public static void setTextSafely(TextView textView, String text) {
        // An empty string is set as is; only null is replaced by "".
        setText(textView, text, "");
    }

    /**
     * Same null-to-"" rule as `setTextSafely`.
     */
    public static void setMarketNameText(TextView textView, String marketName) {
        setText(textView, marketName, "");
    }

    /**
     * Shows the text, or hides the view (GONE) when there is none.
     */
    public static void setTextOrHide(TextView textView, String text) {
        // Empty or null text hides the view with GONE.
        setTextGone(textView, text);
    }

    /**
     * The paint (style) title on a filled rounded label of its color; hidden without a title.
     */
    public static void showPaintTitle(Context context, TextView textView, String title, String color) {
        // Delegates to `setTag` with the dp_40 radius; an empty title hides the view.
        setTag(context, textView, title, color);
    }

    /**
     * Delegates to `setLinearTages`, which clears the layout before adding one view per named tag.
     */
    public static void showTags(Context context, LinearLayout layout, List<TagBean> tags) {
        setLinearTages(context, layout, tags);
    }
}
