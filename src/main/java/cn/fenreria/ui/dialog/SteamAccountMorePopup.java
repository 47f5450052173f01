/*
 * Shows a full-screen transparent popup holding a small menu that sits just below an anchor view
 * and is right-aligned to it, with actions to update a password or unbind. The menu's margins are
 * computed once, on the first global layout, because they need its measured size. A tap on the
 * surrounding root layout dismisses the popup, and each action calls the listener and then
 * dismisses.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import cn.fenreria.R;
import cn.fenreria.databinding.PopupSteamAccountMoreBinding;
import cn.fenreria.util.ScreenshotUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class SteamAccountMorePopup extends PopupWindow {

    public interface OnSteamActionListener {
        void onUpdatePsd();

        void onUnbind();
    }

    public SteamAccountMorePopup(Context context, View anchor, final OnSteamActionListener onSteamActionListener) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        PopupSteamAccountMoreBinding viewBinding = PopupSteamAccountMoreBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());

        //设置位置
        viewBinding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取anchor在屏幕上面的位置
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);

                int contentWidth = viewBinding.contentLayout.getWidth();
                int contentHeight = viewBinding.contentLayout.getHeight();

                //设置内容布局的边距，使其右对齐于anchor下方
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.contentLayout.getLayoutParams();
                // Aligns the menu's right edge with the anchor's right edge. With the anchor at x
                // 900 and 60 wide, and a menu 300 wide, leftMargin is 660, so the menu ends at
                // 960.
                marginLayoutParams.leftMargin = location[0] - contentWidth + anchor.getWidth();
                int statusBarHeight= ScreenshotUtil.getInstance().getStatusBarHeight(context);
                // Places the menu a dp_4 gap below the anchor, subtracting the status bar height
                // from the screen coordinate.
                marginLayoutParams.topMargin = location[1] + anchor.getHeight()  + context.getResources().getDimensionPixelSize(R.dimen.dp_4) - statusBarHeight;

                viewBinding.contentLayout.setVisibility(View.VISIBLE);
                viewBinding.contentLayout.setLayoutParams(marginLayoutParams);

                // Removing the listener keeps later layouts from moving the menu again.
                viewBinding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touch together with focus lets outside taps and the back key close the popup.
        setOutsideTouchable(true);
        setFocusable(true);

        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == viewBinding.updatePwdView) {
                    onSteamActionListener.onUpdatePsd();
                    dismiss();
                } else if (v == viewBinding.unbindView) {
                    onSteamActionListener.onUnbind();
                    dismiss();
                }else if (v==viewBinding.rootLayout){
                    dismiss();
                }
                // Errors from click tracking are swallowed so they cannot break the click.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {
                }
            }
        };
        viewBinding.updatePwdView.setOnClickListener(onClickListener);
        viewBinding.unbindView.setOnClickListener(onClickListener);
        viewBinding.rootLayout.setOnClickListener(onClickListener);
    }


}
