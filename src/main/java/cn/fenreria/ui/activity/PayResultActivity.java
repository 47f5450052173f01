/*
 * Shows a pay-result screen whose toolbar carries a fixed title.
 */
package cn.fenreria.ui.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;

public class PayResultActivity extends BaseActivity {

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_pay_result;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public void initView()
    {
        // The title is set in code, so the layout's toolbar title text is replaced here.
        toolbarTitle.setText("支付结果");
        setToolBar(toolbar,true,false,false);
    }
}
