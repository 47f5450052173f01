/*
 * Shows a bottom-anchored share sheet whose buttons hand the ActiveShareBean given through
 * setShareBean to UMengShareHelper for the qq, wechat and pengyouquan targets, or copy the bean's
 * link or share code to the clipboard. Callers construct it, set the bean and the optional result
 * listener, then show it. onCreate inflates the binding, wires every button to one shared listener
 * and then rewrites the window attributes. shareSchoolLayout3, showCopyLinkLayout and
 * showCopyCodeLayout switch between the two button groups and the copy rows; they read
 * viewBinding, so onCreate must have run first. Each click ends with exactly one trackViewOnClick
 * call, whichever branch it took.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogActiveShare3Binding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.result.ActiveShareBean;
import cn.fenreria.umeng.UMengShareHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ActiveShareV2Dialog extends AppDialog {

    /**
     * Used for the toasts, the install checks and the share calls.
     */
    private Activity context;

    private String text;

    RedPacketDialog.CallBackShareType callBack;

    /**
     * Optional; after each share or copy attempt it receives shareResult(success, reason, target
     * label), with an empty reason on success. While it is null, nothing is reported.
     */
    MallShareDialog.MallShareResultListener resultListener;

    View maskView;

    ActiveShareBean shareBean;

    DialogActiveShare3Binding viewBinding;

    public ActiveShareV2Dialog(Activity context, RedPacketDialog.CallBackShareType callBack) {
        super(context);
        this.context = context;
        this.text = text;
        this.callBack = callBack;
    }

    public void setOnShareResultListener(MallShareDialog.MallShareResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setShareBean(ActiveShareBean shareBean) {
        this.shareBean = shareBean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created here rather than in the constructor, so viewBinding stays null
        // until the dialog is first created.
        viewBinding = DialogActiveShare3Binding.inflate(getLayoutInflater());

        this.setContentView(viewBinding.getRoot());


        // The layout2 and layout3 copies of each target share one listener, which tells them apart
        // by view id; copyLinkLayout and copyLinkLayout3 lead to the same branch.
        viewBinding.qqLayout2.setOnClickListener(onClickListener);
        viewBinding.wechatLayout2.setOnClickListener(onClickListener);
        viewBinding.copyLayout2.setOnClickListener(onClickListener);

        viewBinding.copyLinkLayout.setOnClickListener(onClickListener);
        viewBinding.copyLinkLayout3.setOnClickListener(onClickListener);
        viewBinding.qqLayout3.setOnClickListener(onClickListener);
        viewBinding.pengyouquanLayout3.setOnClickListener(onClickListener);
        viewBinding.wechatLayout3.setOnClickListener(onClickListener);


        // This runs after super.onCreate, where AppDialog.initWindow has already applied a
        // centered layout with 0.5 dim. Because it runs later, its bottom gravity, zero dim and
        // FLAG_NOT_TOUCH_MODAL win, so it must stay last.
        setAttributes();
    }

    /**
     * Shows the layout3 button group and hides the layout2 group; does nothing when called before
     * onCreate.
     */
    public void shareSchoolLayout3() {
        if (viewBinding != null) {
            viewBinding.shareLayout3.setVisibility(View.VISIBLE);
            viewBinding.shareLayout2.setVisibility(View.GONE);

        }
    }

    /**
     * The null checks cover the binding's views only, so viewBinding itself must already exist
     * when this is called.
     */
    public void showCopyLinkLayout() {
        if (viewBinding.copyLinkLayout != null)
            viewBinding.copyLinkLayout.setVisibility(View.VISIBLE);
        if (viewBinding.copyLayout2 != null)
            viewBinding.copyLayout2.setVisibility(View.GONE);
    }

    public void showCopyCodeLayout() {
        if (viewBinding.copyLinkLayout != null)
            viewBinding.copyLinkLayout.setVisibility(View.GONE);
        if (viewBinding.copyLayout2 != null)
            viewBinding.copyLayout2.setVisibility(View.VISIBLE);
    }

    /**
     * Each share branch first checks that the target app is installed; if it is not, it toasts and
     * reports failure with a reason. It then rejects an empty bean through isNullShareBean,
     * shares, and reports success as soon as the share call returns rather than from any share
     * callback.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.qqLayout3:
                case R.id.qqLayout2:
                    if (isQQClientAvailable(context)) {
                        // The early return skips the tracking call at the end of onClick, so the
                        // call is made here to keep one tracking call per click.
                        if (isNullShareBean()) {
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable ignored) {
                            }
                            return;
                        }
                        UMengShareHelper.shareQQ(context, shareBean);
                        if (resultListener != null)
                            resultListener.shareResult(true, "", "QQ");
                    } else {
                        Toast.makeText(context, "请先安装QQ！", Toast.LENGTH_SHORT).show();

                        if (resultListener != null)
                            resultListener.shareResult(false, "未安装QQ", "QQ");
                    }
                    break;
                case R.id.wechatLayout3:
                case R.id.wechatLayout2:
                    if (isWeixinAvilible(context)) {
                        if (isNullShareBean()) {
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable ignored) {
                            }
                            return;
                        }
                        UMengShareHelper.shareWEIXIN(context, shareBean);
                        if (resultListener != null)
                            resultListener.shareResult(true, "", "微信");
                    } else {
                        Toast.makeText(context, "请先安装微信！", Toast.LENGTH_SHORT).show();

                        if (resultListener != null)
                            resultListener.shareResult(false, "未安装微信", "微信");
                    }
                    break;
                case R.id.pengyouquanLayout3:
                    if (isWeixinAvilible(context)) {
                        if (isNullShareBean()) {
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable ignored) {
                            }
                            return;
                        }
                        UMengShareHelper.shareWEIXIN_CIRCLE(context, shareBean);

                        if (resultListener != null)
                            resultListener.shareResult(true, "", "微信朋友圈");
                    } else {
                        Toast.makeText(context, "请先安装微信！", Toast.LENGTH_SHORT).show();

                        if (resultListener != null)
                            resultListener.shareResult(false, "未安装微信", "微信朋友圈");

                    }
                    break;
                case R.id.copyLinkLayout:
                case R.id.copyLinkLayout3:
                    // The copy branches only need a non-null bean and do not run isNullShareBean.
                    // A null bean simply breaks out to the tracking call, with no toast and no
                    // report.
                    if (shareBean == null) break;
                    setCopyText(context, shareBean.getUri(), "复制链接成功!");
                    if (resultListener != null)
                        resultListener.shareResult(true, "", "复制链接");
                    break;
                case R.id.copyLayout2:

                    if (shareBean == null) break;
                    setCopyText(context, shareBean.getShare_code(), "复制口令成功!");
                    if (resultListener != null)
                        resultListener.shareResult(true, "", "复制口令");

                    break;

            }
            // Catching Throwable keeps a failing tracker from escaping the click handler.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };


    boolean modal = false;

    public int gerResourceId() {
        return R.layout.dialog_active_share3;
    }

    void downloadQr() {

    }

    /**
     * Delegates the emptiness test to UMengShareHelper.isNull2 and toasts through the application
     * context when it fails; callers return on true.
     */
    private boolean isNullShareBean() {
        boolean bean = UMengShareHelper.isNull2(shareBean);
        if (bean) {
            Toast.makeText(context.getApplicationContext(), "分享信息为空", Toast.LENGTH_SHORT).show();
        }
        return bean;
    }

    /**
     * Puts copyText on the clipboard as HTML clip data, using the same string for the plain text
     * and the HTML. It then toasts successTip, or a generic success text when successTip is empty,
     * and returns silently if the clipboard service is unavailable.
     */
    private void setCopyText(Context context, String copyText, String successTip) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb == null) return;
        ClipData clip = ClipData.newHtmlText("text", copyText, copyText);
        cmb.setPrimaryClip(clip);
        ToastHelper.showToast(context, TextUtils.isEmpty(successTip) ? "复制成功！" : successTip);
    }

    /**
     * The install checks are static and need only a Context; both look up a fixed package name
     * through CommonUtil.isAPKInstall.
     */
    public static boolean isWeixinAvilible(Context context) {
        return CommonUtil.isAPKInstall(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return CommonUtil.isAPKInstall(context, "com.tencent.mobileqq");
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }


    /**
     * FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
     * MATCH_PARENT width with bottom gravity makes a full-width bottom sheet, and dimAmount 0
     * leaves the background undimmed.
     */
    protected void setAttributes() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.x = 0;
        attributes.y = 0;

        attributes.dimAmount = 0f;
        dialogWindow.setAttributes(attributes);
    }

}
