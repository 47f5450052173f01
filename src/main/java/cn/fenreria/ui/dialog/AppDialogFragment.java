/*
 * Base dialog fragment that strips the window frame and applies layout attributes once the
 * activity is created. It lets subclasses adjust those attributes through an overridable hook and
 * shows itself only when not already added. Each lifecycle and visibility callback runs the
 * framework behaviour first and then reports to a tracking helper.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * @Description: 统一的弹窗入口, 埋点上传有关
 */
public class AppDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() can be null, for example when the fragment is not showing as a dialog, and
        // initWindow handles that by returning early.
        initWindow(getDialog());
    }

    protected void initWindow(Dialog dialog) {
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        // Padding and background are cleared on both the decor view and the window so the default
        // dialog frame disappears and only the content view's own shape shows.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The attributes are read, changed through the overridable hook, then written back; the
        // changes take effect only through window.setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        setAttributes(lp);
        window.setAttributes(lp);
    }

    /**
     * Defaults are full width, height wrapping the content, centred with no offset and a 50% dim
     * behind; subclasses call super and then change single fields.
     */
    protected void setAttributes(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度自适应
        lp.gravity = Gravity.CENTER;
        lp.x = 0;
        lp.y = 0;
        lp.dimAmount = 0.5f;
    }

    public void show(FragmentManager manager) {
        // Uses the class name as the tag, so each subclass shows under its own tag.
        if(isAdded()) return;
        //已添加时不重复弹出
        super.show(manager, this.getClass().getName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Any Throwable from tracking is caught so the lifecycle callback always completes; the
        // same pattern repeats in every override below.
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this,isVisibleToUser,false);
        } catch (Throwable throwable) {
        }
    }

}
