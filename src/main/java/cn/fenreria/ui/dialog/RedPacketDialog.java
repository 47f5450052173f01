/*
 * Shows a dialog with a red packet's title and share code, parsed from JSON, and a share button
 * whose icon and action depend on shareType. Tapping share passes the share code to
 * CommonUtil.setCopyText, tries to launch the QQ or WeChat app, reports the outcome to an optional
 * CallBackShareType and closes the dialog. Parsing happens in the constructor, before onCreate
 * builds the views, so redPacketInfo and text are ready when the layout is filled.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.result.RedPacketInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

public class RedPacketDialog extends AppDialog {

    /**
     * Values accepted for shareType. Any other value leaves the share button with its layout
     * image, and a click on it then does nothing but the tracking call.
     */
    public static final int SHARE_MEDIA_QQ = 1;
    public static final int SHARE_MEDIA_WEIXIN = 2;
    /**
     * Optional. Every call to it is null-checked, so a dialog built with the three-argument
     * constructor reports nothing.
     */
    private CallBackShareType callBack;
    private int shareType;
    /**
     * Share code handed to the copy step. It becomes an empty string when the parsed shareCode is
     * null, and stays null when dataJson is empty.
     */
    private String text;
    private RedPacketInfo redPacketInfo;
    private Activity context;

    /**
     * Empty or null dataJson leaves redPacketInfo null, and onCreate then hides the share button.
     */
    public RedPacketDialog(Activity context, String dataJson, int shareType) {
        super(context);
        setCancelable(true);
        this.context = context;
        this.shareType = shareType;
        if (!TextUtils.isEmpty(dataJson)) {
            Gson gson = new Gson();
            this.redPacketInfo = gson.fromJson(dataJson, RedPacketInfo.class);
            this.text = redPacketInfo.shareCode;
            if (text == null) {
                text = "";
            }
        }
    }

    public RedPacketDialog(Activity context, String dataJson, int shareType, CallBackShareType callBack) {
        this(context, dataJson,shareType);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet);
        ImageView closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(onClickListener);
        ImageView shareView = findViewById(R.id.shareView);
        // Title and code are filled only from parsed data. Without that data the share button is
        // hidden, so the share branch of the click listener can't be reached.
        if (redPacketInfo != null) {
            TextView titleView = findViewById(R.id.titleView);
            CommonUtil.setTextInvisible(titleView, redPacketInfo.shareTile);
            TextView textView = findViewById(R.id.textView);
            CommonUtil.setTextInvisible(textView, redPacketInfo.shareCode);
            shareView.setVisibility(View.VISIBLE);
        } else {
            shareView.setVisibility(View.GONE);
        }
         if (shareType == SHARE_MEDIA_QQ) {
            shareView.setImageResource(R.drawable.red_packet_share_qq);
        }  else if (shareType == SHARE_MEDIA_WEIXIN) {
            shareView.setImageResource(R.drawable.red_packet_share_wechat);
        }
        shareView.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.closeView:
                    dismiss();
                    break;
                case R.id.cancelView:
                    dismiss();
                    break;
                case R.id.shareView:
                    // The copy runs before the launch attempt, so the code is copied even when the
                    // launch fails.
                    if (shareType == SHARE_MEDIA_QQ) {
                        CommonUtil.setCopyText(context, text);
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            // getLaunchIntentForPackage returns null when the package isn't
                            // installed or has no launcher activity. startActivity then throws,
                            // and the catch shows the install toast and reports false with a
                            // reason.
                            Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mobileqq");
                            context.startActivity(intent);
                            if (callBack != null)
                                callBack.shareType(SHARE_MEDIA_QQ, true, "", "QQ");
                        } catch (Exception e) {
                            ToastHelper.showToast(context, "请先安装QQ客户端");
                            if (callBack != null)
                                callBack.shareType(SHARE_MEDIA_QQ, false, "未安装QQ", "QQ");
                        }
                        // Dismissed whether the launch succeeded or failed.
                        dismiss();
                    } else if (shareType == SHARE_MEDIA_WEIXIN){
                        CommonUtil.setCopyText(context, text);
                        try {
                            // Targets a fixed launcher activity by explicit ComponentName, and
                            // NEW_TASK lets it start in its own task. If the component can't be
                            // resolved, startActivity throws and the catch reports failure.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            context.startActivity(intent);
                            if (callBack != null)
                                callBack.shareType(SHARE_MEDIA_WEIXIN, true, "", "微信");
                        } catch (Exception e) {
                            ToastHelper.showToast(context, "请先安装微信客户端");
                            if (callBack != null)
                                callBack.shareType(SHARE_MEDIA_WEIXIN, false, "未安装微信", "微信");
                        }
                        dismiss();

                    }
                    break;
            }
            // Click tracking runs after every branch. Any Throwable it raises is swallowed, so
            // tracking can't break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

    /**
     * share_type echoes the constant and result is true when startActivity returned without
     * throwing. msg is empty on success or holds a failure text, and type is a display label.
     */
    public interface CallBackShareType{
        void shareType(int share_type, boolean result, String msg, String type);
    }
}
