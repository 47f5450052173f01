/*
 * Shows a rule dialog with no title bar, built from a layout with a close button and two text
 * views, sized to three quarters of the app width and animated in and out from the bottom. A tap
 * outside the dialog or on the close button dismisses it. Each lifecycle and visibility override
 * first calls the superclass, then reports the event to the ASMProbeHelp tracker, and swallows
 * anything the tracker throws so the dialog keeps working.
 */
package cn.fenreria.ui.personal.integral.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.R;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class IntegraTaskRuleDialog extends DialogFragment{
    /**
     * These views are looked up in onCreateView and stay null until then; nothing in this class
     * sets their text.
     */
    Button closeBtn;
    protected TextView titleRuleTv;
    protected TextView contentRuleTv;

    private  Context mContext;

    public IntegraTaskRuleDialog() {
    }

    public IntegraTaskRuleDialog(Context context) {
        this.mContext=context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested here, before the returned view becomes the dialog's content, because a window
        // feature cannot be requested once content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_integral_task_rule,container);
        closeBtn=view.findViewById(R.id.close_btn);
        titleRuleTv=view.findViewById(R.id.title_rule_tv);
        contentRuleTv=view.findViewById(R.id.content_rule_tv);

        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // A transparent window background leaves the inflated layout to draw the dialog's visible
        // background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT; // 这里是根据布局内容来定义弹窗高度
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width set here is replaced a few lines below by the scaled width; only the
        // wrap-content height carries through.
        window.setAttributes(wl);
        //底部进出动画
        window.setWindowAnimations(R.style.bottom_in_up_out_anim);
        //居中显示
        WindowManager.LayoutParams lp = window.getAttributes();
        // The final width is the first entry of ScreenUtils.getAppSize() times 0.75, truncated by
        // the int cast. For 1080 this gives 810, and for 1081 it also gives 810, since 810.75 is
        // truncated.
        lp.width = (int) (ScreenUtils.getAppSize()[0]*0.75);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before tracking and outside its try block, so the click always
                // closes the dialog whatever the tracker does.
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable e) {}
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable e) {}
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable e) {}
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, bundle, false);
        } catch (Throwable e) {}
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable e) {}
    }

}
