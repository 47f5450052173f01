/*
 * Shows a card built from a ShowOffBean and lets the user save it to an image. onCreate inflates
 * the layout, sizes the window and the background image from the app width, and wires the download
 * button. initData then fills in texts, colors and images, so it must run after onCreate. A save
 * first requests storage permission through PermissionHelper; when permission is granted,
 * ViewSaveImageUtil renders linearContent and a toast reports the outcome. The permission request
 * is made only when the Activity passed in is a FragmentActivity; otherwise a click reaches only
 * the trackViewOnClick call.
 */
package cn.fenreria.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.fenreria.databinding.DialogShowOffBinding;
import cn.fenreria.entity.result.ShowOffBean;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.ViewSaveImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

public class ShowOffDialog extends AppDialog {


    /**
     * Kept as an Activity because the download click checks it for FragmentActivity before asking
     * for permission; with any other Activity, saving never starts.
     */
    Activity mContext;

    public ShowOffDialog(@NonNull Activity context) {
        super(context);
        this.mContext = context;
    }

    private DialogShowOffBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogShowOffBinding.inflate(this.getLayoutInflater());
        this.setContentView(viewBinding.getRoot());
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the app width, and the same factor sizes the square background just
        // below; a 1000 px width gives an 800 px dialog and an 800 x 800 image.
        lp.width = (int) (ScreenUtils.getAppSize()[0] * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (ScreenUtils.getAppSize()[0] * 0.8), (int) (ScreenUtils.getAppSize()[0] * 0.8));
        viewBinding.ivBack.setLayoutParams(params);
        viewBinding.ivBack.setScaleType(ImageView.ScaleType.FIT_XY);

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The pocket block starts one third of the way down the square background plus 20 dp. With
        // an 800 px side the cast gives 266 px, and the pixels for 20 dp are added to that.
        params1.setMargins(0, (int) (ScreenUtils.getAppSize()[0] * 0.8 * 1.0 / 3) + ScreenUtils.dpToPx(20), 0, 0);
        params1.gravity = Gravity.CENTER_HORIZONTAL;
        viewBinding.linearPocket.setLayoutParams(params1);
        viewBinding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Consumer consumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // A denied permission only shows a toast; nothing here asks again.
                        if (permission.granted) {
                            try {
                                // Any Exception from rendering or saving is caught, so the user
                                // sees a failure toast instead of a crash.
                                ViewSaveImageUtil.viewSaveToImage(viewBinding.linearContent);
                                ToastHelper.showToast(getContext(), "图片已保存至相册");
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastHelper.showToast(getContext(), "图片保存失败");
                            }

                        } else {
                            ToastHelper.showToast(getContext(), "需要读写权限");
                        }
                    }
                };
                if (mContext instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) mContext;
                    new PermissionHelper(fragmentActivity).requestReadWriteExternalStorage(consumer);
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });
    }

    /**
     * Any exception is swallowed, including one from a null bean or from Color.parseColor
     * rejecting a color string. Views set before the failing line keep their new values, and the
     * rest stay as they were.
     */
    public void initData(ShowOffBean showOffBean) {
        try {
            ImageUtil.loadImage(viewBinding.ivBack, showOffBean.back_img);
            viewBinding.tvMoney.setText(showOffBean.money);
            // Colors are applied only when their string is non-empty, so otherwise the layout's
            // own colors remain; the amount and its unit always share one color.
            if (!TextUtils.isEmpty(showOffBean.money_color)) {
                viewBinding.tvMoney.setTextColor(Color.parseColor(showOffBean.money_color));
                viewBinding.tvMoneyUnit.setTextColor(Color.parseColor(showOffBean.money_color));

            }
            // An empty money value stacks the description block vertically and, further down,
            // hides the pocket block; a non-empty value lays it out horizontally and shows the
            // pocket.
            if (TextUtils.isEmpty(showOffBean.money)) {
                viewBinding.descLl.setOrientation(LinearLayout.VERTICAL);
            } else {
                viewBinding.descLl.setOrientation(LinearLayout.HORIZONTAL);
            }
            // The image is 48% of the app width wide and 64% tall, for example 480 x 640 for a
            // 1000 px width.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (ScreenUtils.getAppSize()[0] * 0.8 * 0.6), (int) (ScreenUtils.getAppSize()[0] * 0.8 * 0.8));
            viewBinding.ivWuyi.setLayoutParams(params);
            if (!TextUtils.isEmpty(showOffBean.money)) {
                viewBinding.linearPocket.setVisibility(View.VISIBLE);
            } else {
                viewBinding.linearPocket.setVisibility(View.GONE);
            }
            ImageUtil.loadImage(viewBinding.ivWuyi, showOffBean.img);
            CommonUtil.setTextInvisible(viewBinding.tvTicket, showOffBean.ticketName);
            if (!TextUtils.isEmpty(showOffBean.ticketName_color)) {
                viewBinding.tvTicket.setTextColor(Color.parseColor(showOffBean.ticketName_color));
            }
            viewBinding.tvMine.setText(showOffBean.name);
            if (!TextUtils.isEmpty(showOffBean.name_color)) {
                viewBinding.tvMine.setTextColor(Color.parseColor(showOffBean.name_color));
            }
            viewBinding.tvName.setText(showOffBean.desc);
            if (!TextUtils.isEmpty(showOffBean.desc_color)) {
                viewBinding.tvName.setTextColor(Color.parseColor(showOffBean.desc_color));
            }
            ImageUtil.loadImage(viewBinding.ivCode, showOffBean.qr_img);
            viewBinding.tvQrDownload.setText(showOffBean.qr_download_desc);
            viewBinding.tvQrDesc.setText(showOffBean.qr_desc);
            // One color string colors both QR texts.
            if (!TextUtils.isEmpty(showOffBean.qr_desc_color)) {
                viewBinding.tvQrDesc.setTextColor(Color.parseColor(showOffBean.qr_desc_color));
                viewBinding.tvQrDownload.setTextColor(Color.parseColor(showOffBean.qr_desc_color));

            }
        } catch (Exception e) {

        }
    }
}
