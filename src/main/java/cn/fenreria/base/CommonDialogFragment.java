/*
 * Base dialog fragment whose window, by default, spans the full width, wraps its height, has no
 * padding and a transparent background, and sits centred over a half-dimmed backdrop.
 * onCreateDialog builds the platform dialog and hands it to initWindow. initWindow clears the
 * decor, then lets setAttributes, the hook subclasses override, edit the window's layout params
 * before writing them back. show adds the fragment only when it is not already added, tagged with
 * its class name. Each lifecycle override calls super first, then reports the event to
 * ASMProbeHelp.
 */
package cn.fenreria.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class CommonDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window is styled as soon as the dialog exists, so an override of initWindow or
        // setAttributes changes every dialog built through this class.
        initWindow(dialog);
        return dialog;
    }

    protected void initWindow(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        // Padding and both backgrounds are cleared so the content view's own layout reaches the
        // window edges instead of sitting inside the default dialog frame.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置全局属性
        WindowManager.LayoutParams wl = window.getAttributes();
        // setAttributes edits the params in place; they take effect only when passed back through
        // window.setAttributes on the next line.
        setAttributes(wl);
        window.setAttributes(wl);
    }

    protected void setAttributes(WindowManager.LayoutParams wl) {
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With width MATCH_PARENT, horizontal centring has no visible effect; vertical centring
        // puts the wrap-content dialog mid-screen, and x and y of 0 add no offset.
        wl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        wl.x = 0;
        wl.y = 0;
        // dialog之外的背景如果太黑就改变这个值 0-1
        wl.dimAmount = 0.5f;
    }

    public void show(FragmentManager fragmentManager) {
        // The isAdded check stops a second call, made while the dialog is attached, from adding a
        // duplicate fragment under the same tag.
        if (!isAdded()) {
            super.show(fragmentManager, getClass().getName());
        }
    }

    //BASE INSTRUMENT START
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            // Any Throwable from the probe is swallowed so reporting cannot break the lifecycle
            // call; every override here follows the same call-super-then-report order.
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState,false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser,false);
        } catch (Throwable e) {
        }
    }
    //BASE INSTRUMENT END
}
