/*
 * Lists the seller's punctual-delivery violation records. It requests them once on create through
 * the shared view model. Each successful result fills the header with nickname, avatar and weekly
 * violation count, points the rules link at the returned protocol URL, and replaces the list
 * contents. A MultiTypeAdapter draws each record with the inner binder, or draws a single
 * placeholder row when there are none.
 */
package cn.fenreria.ui.order.punctuality;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityPunctuallityViolationBinding;
import cn.fenreria.databinding.ItemPunctualityViolationBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.LeasePunctualViolationRecordResult;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.PunctualityServiceViewModel;

import com.gyf.immersionbar.ImmersionBar;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PunctualityServiceViolationActivity extends SmartActivity {
    ActivityPunctuallityViolationBinding viewBinding;

    PunctualityServiceViewModel viewModel;

    /**
     * The adapter is built over items, so the observer edits this list in place and then notifies
     * the adapter.
     */
    protected MultiTypeAdapter multiTypeAdapter;
    protected Items items = new Items();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityPunctuallityViolationBinding.inflate(getLayoutInflater());
        viewBinding.toolbarTitle.setText(getPageTitle());
        setSupportToolBar(viewBinding.toolbar);
        setContentLayout(viewBinding);
        initData();
        showLoadingLayout();
        requestData();
    }

    void initData() {
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Only these two item types are ever put into items by the observer: violation rows and
        // the empty-state placeholder.
        multiTypeAdapter.register(LeasePunctualViolationRecordResult.ViolationRecordRow.class, new PunctualityServiceViolationBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.contentRecyclerView.setLayoutManager(manager);
        // Rows are spaced with a 10 dp ListItemDecoration.
        viewBinding.contentRecyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10), true));
        viewBinding.contentRecyclerView.setAdapter(multiTypeAdapter);
    }

    @Override
    public void initViewModel() {
        viewModel = getBaseViewModel(PunctualityServiceViewModel.class);
        viewModel.queryViolationRecordLiveData.observe(this, it -> {
            // Content is shown on failure too. The list then keeps whatever it held before, and a
            // toast shows the error message.
            showContentLayout();
            if (it.isSuccess()) {
                setLiveData(it.getData());
                // The list is cleared before refilling, so a repeated result replaces rows rather
                // than appending them. Rows that CommonUtil.isEmpty judges empty produce one
                // placeholder row.
                items.clear();
                if (CommonUtil.isEmpty(it.getData().rows)) {
                    items.add(new DataEmpty1("暂无违约数据"));
                } else {
                    items.addAll(it.getData().rows);
                }
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                ToastHelper.showToast(MyApplication.getContext(), it.getMessage());
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding.toolbar).init();
    }

    void setLiveData(LeasePunctualViolationRecordResult data) {
        viewBinding.userNameTv.setText(data.nickname);
        ImageUtil.loadImage(viewBinding.headView, data.avatar, R.drawable.mine_head22);

        viewBinding.activateCountView.setText(Html.fromHtml(String.format("本周违规 <font  color=\"#FF2200\">%d</font> 次", data.violationCount)));

        // The rules link is set here rather than on create because its URL comes with the
        // response. Each result replaces the previous listener.
        viewBinding.ruleTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(PunctualityServiceViolationActivity.this, WebBrowserActivity.class);
                intent.putExtra("extra_url", data.protocolUrl);
                startActivity(intent);

            }
        });
    }

    @Override
    public void requestData() {
        viewModel.queryViolationRecord();
    }

    @Override
    public String getPageTitle() {
        return "违约记录";
    }

    /**
     * Inner binder whose ViewHolder keeps its own item binding. update rewrites every field, so
     * recycled rows show only the current record.
     */
    public class PunctualityServiceViolationBinder extends ItemViewBinder<LeasePunctualViolationRecordResult.ViolationRecordRow, PunctualityServiceViolationBinder.ViewHolder> {
        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemPunctualityViolationBinding binding = ItemPunctualityViolationBinding.inflate(inflater, parent, false);
            return new PunctualityServiceViolationBinder.ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull PunctualityServiceViolationBinder.ViewHolder holder, @NonNull LeasePunctualViolationRecordResult.ViolationRecordRow item) {
            holder.update(item);
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            private ItemPunctualityViolationBinding viewBinding;

            ViewHolder(@NonNull ItemPunctualityViolationBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(LeasePunctualViolationRecordResult.ViolationRecordRow data) {
                // desc fills both the title and the description field.
                viewBinding.titleTypeTv.setText(data.desc);
                // The window is shown as start-end, using the row's own getters for both times.
                viewBinding.timeTv.setText(String.format("%s-%s", data.getStartTime(), data.getEndTime()));
                viewBinding.leaseOrderIdTv.setText(data.leaseOrderId);
                viewBinding.createTimeTv.setText(data.createTime);
                viewBinding.buyerOfferTimeTv.setText(data.buyerOfferTime);
                viewBinding.deliveryTimeTv.setText(data.deliveryTime);
                viewBinding.descTv.setText(data.desc);
            }
        }
    }

}
