/*
 * Makes a dialog fragment fill the whole screen on a transparent background, with no dimming by
 * default. It also reports lifecycle and visibility callbacks to ASMProbeHelp, and any Throwable
 * from that reporting is caught and dropped. onActivityCreated reads the getAnim and getDimAmount
 * hooks when it sizes the dialog window. onViewCreated calls setImmersionBar once the view exists,
 * so subclasses change the look by overriding these three methods.
 */
package cn.fenreria.ui.quick.function;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

public class FullDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the fragment is being shown as a dialog; getDialog() returns null otherwise and
        // the window lookup would fail.
        android.view.Window window = getDialog().getWindow();
        // A transparent drawable replaces the themed dialog background, so only the content
        // layout's own background is visible across the full-screen window.
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(drawable);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.x = 0;
        wlp.y = 0;
        // -1 means keep the theme's window animation; subclasses return a style resource id to use
        // their own.
        int anim = getAnim();
        if (anim != -1) {
            wlp.windowAnimations = anim;
        }
        // dimAmount runs from 0 to 1, and the default of 0 leaves the screen behind the dialog
        // undarkened.
        wlp.dimAmount = getDimAmount();
        // Changes to the params object take effect only once it is passed back to the window here.
        window.setAttributes(wlp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setImmersionBar();
            // The empty catch keeps any failure in reporting from breaking the lifecycle callback;
            // the other overrides below follow the same pattern.
            try {
                ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
            }catch (Throwable e){

            }
    }

    /**
     * The default applies ImmersionBar with its standard settings; override to style the status
     * bar differently.
     */
    protected void setImmersionBar() {
        ImmersionBar.with(this).init();
    }

    protected int getAnim() {
        return -1;
    }

    protected float getDimAmount() {
        return 0f;
    }
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
            try {
                ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
            }catch (Throwable e){

            }
    }
    public void onPause() {
        super.onPause();
            try {
                ASMProbeHelp.getInstance().trackFragmentPause(this, false);
            }catch (Throwable e){

            }
    }

    public void onResume() {
        super.onResume();
            try {
                ASMProbeHelp.getInstance().trackFragmentResume(this, false);
            }catch (Throwable e){

            }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
            try {
                ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
            }catch (Throwable e){

            }
    }

}
