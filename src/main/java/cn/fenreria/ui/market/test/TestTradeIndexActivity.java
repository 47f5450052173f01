/*
 * Shows the intro screen for the quiz type given in the "val_type" extra, and opens
 * TestTradeChoiceActivity with the same type when the start view is tapped. It registers on the
 * default EventBus when created and unregisters on destroy. The AnswerQuestionEvent posted after a
 * successful submit closes this screen, so leaving the quiz does not return to the intro.
 */
package cn.fenreria.ui.market.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityTestTradeIndexBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.event.AnswerQuestionEvent;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestTradeIndexActivity extends SmartActivity implements View.OnClickListener {

    public static final String VAL_TYPE = "val_type";
    /**
     * Quiz types, with the codes 1 and 2 passed as "val_type".
     */
    public enum TestTypeEnum{
        WANT_BUY(1),
        ON_SHELF(2);
        private int code;

        TestTypeEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }


    protected ToolbarLayoutBinding titleViewBinding;
    protected ActivityTestTradeIndexBinding viewBinding;

    protected int type;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        EventBus.getDefault().register(this);
        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityTestTradeIndexBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        type = getIntent().getIntExtra(VAL_TYPE, 0);
        // getIntExtra returns 0 when the extra is absent, so a missing type also ends here; the
        // return skips the listener setup.
        if(type <= 0) {
            ToastHelper.showToast(MyApplication.getContext(), "测试题出现异常");
            finish();
            return;
        }
        viewBinding.startView.setOnClickListener(this);
        initView();


    }

    /**
     * Runs on the main thread, as finish expects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAnswerQuestionState(AnswerQuestionEvent event){
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens before the type check in onCreateScaffold, so even an early finish
        // leaves a registration for this call to remove.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.startView) {
            Intent intent = new Intent(this, TestTradeChoiceActivity.class);
            // Same key as VAL_TYPE, which TestTradeChoiceActivity reads back.
            intent.putExtra("val_type", type);
            startActivity(intent);
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {}
    }

    @Override
    public String getPageTitle() {
        return "IGXE交易指南";
    }

    protected void initView(){

    }
}
