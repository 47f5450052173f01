/*
 * Shows the installment repayment schedule of one lease order and lets the buyer pay the current
 * installment or settle the whole remaining amount early. onCreateScaffold builds the toolbar, the
 * list adapter and the click wiring, shows the loading layout and calls requestData. The observer
 * registered in initViewModel stores the result in data, switches between the amount panel and the
 * finished panel, and refills the list. Both payment paths open a LeasePaymentDialogHelper whose
 * result callback calls requestData again, so the screen reloads after a payment.
 */
package cn.fenreria.ui.order;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityLeaseOrderBuyerAmortizeBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.AmortizeOrderParam;
import cn.fenreria.entity.request.AmortizeRepaymentParam;
import cn.fenreria.entity.result.AmortizeOrderResult;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.lease.LeaseOrderAmortizeBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.LeaseAmortizeViewModel;

import java.math.BigDecimal;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

  public class LeaseOrderBuyerAmortizeActivity extends SmartActivity {
    /**
     * Read from the "order_id" extra, 0 when absent; used for both the schedule fetch and every
     * payment call.
     */
    Long orderId;
    ActivityLeaseOrderBuyerAmortizeBinding viewBinding;
    LeaseAmortizeViewModel viewModel;
    /**
     * Last successful schedule; null until the first load, and the click handler ignores taps
     * while it is null.
     */
    AmortizeOrderResult data;

    private Items items;
    private MultiTypeAdapter multiTypeAdapter;

    DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        if (Objects.isNull(data)) {
          return;
        }
        if (Objects.equals(view, viewBinding.instantlyLayout)) { // 立即还款
          // When isLast is true, the current installment also goes through the settlement warning
          // before payment; otherwise the payment helper opens directly.
          if (data.isLast()) {
            prePaymentDialog(new BigDecimal(data.currAmount), orderId, AmortizeRepaymentParam.TypeOfPayEnum.CURRENT.getTypeCode());
          } else {
            LeasePaymentDialogHelper helper = new LeasePaymentDialogHelper(LeaseOrderBuyerAmortizeActivity.this);
            // After a payment result the schedule is fetched again, so the panels and rows show
            // the new state.
            helper.setOnLeasePaymentResultListener(value -> requestData());
            helper.openLeaseAmortizeRecord(new BigDecimal(data.currAmount), orderId, AmortizeRepaymentParam.TypeOfPayEnum.CURRENT.getTypeCode());
          }
        } else if (Objects.equals(view, viewBinding.advanceLayout)) {
          // Early settlement always pays surplusTotal with the SOON type and always passes through
          // the warning dialog.
          prePaymentDialog(new BigDecimal(data.surplusTotal), orderId, AmortizeRepaymentParam.TypeOfPayEnum.SOON.getTypeCode());
        }
      }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
      super.onCreateScaffold(savedInstanceState);

      CommonTitleLayoutBinding binding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
      setTitleBar(binding);
      binding.toolbarTitle.setText(getPageTitle());
      setSupportToolBar(binding.toolbar);

      viewBinding = ActivityLeaseOrderBuyerAmortizeBinding.inflate(getLayoutInflater());
      setContentLayout(viewBinding);

      this.orderId = getIntent().getLongExtra("order_id", 0);

      this.items = new Items();
      this.multiTypeAdapter = new MultiTypeAdapter(items);
      // Rows use LeaseOrderAmortizeBinder, and a single DataEmpty1 item stands in when there are
      // no rows.
      this.multiTypeAdapter.register(AmortizeOrderResult.AmortizeOrderRow.class, new LeaseOrderAmortizeBinder());
      this.multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

      this.viewBinding.contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
      this.viewBinding.contentRecyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider_line)));
      this.viewBinding.contentRecyclerView.setAdapter(this.multiTypeAdapter);

      initEvent();
      // The loading layout stays until the observer calls showContentLayout.
      showLoadingLayout();
      requestData();
    }

    @Override
    public String getPageTitle() {
      return "还款记录";
    }

    /**
     * Asks for confirmation before paying; "取消" only closes the dialog, while the right button
     * dismisses it first, then opens the payment helper with the given amount and type and reloads
     * on result.
     */
    void prePaymentDialog(BigDecimal payment, Long orderId, int type) {
      SimpleDialog.with(this).setTitle("结清提醒")
              .setMessage("您将全额支付本单押金+租金，结清后视为完成订单，后续将不再支持归还饰品。若是提前结清，剩余天数的租金不予退回。确定支付？")
              .setLeftItem(new ButtonItem("取消"))
              .setRightItem(new ButtonItem("确认结清", new ButtonItem.ButtonItemClick() {
                @Override
                public void onClick(Dialog dialog, View view) {
                  dialog.dismiss();
                  LeasePaymentDialogHelper helper = new LeasePaymentDialogHelper(LeaseOrderBuyerAmortizeActivity.this);
                  helper.setOnLeasePaymentResultListener(value -> requestData());
                  helper.openLeaseAmortizeRecord(payment, orderId, type);
                }
              }))
              .show();
    }

      void initEvent() {
      viewBinding.instantlyLayout.setOnClickListener(onClickListener);
      viewBinding.advanceLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void initViewModel() {
        viewModel = getBaseViewModel(LeaseAmortizeViewModel.class);
        viewModel.amortizeOrderLiveData.observe(this, result -> {
          // Runs for both success and failure, so the loading layout never stays up after a
          // response.
          showContentLayout();

          if (result.isSuccess()){
            // A successful response with no body sets data to null, so later taps are ignored and
            // the old list stays on screen.
            data = result.getData();
            if (Objects.isNull(data)) {
              return;
            }

            // A null currAmount means no installment is due, so the finished panel replaces the
            // amount panel.
            if (Objects.isNull(data.currAmount)) {
              viewBinding.amortizeLayout.setVisibility(View.GONE);
              viewBinding.endLayout.setVisibility(View.VISIBLE);
            } else {
              viewBinding.amortizeLayout.setVisibility(View.VISIBLE);
              viewBinding.endLayout.setVisibility(View.GONE);
              viewBinding.deadlineTv.setText(data.currDeadline);
              // For example, a currAmount of "120.50" is shown as "￥120.50".
              viewBinding.currAmountTv.setText(String.format("￥%s", data.currAmount));
            }

            // The list is rebuilt on every load rather than appended to.
            items.clear();
            if (CommonUtil.isEmpty(data.rows)) {
              items.add(new DataEmpty1("暂无分期数据"));
            } else {
              items.addAll(data.rows);
            }
            multiTypeAdapter.notifyDataSetChanged();
          } else {
            // On failure only a toast is shown; data and the list keep their previous values.
            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
          }
        });
    }

    @Override
    public void requestData() {
      // The response arrives later through amortizeOrderLiveData, not as a return value.
      super.requestData();

      AmortizeOrderParam param = new AmortizeOrderParam();
      param.orderId = orderId;
      viewModel.leaseAmortizeOrder(param);
    }

    @Override
    protected void onResume() {
      super.onResume();

    }
  }
