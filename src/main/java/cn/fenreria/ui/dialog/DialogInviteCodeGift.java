/*
 * A non-cancelable two-step dialog that shows invite gift amounts and can open an activity page.
 * setAmount may be called before or after onCreate: initViewValue skips until the binding exists,
 * and onCreate calls it last so values stored earlier are applied. Step one's close button moves
 * to step two through nextStep instead of closing; step two and its close button dismiss the
 * dialog.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.databinding.DialogInvitecodeGiftBinding;
import cn.fenreria.ui.common.WebBrowserActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class DialogInviteCodeGift extends AppDialog {
    private String totalValue;
    private String firstValue;
    private String secondValue;
    private String activityUrl;

    DialogInvitecodeGiftBinding viewBinding;

    public DialogInviteCodeGift(Context context) {
        super(context);
    }

    /**
     * Stores the values and applies them now if the view exists; empty or null amounts leave the
     * layout's existing text in place.
     */
    public void setAmount(String total, String first, String second, String url) {
          this.totalValue = total;
          this.firstValue = first;
          this.secondValue = second;
          this.activityUrl = url;
          initViewValue();
    }

    void initViewValue() {
        // The binding is created in onCreate, so this does nothing until then; onCreate calls it
        // again afterwards.
        if (viewBinding == null) {
            return;
        }
        if (!TextUtils.isEmpty(firstValue)) {
            viewBinding.firstView.setText(firstValue);
        }

        if (!TextUtils.isEmpty(secondValue)) {
            viewBinding.secondView.setText(secondValue);
        }

        if (!TextUtils.isEmpty(totalValue)) {
            viewBinding.totalView.setText(totalValue);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = DialogInvitecodeGiftBinding.inflate(getLayoutInflater());
        // The back key and touches outside the dialog do not close it; only the buttons below do.
        setCancelable(false);
        setContentView(viewBinding.getRoot());

        viewBinding.closeTaskIv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        viewBinding.valueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no URL, the tap is only reported to the tracking helper, and the dialog
                // stays open.
                if (TextUtils.isEmpty(activityUrl)) {
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                    return;
                }
                Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                // The URL is passed under the extra_url key to WebBrowserActivity; the dialog then
                // dismisses itself.
                intent.putExtra("extra_url", activityUrl);
                getContext().startActivity(intent);
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {}
            }
        });

        viewBinding.closeTaskIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {}
            }
        });

        viewBinding.step2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        initViewValue();
    }

    /**
     * Dereferences viewBinding without a check, so it may only be called after onCreate has run.
     */
    public void nextStep() {
        viewBinding.step1Layout.setVisibility(View.GONE);
        viewBinding.step2Layout.setVisibility(View.VISIBLE);
    }
}
