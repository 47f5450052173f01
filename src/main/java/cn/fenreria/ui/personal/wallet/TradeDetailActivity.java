package cn.fenreria.ui.personal.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFragmentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.util.CommonUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 收支明细. The "SHOW_EXPENDITURE" extra picks the page: 1 shows the expenditure list
 * (DisburseFragment), anything else the wallet statement (IncomeFragment). IncomeFragment reads
 * the optional "CLASSIFY_FIELD" filter from this activity's intent itself.
 *
 * The list, chart, time and class views are the fragments' own. The view fields below are those
 * of this screen's ButterKnife binding, whose layout holds the same controls in one page; this
 * screen does not bind that layout, so they stay null and onClick is not reached.
 */
public class TradeDetailActivity extends SmartActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_trade_class)
    TextView tradeClassTv;
    @BindView(R.id.tv_trade_time)
    TextView tradeTimeTv;
    @BindView(R.id.iv_swap_show_type)
    ImageView swapShowTypeIv;
    @BindView(R.id.tv_total)
    TextView totalTv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.line_chart)
    LineChart mChart;
    @BindView(R.id.line_chart_layout)
    LinearLayout lineChartLayout;

    private boolean showExpenditure;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        ActivityFragmentBinding contentBinding = ActivityFragmentBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(contentBinding);
        titleViewBinding.toolbar.setTitle("");
        setSupportToolBar(titleViewBinding.toolbar);

        showExpenditure = getIntent().getIntExtra("SHOW_EXPENDITURE", 0) == 1;
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        Fragment fragment = showExpenditure
                ? CommonUtil.findFragment(getSupportFragmentManager(), DisburseFragment.class)
                : CommonUtil.findFragment(getSupportFragmentManager(), IncomeFragment.class);
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentLayout, fragment, fragment.getClass().getName())
                    .commit();
        }
    }

    /**
     * The click target of the binding's class, time and chart-switch views; see the class note.
     */
    public void onClick(View view) {
    }

    @Override
    public String getPageTitle() {
        return showExpenditure ? "支出明细" : "收支明细";
    }
}
