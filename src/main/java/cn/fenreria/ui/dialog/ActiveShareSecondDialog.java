/*
 * Second-stage share sheet for one red packet whose details are parsed from a JSON text in the
 * constructor. setRedPacketInfo can replace those details before the dialog is shown. onCreate
 * takes its layout from gerResourceId, wires four rows, applies the window settings and shows or
 * hides the save row according to canSave. The QQ and WeChat rows copy the share code, launch the
 * app and report type 1 or 2 to the callback, with a failure message if anything throws. The copy
 * row reports 3. The save row asks for storage permission, saves a screenshot of the activity to
 * the gallery and reports 4. dimAmount and touchOutside only take effect if they are called before
 * the dialog is first shown, because setAttributes reads them once during onCreate.
 */
package cn.fenreria.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.fenreria.R;
import cn.fenreria.entity.result.RedPacketInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenshotUtil;
import cn.fenreria.util.ShareCodeHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ActiveShareSecondDialog extends AppDialog {


    private Activity context;
    RedPacketInfo redPacketInfo;
    private String text;
    /**
     * By default there is no dimming and outside touches do not cancel the dialog.
     */
    private float dimAmount = 0.00f;
    private boolean touchOutside = false;
    WebView webView;

    /**
     * Receives the share type, whether it succeeded, a failure message (empty on success) and a
     * channel label.
     */
    RedPacketDialog.CallBackShareType callBack;

    public ActiveShareSecondDialog(Activity context,String text, RedPacketDialog.CallBackShareType callBack) {
        super(context);
        setCancelable(true);
        Gson gson = new Gson();
        this.context = context;
        this.text = text;
        this.callBack = callBack;
        // Parsed here so that redPacketInfo already exists when onCreate reads canSave and the
        // click handlers read shareCode.
        this.redPacketInfo=gson.fromJson(text,RedPacketInfo.class);
    }

    /**
     * Replaces the parsed details; to affect the save row it must be called before onCreate runs.
     */
    public void setRedPacketInfo(RedPacketInfo redPacketInfo){
        this.redPacketInfo = redPacketInfo;
    }

    public ActiveShareSecondDialog(Activity context,String text,WebView webView, RedPacketDialog.CallBackShareType callBack) {
        this(context,text,callBack);
        this.webView = webView;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass overriding gerResourceId must keep the four row ids looked up below.
        setContentView(gerResourceId());
        LinearLayout qqLayout = findViewById(R.id.qqLayout2);
        qqLayout.setOnClickListener(onClickListener);
        LinearLayout wechatLayout = findViewById(R.id.wechatLayout2);
        wechatLayout.setOnClickListener(onClickListener);
        LinearLayout copyLayout = findViewById(R.id.copyLayout2);
        copyLayout.setOnClickListener(onClickListener);
        LinearLayout saveLayout = findViewById(R.id.saveLayout2);
        saveLayout.setOnClickListener(onClickListener);
        // Called after setContentView, so the window already has its content when its flags and
        // layout params are changed.
        setAttributes();
        // A canSave of 0 hides the save row and 1 shows it; any other value leaves whatever
        // visibility the layout declares.
        if(redPacketInfo.getCanSave() ==0){
            saveLayout.setVisibility(View.GONE);
        }else if(redPacketInfo.getCanSave() ==1){
            saveLayout.setVisibility(View.VISIBLE);
        }
    }
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.qqLayout2:
                    // The toast appears before the copy. Any exception in this block is treated as
                    // QQ not being installed and reported as type 1 with success false.
                    try {
                        ToastHelper.showLongToast(context, "口令已复制");
                        CommonUtil.setCopyText(context, redPacketInfo.shareCode);
                        ShareCodeHelper.shareQQ(context);
                        if(callBack!= null){
                            callBack.shareType(1,true,"","QQ");
                        }
                    }catch (Exception e){
                        ToastHelper.showToast(context, "请先安装QQ客户端");
                        if(callBack!= null){
                            callBack.shareType(1,false,"未安装QQ","QQ");
                        }
                    }
                    break;
                case R.id.wechatLayout2:
                    try {
                        ToastHelper.showLongToast(context, "口令已复制");
                        CommonUtil.setCopyText(context, redPacketInfo.shareCode);
                        ShareCodeHelper.shareWEIXIN(context);
                        if(callBack!= null){
                            callBack.shareType(2,true,"","微信");
                        }
                    }catch (Exception e){
                        ToastHelper.showToast(context, "请先安装微信客户端");
                        if(callBack!= null){
                            callBack.shareType(2,false,"未安装微信","微信");
                        }
                    }
                    break;
                case R.id.copyLayout2:
                    // Uses the local helper, which shows its own "复制口令成功!" toast, unlike the
                    // CommonUtil helper used by the QQ and WeChat rows.
                    setCopyText(context,redPacketInfo.shareCode);
                    if(callBack!= null){
                        callBack.shareType(3,true,"","复制口令");
                    }
                    break;
                case R.id.saveLayout2:
                    // saveImage only starts the permission request, so type 4 is reported as soon
                    // as the request starts rather than when the image is actually written.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            saveImage();
                            if(callBack!= null){
                                callBack.shareType(4,true,"","保存图片");
                            }
                        }
                    });
                break;
                default:
                    break;
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * 截屏并保存到相册
     */
    private void saveImage() {
        RxPermissions rxPermissions = new RxPermissions(context);
        // requestEach emits one result per requested permission. If it is granted, the activity is
        // captured and saved to the gallery; if it is denied, a toast is posted to the main
        // looper.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        ScreenshotUtil mScreenutil = ScreenshotUtil.getInstance();
                        Bitmap bitmap = mScreenutil.screenShot(context);
                        mScreenutil.saveImageToGallery(bitmap, context);
                        ToastHelper.showToast(context, "图片已保存至相册");
                    } else {
                        new Handler(Looper.getMainLooper()).post(()->Toast.makeText(context, "保存图片需要读写SD卡权限", Toast.LENGTH_SHORT).show());
                    }
                });

    }

    private void setCopyText(Context context, String s) {
        // Without a clipboard service the method returns quietly and shows no toast.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null){
            return;
        }
        cm.setPrimaryClip(ClipData.newHtmlText("text", s, s));
        ToastHelper.showToast(context,"复制口令成功!");
    }

    /**
     * Builder-style setter that returns this for chaining; the value is read only in
     * setAttributes.
     */
    public ActiveShareSecondDialog dimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public ActiveShareSecondDialog touchOutside(boolean touchOutside) {
        this.touchOutside = touchOutside;
        return this;
    }

    protected void setAttributes() {
        this.setCanceledOnTouchOutside(touchOutside);
        Window window = getWindow();
        // With touchOutside false, FLAG_NOT_TOUCH_MODAL passes touches outside the window to the
        // windows behind it, while the back key can still cancel the dialog.
        if (!touchOutside) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            setCancelable(true);
        }

        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        lp.y = 0;
        // With the default of 0 the content behind the dialog is not darkened; for example,
        // calling dimAmount(0.5f) before show halves its brightness.
        lp.dimAmount = dimAmount;
        window.setAttributes(lp);
    }
    /**
     * Layout inflated in onCreate; it serves as the hook for a subclass that needs a different
     * layout.
     */
    public int gerResourceId(){

        return R.layout.dialog_active_share2;
    }

}
