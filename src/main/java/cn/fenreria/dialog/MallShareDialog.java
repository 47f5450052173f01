/*
 * A bottom-anchored share dialog that sends a ShareBean to WeChat, WeChat Moments, Weibo or QQ
 * through UMengShareHelper, or copies its URI to the clipboard. onCreate builds the view through
 * the overridable getView, then init sizes the window and hooks the picture/web toggles, and
 * setOnClick wires the five share buttons. Callers pass content through initData before a button
 * is clicked; the bean is read at click time. Each share path checks that the target app is
 * installed, notifies shareListener, checks the bean and performs the share. It then records an
 * action mark through addFootMark and reports to resultListener. show applies the shareClass
 * layout once the view exists.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogMallShareBinding;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.umeng.UMengShareHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class MallShareDialog extends Dialog {
    public static final int CLASS_NORMOAL = 0; /*正常分享情形，包括图片、网页*/
    public static final int CLASS_LINK = 1; /*分享链接带标题样式*/
    public static final int LINK_PIC = 10;/*以图片形式分享*/
    public static final int LINK_WEB = 11;/*以网页整体分享*/
    public static final String QQ_PKG_NAME = "com.tencent.mobileqq";
    public static final String WX_PKG_NAME = "com.tencent.mm";
    Context ctx;
    ShareBean shareBean;
    protected DialogMallShareBinding viewBinding;
    ClipboardManager myClipboard;
    MallShareResultListener resultListener;
    MallShareListener shareListener;
    public boolean isShowDownLoadImage;
    /**
     * Page code sent with every action mark through ActionMark.create9; setAddPage replaces it.
     */
    int addPage = 14;
    int shareClass;         // 分享的特殊样式
    int shareLinkType;      //同以上，表示分享形式

    int[] defaultPicIcon;   //存放了{未选中，选中}两种状态下的share_pic图标
    int[] defaultWebIcon;   //同上的share_web图标
    public MallShareDialog(Context context, int themeResId) {
        super(context, R.style.BottomDialog);
        ctx = context;
        // Index 0 is the theme-resolved unselected icon and index 1 the selected one;
        // switchLinkStyle relies on this order.
        defaultWebIcon = new int[]{AppThemeUtils.getAttrId(ctx, R.attr.shareIcon1), R.drawable.share_link_select};
        defaultPicIcon = new int[]{AppThemeUtils.getAttrId(ctx, R.attr.shareIcon0), R.drawable.share_pic_select};
        this.setShareClass(CLASS_NORMOAL);
    }

    public MallShareDialog(Context context) {
        this(context, -1);
    }

    /**
     * 设置埋点的状态int型变量
     */
    public void setAddPage(int addPage) {
        this.addPage = addPage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getView fills viewBinding, which init and setOnClick then read, so this order is
        // required.
        this.setContentView(getView());
        init();
        this.setOnClick();
    }

    /**
     * 返回分享Dialog的View, 若要继承时自定义，可重写此方法
     */
    public View getView() {
        viewBinding = DialogMallShareBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    private void init() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Used only by the copy-link button.
        myClipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        this.initEvent();
    }

    private void initEvent() {
        viewBinding.sharePicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShareLinkType(LINK_PIC);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        viewBinding.shareWebTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShareLinkType(LINK_WEB);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * Takes effect on the next show, where switchTitle0 reads it.
     */
    public void setShareClass(int shareClass) {
        this.shareClass = shareClass;
    }

    /**
     * Restyles the toggles at once, so it needs viewBinding and cannot run before onCreate.
     */
    public void setShareLinkType(int shareLinkType) {
        this.shareLinkType = shareLinkType;
        this.switchLinkStyle();
    }

    /**
     * 按照{@link #shareClass}来显示不同布局
     */
    private void switchTitle0() {
        // CLASS_LINK also resets the link type to LINK_PIC on every show; other values change
        // nothing.
        if (this.shareClass == CLASS_NORMOAL) {
            viewBinding.shareNormalLl.setVisibility(View.VISIBLE);
            viewBinding.shareLinkLl.setVisibility(View.GONE);
        } else if (this.shareClass == CLASS_LINK) {
            viewBinding.shareNormalLl.setVisibility(View.GONE);
            viewBinding.shareLinkLl.setVisibility(View.VISIBLE);
            this.setShareLinkType(LINK_PIC);
        }
    }

    /**
     * viewBinding is set only once onCreate has run, on the first show or create, so these getters
     * throw before that.
     */
    public Button getShareWxcircle() {
        return viewBinding.shareWxcircle;
    }

    public Button getShareWx() {
        return viewBinding.shareWx;
    }

    public Button getShareQq() {
        return viewBinding.shareQq;
    }

    public Button getShareLink() {
        return viewBinding.shareLink;
    }

    /**
     * The chosen toggle gets the highlight colour and its [1] icon, the other the theme text
     * colour and its [0] icon; the copy-link button shows only for LINK_WEB, and other values
     * leave the styling unchanged.
     */
    private void switchLinkStyle() {
        if (this.shareLinkType == LINK_PIC) {
            viewBinding.sharePicTv.setTextColor(ctx.getResources().getColor(R.color.c10A1FF));
            Drawable drawable = ctx.getResources().getDrawable(defaultPicIcon[1]);
            viewBinding.sharePicTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            viewBinding.shareLink.setVisibility(View.GONE);

            viewBinding.shareWebTv.setTextColor(AppThemeUtils.getColor(ctx, R.attr.textColor0));
            drawable = ctx.getResources().getDrawable(defaultWebIcon[0]);
            viewBinding.shareWebTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (this.shareLinkType == LINK_WEB) {
            viewBinding.shareWebTv.setTextColor(ctx.getResources().getColor(R.color.c10A1FF));
            Drawable drawable = ctx.getResources().getDrawable(defaultWebIcon[1]);
            viewBinding.shareWebTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            viewBinding.shareLink.setVisibility(View.VISIBLE);

            viewBinding.sharePicTv.setTextColor(AppThemeUtils.getColor(ctx, R.attr.textColor0));
            drawable = ctx.getResources().getDrawable(defaultPicIcon[0]);
            viewBinding.sharePicTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the bindings exist before switchTitle0
        // uses them.
        super.show();
        this.switchTitle0();
    }

    /**
     * 分享前的预先操作
     */
    public void preShare(int id) {

    }

    /**
     * Shows the empty-info toast itself when UMengShareHelper.isNull reports true, so callers only
     * need to return.
     */
    private boolean isNullShareBean() {
        boolean isNull = UMengShareHelper.isNull(shareBean);
        if (isNull) {
            Toast.makeText(ctx.getApplicationContext(), "分享信息为空", Toast.LENGTH_SHORT).show();
        }
        return isNull;
    }

    private void setOnClick() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subclass hook, called with the clicked view's id before any check.
                preShare(v.getId());
                // Order per app button: install check, then shareClick, then the bean check, so
                // shareClick fires even when the bean turns out empty; on success the dialog
                // closes before the mark and the result are recorded.
                if (v == viewBinding.shareWx) {
                    if (MallShareDialog.isWeixinAvilible(ctx)) {
                        if (shareListener != null)
                            shareListener.shareClick();
                        if (isNullShareBean()) {
                            try {
                                // The early return skips the tracking call at the end of onClick,
                                // so it is made here instead.
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {
                            }
                            return;
                        }
                        UMengShareHelper.shareWEIXIN(ctx, shareBean);
                        dismiss();
                        //微信分享成功
                        addFootMark(1);
                        if (resultListener != null) {
                            resultListener.shareResult(true, "", "微信");
                        }
                    } else {
                        Toast.makeText(ctx, "请先安装微信！", Toast.LENGTH_SHORT).show();
                        if (resultListener != null) {
                            resultListener.shareResult(false, "未安装微信", "微信");
                        }
                    }
                } else if (v == viewBinding.shareWxcircle) {
                    if (MallShareDialog.isWeixinAvilible(ctx)) {
                        if (shareListener != null)
                            shareListener.shareClick();
                        if (isNullShareBean()) {
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {
                            }
                            return;
                        }
                        UMengShareHelper.shareWEIXIN_CIRCLE(ctx, shareBean);
                        //朋友圈分享
                        dismiss();
                        addFootMark(3);
                        if (resultListener != null) {
                            resultListener.shareResult(true, "", "朋友圈");
                        }
                    } else {
                        Toast.makeText(ctx, "请先安装微信！", Toast.LENGTH_SHORT).show();
                        if (resultListener != null) {
                            resultListener.shareResult(false, "未安装微信", "朋友圈");
                        }
                    }
                } else if (v == viewBinding.shareWeibo) {
                    // This path has no install check, no shareClick and no result callback.
                    if (isNullShareBean()) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    UMengShareHelper.shareSINA(ctx, shareBean);
                    dismiss();
                    addFootMark(1);
                } else if (v == viewBinding.shareQq) {
                    if (MallShareDialog.isQQClientAvailable(ctx)) {
                        if (shareListener != null)
                            shareListener.shareClick();
                        if (isNullShareBean()) {
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {
                            }
                            return;
                        }
                        UMengShareHelper.shareQQ(ctx, shareBean);
                        //QQ分享
                        dismiss();
                        addFootMark(2);
                        if (resultListener != null) {
                            resultListener.shareResult(true, "", "QQ");
                        }
                    } else {
                        Toast.makeText(ctx, "请先安装QQ！", Toast.LENGTH_SHORT).show();
                        if (resultListener != null) {
                            resultListener.shareResult(false, "未安装QQ", "QQ");
                        }
                    }
                } else if (v == viewBinding.shareLink) {
                    if (shareListener != null)
                        shareListener.shareClick();
                    // Only the URI is needed here, so it is checked directly instead of through
                    // isNullShareBean; the dialog stays open after copying.
                    if (shareBean == null || shareBean.getUri() == null) {
                        Toast.makeText(ctx.getApplicationContext(), "分享信息为空", Toast.LENGTH_SHORT).show();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    // The URI is stored as both the plain and the HTML text of the clip.
                    ClipData myClip = ClipData.newHtmlText("text", shareBean.getUri(), shareBean.getUri());
                    myClipboard.setPrimaryClip(myClip);
                    //复制链接
                    addFootMark(4);
                    Toast.makeText(ctx, "已复制！", Toast.LENGTH_SHORT).show();
                    if (resultListener != null) {
                        resultListener.shareResult(true, "", "链接");
                    }
                }
                // Reached on every path that does not return early, the not-installed ones
                // included.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }

            }

        };
        // All five buttons share one listener, which tells them apart by identity against the
        // binding's views.
        viewBinding.shareWx.setOnClickListener(clickListener);
        viewBinding.shareWxcircle.setOnClickListener(clickListener);
        viewBinding.shareWeibo.setOnClickListener(clickListener);
        viewBinding.shareQq.setOnClickListener(clickListener);
        viewBinding.shareLink.setOnClickListener(clickListener);
    }

    /**
     * 添加埋点信息
     *
     * @param actionType 编码
     */
    public void addFootMark(int actionType) {
        try {
            // A missing login result, a non-numeric id or one outside int range lands in the catch
            // and is only logged, so no mark is recorded.
            Integer userId = Integer.parseInt(UserInfoManager.getInstance().getLoginResult().getUserId());
            FootmarkManger.getInstance().addActionMark(ActionMark.create9(userId, addPage, actionType));
        } catch (Exception e) {
            Log.e("IGXE", "获取用户ID异常--->" + e.toString());
        }
    }

    /**
     * Stored as given; the share buttons read it when clicked.
     */
    public void initData(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public static boolean isWeixinAvilible(Context context) {
        // Decided only by whether the package name is installed, through CommonUtil.isAPKInstall.
        return CommonUtil.isAPKInstall(context, WX_PKG_NAME);
    }

    public static boolean isQQClientAvailable(Context context) {
        return CommonUtil.isAPKInstall(context, QQ_PKG_NAME);
    }

    /**
     * 分享结果回调
     */
    public void setOnShareResultListener(MallShareResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Called on the WeChat, Moments, QQ and link paths; failure is reported only when the app is
     * missing, and success passes an empty description.
     */
    public interface MallShareResultListener {
        /**
         * @param isSuccess   是否成功
         * @param description 描述
         * @param type        分享类型：如QQ,微信
         */
        void shareResult(boolean isSuccess, String description, String type);
    }

    /**
     * 分享被点击回调
     */
    public void setOnMallShareListener(MallShareListener listener) {
        this.shareListener = listener;
    }

    /**
     * Fired after the install check but before the bean check, on the WeChat, Moments, QQ and link
     * buttons.
     */
    public interface MallShareListener {
        /**
         * 分享被点击
         */
        void shareClick();
    }
}
