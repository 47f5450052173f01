/*
 * Shows the daily sign-in points popup, picking one of several themed layouts by the result's
 * msgType and falling back to the everyday layout. setData stores the result, inflates the chosen
 * layout, binds the shared widgets through the everyday binding, fills in the points texts and
 * makes that view the dialog content. The constructor runs setData at once, and onCreate runs it
 * again with the stored result. Tapping the close icon goes through onClickListener to
 * onViewClicked, which dismisses the dialog.
 */
package cn.fenreria.ui.personal.integral.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogIntegralTaskGetChuwuBinding;
import cn.fenreria.databinding.DialogIntegralTaskGetChuxiBinding;
import cn.fenreria.databinding.DialogIntegralTaskGetDuanwuBinding;
import cn.fenreria.databinding.DialogIntegralTaskGetGuoqingBinding;
import cn.fenreria.databinding.DialogIntegralTaskGetLaodongBinding;
import cn.fenreria.databinding.DialogIntegralTaskGetQingmingBinding;
import cn.fenreria.databinding.DialogIntegralTaskGetRichangBinding;
import cn.fenreria.databinding.DialogIntegralTaskGetShengriBinding;
import cn.fenreria.databinding.DialogIntegralTaskGetYuandanBinding;
import cn.fenreria.databinding.DialogIntegralTaskGetZhongqiuBinding;
import cn.fenreria.databinding.DialogIntegralTaskGetZhounianBinding;
import cn.fenreria.entity.SignInInfoResult;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.RichTextUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

//签到 领积分弹窗
public class IntegraTaskGetDialogAll extends AppDialog {
    /**
     * Written by setData and read back in onCreate, so the popup content is rebuilt from the same
     * result.
     */
    SignInInfoResult signInInfoResult;

    /**
     * setData runs here, so signInInfoResult and its msgType must be non-null, because equals is
     * called on msgType.
     */
    public IntegraTaskGetDialogAll(Context context, SignInInfoResult signInInfoResult) {
        super(context);
        setData(signInInfoResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a fresh view from the stored result and sets it as the content again, replacing
        // the one set during construction.
        if (this.signInInfoResult != null) {
            setData(this.signInInfoResult);
        }
    }

    /**
     * The branches compare msgType exactly and are case-sensitive; any unmatched value, such as an
     * empty string, takes the else branch.
     */
    private void setData(SignInInfoResult signInInfoResult) {
        //弹窗 不同的日常 和活动不同的样式 外观

        View view = null;
        this.signInInfoResult = signInInfoResult;
        if (signInInfoResult.msgType.equals("birthday")) {
            //生日
            DialogIntegralTaskGetShengriBinding binding = DialogIntegralTaskGetShengriBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
        } else if (signInInfoResult.msgType.equals("duan_wu")) {
            //端午
            DialogIntegralTaskGetDuanwuBinding binding = DialogIntegralTaskGetDuanwuBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
        } else if (signInInfoResult.msgType.equals("years")) {
            //周年
            DialogIntegralTaskGetZhounianBinding binding = DialogIntegralTaskGetZhounianBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
        } else if (signInInfoResult.msgType.equals("national_day")) {
            //国庆
            DialogIntegralTaskGetGuoqingBinding binding = DialogIntegralTaskGetGuoqingBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
        } else if (signInInfoResult.msgType.equals("may_day")) {
            //劳动节
            DialogIntegralTaskGetLaodongBinding binding = DialogIntegralTaskGetLaodongBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
        } else if (signInInfoResult.msgType.equals("zhong_qiu")) {
            //中秋节
            DialogIntegralTaskGetZhongqiuBinding binding = DialogIntegralTaskGetZhongqiuBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
        } else if (signInInfoResult.msgType.equals("qing_ming")) {
            //清明节
            DialogIntegralTaskGetQingmingBinding binding = DialogIntegralTaskGetQingmingBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
        } else if (signInInfoResult.msgType.equals("chu_wu")) {
            DialogIntegralTaskGetChuwuBinding binding = DialogIntegralTaskGetChuwuBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
            // Only this theme splits the message over two text views, at the full-width comma; for
            // example msg "A，B" puts "A" left and "B" right.
            TextView leftTv = view.findViewById(R.id.leftTv);
            TextView rightTv = view.findViewById(R.id.rightTv);
            String[] temp = signInInfoResult.msg.split("，");
            // A message with no full-width comma gives a single piece, so both text views keep
            // their layout text; pieces after the second are dropped.
            if (temp != null && temp.length > 1) {
                CommonUtil.setText(leftTv, temp[0]);
                CommonUtil.setText(rightTv, temp[1]);
            }
        } else if (signInInfoResult.msgType.equals("new_year")) {
            //元旦
            DialogIntegralTaskGetYuandanBinding binding = DialogIntegralTaskGetYuandanBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
        } else if (signInInfoResult.msgType.equals("chu_xi")) {
            //除夕
            DialogIntegralTaskGetChuxiBinding binding = DialogIntegralTaskGetChuxiBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
        } else {
            //一般都走日常分枝 签到弹窗
            DialogIntegralTaskGetRichangBinding binding = DialogIntegralTaskGetRichangBinding.inflate(getLayoutInflater());
            view = binding.getRoot();
        }

        //各布局共用日常布局的控件 id，统一按日常布局绑定
        DialogIntegralTaskGetRichangBinding binding = DialogIntegralTaskGetRichangBinding.bind(view);

        // The text reads "+", the points, then "积分", with pixel sizes from the sp_17, sp_22 and
        // sp_12 dimens; for points 20 it shows "+20" and "积分", with the number largest.
        SpannableStringBuilder amtBuilder = RichTextUtil.createBuilder()
                .append("+").setSize(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_17))
                .append(signInInfoResult.points + "").setSize(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_22))
                .append("积分").setSize(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_12))
                .build();
        binding.amountTv.setText(amtBuilder);

        // For pointsNext 10 this reads "明日签到可领10积分".
        SpannableStringBuilder amtBuilder2 = RichTextUtil.createBuilder()
                .append("明日签到可领" + signInInfoResult.pointsNext + "积分").build();
        binding.nextAmountTv.setText(amtBuilder2);

        CommonUtil.setText(binding.msgTitleTv, signInInfoResult.msgTitle);
        CommonUtil.setText(binding.msgTv, signInInfoResult.msg);

        // The close icon is the only view given this listener.
        binding.closeIv.setOnClickListener(onClickListener);

        // The content view is set last, after every widget has been filled, and replaces any
        // content set earlier.
        setContentView(view);

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            // Any Throwable from click tracking is swallowed, so a tracking failure cannot undo or
            // break the close that has already run.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Any other view id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.closeIv) {
            dismiss();
        }
    }
}
