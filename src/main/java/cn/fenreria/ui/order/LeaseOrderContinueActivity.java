/*
 * Lists the records that LeaseContinueViewModel returns for one order, with the title chosen by
 * order type: buyer orders get "违规记录" and a visible "查看规则" toolbar link, other orders get
 * continuous rental tracking. onCreateScaffold reads order_type before setting the title, builds
 * the adapter, shows the loading layout and calls requestData. The observer registered in
 * initViewModel refills the list and stores helpUrl, which the help link opens in
 * WebBrowserActivity.
 */
package cn.fenreria.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.databinding.ActivityLeaseOrderContinueBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.LeaseFetchParam;
import cn.fenreria.entity.result.LeaseOrderContinueResult;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.lease.LeaseOrderContinueBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.LeaseContinueViewModel;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

  public class LeaseOrderContinueActivity extends SmartActivity {
    /**
     * Read as an int from the "order_id" extra, 0 when absent, and sent in every fetch.
     */
    int orderId;
    ActivityLeaseOrderContinueBinding viewBinding;
    LeaseContinueViewModel viewModel;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    /**
     * Taken from each successful response that has a body; until one arrives, the help link does
     * nothing.
     */
    private String helpUrl;

    /**
     * 查询租赁类型
     **/
    int orderType = 0;

    @Override
    public String getPageTitle() {
      // The title depends on orderType, so orderType must be read before this is called.
      return orderType == OrderConstant.OrderTypeEnum.ORDER_TYPE_BUYER.getCode() ? "违规记录" : "连续出租跟踪";
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
      super.onCreateScaffold(savedInstanceState);

      CommonTitleLayoutBinding binding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
      setTitleBar(binding);
      // Defaults to 0 when the extra is missing; it is read here so the next line's title is
      // correct.
      orderType = getIntent().getIntExtra("order_type", 0);
      binding.toolbarTitle.setText(getPageTitle());
      setSupportToolBar(binding.toolbar);

      viewBinding = ActivityLeaseOrderContinueBinding.inflate(getLayoutInflater());
      setContentLayout(viewBinding);

      this.orderId = getIntent().getIntExtra("order_id", 0);

      this.items = new Items();
      this.multiTypeAdapter = new MultiTypeAdapter(items);
      this.multiTypeAdapter.register(LeaseOrderContinueResult.LeaseOrderContinueItem.class, new LeaseOrderContinueBinder());
      this.multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

      this.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      this.viewBinding.recyclerView.setAdapter(this.multiTypeAdapter);

      // Only buyer orders change the help text and visibility; for other types tvHelp keeps its
      // layout default, although the click listener is attached either way.
      if (orderType == OrderConstant.OrderTypeEnum.ORDER_TYPE_BUYER.getCode()) {
        binding.tvHelp.setText("查看规则");
        binding.tvHelp.setVisibility(View.VISIBLE);
      }
      binding.tvHelp.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Guards against tapping before any response has supplied a URL, or after one supplied
          // an empty URL.
          if (TextUtils.isEmpty(helpUrl)) {
            return;
          }
          Intent intent = new Intent(LeaseOrderContinueActivity.this, WebBrowserActivity.class);
          intent.putExtra("extra_url", helpUrl);
          startActivity(intent);
        }
      });

      initEvent();
      showLoadingLayout();
      requestData();
    }

    private void testData() {
    }

    DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {

      }

    };

    void initEvent() {

    }

    @Override
    public void initViewModel() {
      viewModel = getBaseViewModel(LeaseContinueViewModel.class);
      viewModel.continueLiveData.observe(this, result -> {
        // Runs for both outcomes, so the loading layout is always replaced once a response
        // arrives.
        showContentLayout();

        if (result.isSuccess()) {
          LeaseOrderContinueResult data = result.getData();
          items.clear();
          // A response without a body leaves the previous helpUrl in place.
          if (data != null) {
            helpUrl = data.helpUrl;
          }
          // Both a missing body and an empty rows list produce the single "暂无数据" placeholder.
          if (data != null && CommonUtil.unEmpty(data.rows)) {
            items.addAll(data.rows);

          } else {
            items.add(new DataEmpty1("暂无数据"));
          }
          multiTypeAdapter.notifyDataSetChanged();
        } else {
          // On failure the list is left unchanged and only the message is shown.
          ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
        }
      });
    }

    @Override
    public void requestData() {
      // The result comes back through continueLiveData, not as a return value.
      super.requestData();

      LeaseFetchParam param = new LeaseFetchParam();
      param.orderId = orderId;
      viewModel.leaseContinueList(param);
    }

    @Override
    protected void onResume() {
      super.onResume();

    }
  }
