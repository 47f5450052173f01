/*
 * A centered dialog fragment that shows sale details as labelled rows, with the labels and rows
 * chosen by a type code. The create factories put the type and a JSON form of a SellInfo or
 * TemplateDialog7Data into the arguments Bundle. createBody reads both back, always parses the
 * JSON as SellInfo, and fills the rows according to the type. PURCHASE parses the same JSON again
 * as TemplateDialog7Data. Because everything comes from the arguments, the content can be rebuilt
 * whenever the body is created again from them.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.databinding.DialogTemplate7Binding;
import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.entity.result.TemplateDialog7Data;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.google.gson.Gson;

public class TemplateDialog7 extends FrameCenterDialogFragment {
    private DialogTemplate7Binding viewBinding;
    private SellInfo sellInfo;
    /**
     * Defaults to NORMAL and is replaced by the "TYPE" argument in createBody.
     */
    private int type=Type.NORMAL;

    /**
     * The keys "TYPE" and "INFO" must match the ones read in createBody.
     */
    public static TemplateDialog7 create(int type,SellInfo sellInfo){
        TemplateDialog7 dialogFragment=new TemplateDialog7();
        Bundle bundle=new Bundle();
        bundle.putInt("TYPE",type);
        bundle.putString("INFO",new Gson().toJson(sellInfo));
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Used for PURCHASE; createBody still parses this JSON as SellInfo too, which Gson does by
     * filling only the fields whose names match.
     */
    public static TemplateDialog7 create(int type,TemplateDialog7Data data){
        TemplateDialog7 dialogFragment=new TemplateDialog7();
        Bundle bundle=new Bundle();
        bundle.putInt("TYPE",type);
        bundle.putString("INFO",new Gson().toJson(data));
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Shortcut for the NORMAL layout.
     */
    public static TemplateDialog7 create(SellInfo sellInfo){
        return create(Type.NORMAL,sellInfo);
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        viewBinding= DialogTemplate7Binding.inflate(inflater,parent,false);
        super.setTitleGravity(Gravity.LEFT);
        Bundle bundle=getArguments();
        String infoJson=null;
        if (bundle!=null){
            type=bundle.getInt("TYPE",Type.NORMAL);
            infoJson=bundle.getString("INFO");
            // Parsing happens for every type, so sellInfo may be set even for PURCHASE data.
            if (!TextUtils.isEmpty(infoJson))sellInfo=new Gson().fromJson(infoJson,SellInfo.class);
        }
        // A type outside the listed codes changes no row and shows the layout as inflated.
        switch (type){
            case Type.NORMAL:
                if (sellInfo!=null){
                    viewBinding.keyView0.setText("数量");
                    viewBinding.keyView1.setText("预计服务费");
                    viewBinding.keyView2.setText("预计收入");
                    // The fee reduction text is shown only for NORMAL and the presale types, not
                    // for SEC_SELL.
                    CommonUtil.setTextInvisible(viewBinding.rebateView,sellInfo.getFeeReduced());
                    CommonUtil.setTextInvisible(viewBinding.valueView0,sellInfo.count+"");
                    CommonUtil.setTextInvisible(viewBinding.valueView1, MoneyFormatUtils.formatAmount(sellInfo.fee));
                    CommonUtil.setTextInvisible(viewBinding.valueView2,MoneyFormatUtils.formatAmount(sellInfo.income));
                }
                break;
            // Same rows as NORMAL but relabelled, with income in row 1 and fee in row 2.
            case Type.SEC_SELL:
                if (sellInfo!=null){
                    viewBinding.keyView0.setText("数量");
                    viewBinding.keyView1.setText("实际收入");
                    viewBinding.keyView2.setText("手续费");
                    CommonUtil.setTextInvisible(viewBinding.valueView0,sellInfo.count+"");
                    CommonUtil.setTextInvisible(viewBinding.valueView1,MoneyFormatUtils.formatAmount(sellInfo.income));
                    CommonUtil.setTextInvisible(viewBinding.valueView2,MoneyFormatUtils.formatAmount(sellInfo.fee));
                }
                break;
            // Row 1 becomes a 9sp warning note with its value and unit hidden, and row 2 is
            // removed.
            case Type.RENT:
                if (sellInfo!=null){
                    viewBinding.keyView0.setText("数量");
                    CommonUtil.setTextInvisible(viewBinding.valueView0,sellInfo.count+"");
                    viewBinding.keyView1.setTextSize(9f);
                    viewBinding.keyView1.setText("注: 租出的饰品存在无法收回的风险,请谨慎定价");
                    viewBinding.unitView1.setVisibility(View.GONE);
                    viewBinding.valueView1.setVisibility(View.GONE);
                    viewBinding.keyView1Rl.setVisibility(View.VISIBLE);
                    viewBinding.keyView2Rl.setVisibility(View.GONE);
                }
                break;
            // Does not depend on sellInfo; rows 1 and 2 are hidden, but their values are still
            // filled from value2 and value3.
            case Type.PURCHASE:
                viewBinding.keyView0.setText("转出金额");
                viewBinding.unitView0.setText("元");
                viewBinding.keyView1Rl.setVisibility(View.GONE);
                viewBinding.keyView2Rl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(infoJson)){
                    TemplateDialog7Data templateDialog7Data=new Gson().fromJson(infoJson,TemplateDialog7Data.class);
                    if (templateDialog7Data!=null){
                        CommonUtil.setTextInvisible(viewBinding.valueView0,templateDialog7Data.value1);
                        CommonUtil.setTextInvisible(viewBinding.valueView1,templateDialog7Data.value2);
                        CommonUtil.setTextInvisible(viewBinding.valueView2,templateDialog7Data.value3);
                    }
                }
                break;
            // Same rows as NORMAL plus a deposit row that appears only when surety is non-empty.
            case Type.PRESALE_UP:
                if (sellInfo != null) {
                    viewBinding.keyView0.setText("数量");
                    viewBinding.keyView1.setText("预计服务费");
                    viewBinding.keyView2.setText("预计收入");
                    CommonUtil.setTextInvisible(viewBinding.rebateView, sellInfo.getFeeReduced());
                    CommonUtil.setTextInvisible(viewBinding.valueView0, sellInfo.count + "");
                    CommonUtil.setTextInvisible(viewBinding.valueView1, MoneyFormatUtils.formatAmount(sellInfo.fee));
                    CommonUtil.setTextInvisible(viewBinding.valueView2, MoneyFormatUtils.formatAmount(sellInfo.income));

                    if (!TextUtils.isEmpty(sellInfo.surety)) {
                        viewBinding.keyView3Rl.setVisibility(View.VISIBLE);
                        CommonUtil.setTextInvisible(viewBinding.valueView3, MoneyFormatUtils.formatAmount(sellInfo.surety));
                    } else {
                        viewBinding.keyView3Rl.setVisibility(View.GONE);
                    }

                }
                break;
            case Type.PRESALE_MODIFY:
                if (sellInfo != null) {
                    viewBinding.keyView0.setText("数量");
                    viewBinding.keyView1.setText("预计服务费");
                    viewBinding.keyView2.setText("预计收入");
                    CommonUtil.setTextInvisible(viewBinding.rebateView, sellInfo.getFeeReduced());
                    CommonUtil.setTextInvisible(viewBinding.valueView0, sellInfo.count + "");
                    CommonUtil.setTextInvisible(viewBinding.valueView1, MoneyFormatUtils.formatAmount(sellInfo.fee));
                    CommonUtil.setTextInvisible(viewBinding.valueView2, MoneyFormatUtils.formatAmount(sellInfo.income));

                    if (!TextUtils.isEmpty(sellInfo.surety)) {
                        viewBinding.keyView3Rl.setVisibility(View.VISIBLE);
                        CommonUtil.setTextInvisible(viewBinding.valueView3, MoneyFormatUtils.formatAmount(sellInfo.surety));
                    } else {
                        viewBinding.keyView3Rl.setVisibility(View.GONE);
                    }

                    // Always true inside this case. simple == 1 shows the old and the current
                    // deposit in rows 3 and 4. Any other value only relabels row 3 and shows the
                    // tip, so with an empty surety row 3 stays hidden from the check above.
                    if (type == Type.PRESALE_MODIFY) {
                        if (sellInfo.simple == 1) {
                            viewBinding.keyView3Rl.setVisibility(View.VISIBLE);
                            viewBinding.keyView3.setText("已支付预售保证金");
                            CommonUtil.setTextInvisible(viewBinding.valueView3, MoneyFormatUtils.formatAmount(sellInfo.suretyOld));
                            viewBinding.keyView4Rl.setVisibility(View.VISIBLE);
                            viewBinding.keyView4.setText("当前预售保证金");
                            CommonUtil.setTextInvisible(viewBinding.valueView4, MoneyFormatUtils.formatAmount(sellInfo.surety));
                            // setTextGone is used here, while the other branch makes the tip
                            // visible even when content is empty.
                            CommonUtil.setTextGone(viewBinding.presaleTipView, sellInfo.content);
                        } else {
                            viewBinding.keyView3.setText("本次应支付预售保证金");
                            viewBinding.presaleTipView.setVisibility(View.VISIBLE);
                            viewBinding.presaleTipView.setText(sellInfo.content);
                        }

                    }
                }
                break;
        }
        return viewBinding.getRoot();
    }

    /**
     * Integer codes stored under "TYPE" and matched in createBody's switch.
     */
    public static class Type{
        public final static int NORMAL=0;
        public final static int SEC_SELL=1;
        public final static int RENT=2;
        public final static int PURCHASE=3;
        public final static int PRESALE_UP = 4;
        public final static int PRESALE_MODIFY = 5;
    }
}
