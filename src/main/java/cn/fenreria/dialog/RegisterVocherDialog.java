/*
 * Shows the voucher granted at registration: amount, spending threshold, title by voucher type,
 * game range and validity period. onCreate inflates the layout, binds the views with ButterKnife,
 * sets the window to full width and makes both the confirm button and the close area dismiss the
 * dialog. setShowData writes into the bound views, so it needs onCreate to have run first.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.RegisterResultBean;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * 注册卷领取
 */
public class RegisterVocherDialog extends Dialog {
    /**
     * Kept after setShowData but read nowhere else in this class.
     */
    RegisterResultBean.VoucherBean voucherBean;

    public RegisterVocherDialog(Context context) {
        this(context, -1);
    }

    public RegisterVocherDialog(Context context, int themeResId) {
        // themeResId is not used; CancelDialogTheme is always applied.
        super(context, R.style.CancelDialogTheme);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register_vocher);
        // ButterKnife.bind must come before the listeners below, since btn_confirm and
        // linear_close are null until then.
        ButterKnife.bind(this);
        initData();
        btn_confirm.setOnClickListener(view -> {
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });

        linear_close.setOnClickListener(view -> {
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });
    }

    private void initData() {
        // The back key closes the dialog but outside taps do not, so the user leaves through the
        // back key, the confirm button or the close area.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = lp.MATCH_PARENT;
        lp.height = lp.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.linear_close)
    LinearLayout linear_close;
    @BindView(R.id.voucher_use_price_tv)
    TextView voucher_use_price_tv;
    @BindView(R.id.voucher_use_condition_tv)
    TextView voucherUseConditionTv;
    @BindView(R.id.voucher_title_name_tv)
    TextView voucherTitleNameTv;
    @BindView(R.id.voucher_use_game_range_tv)
    TextView voucherUseGameRangeTv;
    @BindView(R.id.voucher_time_tv)
    TextView voucherTimeTv;


    public void setShowData(RegisterResultBean.VoucherBean voucherBean) {
        this.voucherBean = voucherBean;
        // Concatenating with "" turns the amount into text instead of passing a number to setText,
        // which would be taken as a string resource id.
        voucher_use_price_tv.setText(voucherBean.getAmount() + "");
        voucherUseConditionTv.setText("满" + voucherBean.getFilter_amount());
        //代金券1、满减券2、提现券3、其余为vip机器人券
        switch (voucherBean.getVoucher_type()) {
            case 1:
                voucherTitleNameTv.setText("IGXE代金券");
                break;
            case 2:
                voucherTitleNameTv.setText("IGXE满减券");
                break;
            case 3:
                voucherTitleNameTv.setText("IGXE提现券");
                break;
            default:
                // Any type other than 1, 2 or 3, such as 0 or 5, gets this title.
                voucherTitleNameTv.setText("IGXE vip机器人券");
                break;

        }
        voucherUseGameRangeTv.setText(voucherBean.getApp_name());
        // The start and end values are shown as given, joined by "~".
        voucherTimeTv.setText("有效期：" + voucherBean.getValid_start() + "~" + voucherBean.getValid_end());
    }


}
