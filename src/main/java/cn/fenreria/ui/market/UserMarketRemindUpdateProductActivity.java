/*
 * Edits the price-alert entries of one product: the product and alert ids arrive as intent extras
 * and go into a query parameter, and loadData fetches the product's current alerts and turns each
 * into an editable row. submitRemind checks those rows, and submitData sends the first one to the
 * server. On success it posts an update event over EventBus, carrying the caller's row position
 * and list flag, and closes the screen. The field `items` is the list the adapter renders and the
 * binder edits, so it is the state shared between loading, display and submission.
 */
package cn.fenreria.ui.market;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ActivityUserMarketRemindUpdateProductBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.UserMarketRemindParam;
import cn.fenreria.entity.request.UserMarketRemindPostParam;
import cn.fenreria.entity.result.UserMarketRemindResult;
import cn.fenreria.event.UserRemarkRemindUpdateEvent;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.market.provider.UserRemarkRemindAddProductViewBinder;
import cn.fenreria.util.BeanUtil;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class UserMarketRemindUpdateProductActivity extends UserMarketRemindCommActivity {
    /**
     * Intent extra key for the product id; the remind id, paint type, row position and list flag
     * are read under literal keys.
     */
    public final static String PRODUCT_ID = "product_id";
    ActivityUserMarketRemindUpdateProductBinding viewBinding;
    int productId;
    /**
     * Position of the row in the screen that opened this one, passed back unchanged in the update
     * event.
     */
    int rowPos;
    boolean isList;
    MultiTypeAdapter styleAdapter, adapter;
    List<UserMarketRemindPostParam.MarkRemindPost> items;
    UserRemarkRemindUpdateProductViewBinder binder;
    /**
     * Query sent to getMarketRemind, filled in onCreateScaffold and serialised to a map in
     * loadData; submitData also reads product_id and paint_type from it for the event.
     */
    UserMarketRemindParam param;
    UserMarketRemindResult.StyleList selectStyle;
    UserMarketRemindResult remindResult;
    List<UserMarketRemindResult.StyleList> styleList;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityUserMarketRemindUpdateProductBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        titleMarketRemindBinding.titleView.setText(getPageTitle());
        param = new UserMarketRemindParam();

        // The query type marks this request as an edit of existing alerts rather than an add.
        param.query_type = UserMarketRemindParam.QueryType.TYPE_UPDATE.getType();
        productId = getIntent().getIntExtra(PRODUCT_ID, 0);
        param.product_id = productId;
        int paint_type = getIntent().getIntExtra("paint_type", 0);
        int remindId = getIntent().getIntExtra("remind_id", 0);
        rowPos = getIntent().getIntExtra("rowPos", 0);
        isList = getIntent().getBooleanExtra("isList", false);
        if (remindId <= 0 || productId <= 0) {
            ToastHelper.showToast(this, "数据异常id或product_id为空");
            finish();
        }

        // paint_type is set only when the extra is positive, so the field stays null otherwise;
        // submitData turns that null into 0 for the event.
        if (paint_type > 0) {
            param.paint_type = paint_type;
        }

        if (remindId > 0) {
            param.remind_id = remindId;
        }

        initView();
        // The loading layout stays up until one of loadData's callbacks calls showContentLayout.
        showLoadingLayout();
        requestData();
    }

    /**
     * Checks the edited rows, then submits. It returns silently if data has not loaded yet or
     * there are no rows, which also keeps submitData's items.get(0) from failing on an empty list.
     */
    void submitRemind() {
        // 校验
        if (remindResult == null || items.isEmpty()) {
            return;
        }
        // allow_num is the server's cap. For example, with allow_num 3 and four rows, a toast
        // shows the limit and nothing is sent.
        if (items.size() > remindResult.allow_num) {
            ToastHelper.showToast(this, String.format("最大上限%d条", remindResult.allow_num));
            return;
        }

        // The first row missing a price type, a remind type or a price stops the submit, and its
        // own index field is shown in the toast.
        for (UserMarketRemindPostParam.MarkRemindPost param : items) {
            if (param.isPriceTypeNull() || param.isRemindTypeNull() || TextUtils.isEmpty(param.remind_price)) {
                ToastHelper.showToast(this, String.format("第%d项数据不完整", param.index));
                return;
            }
        }

        submitData(null);
    }


    /**
     * The callback runs only on a successful response and before the event is posted; submitRemind
     * passes null.
     */
    void submitData(CommonCallBack callBack) {
        AppObserver2<BaseResult<UserMarketRemindResult.PutRow>> observer = new AppObserver2<BaseResult<UserMarketRemindResult.PutRow>>(this) {
            @Override
            public void onError(Throwable e) {
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "提交数据异常");
            }

            @Override
            public void onResponse(BaseResult<UserMarketRemindResult.PutRow> response) {
                // The server message is shown whether or not the call succeeded.
                ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                if (response.isSuccess()) {
                    if (callBack != null) {
                        callBack.callBack(null);
                    }
                    UserRemarkRemindUpdateEvent event = new UserRemarkRemindUpdateEvent(rowPos, response.getData());
                    event.isList = isList;
                    // Inside this observer, `param` is the activity's query field and not the row
                    // declared further down, so the event carries the product id and paint type
                    // the screen was opened with.
                    event.product_id = param.product_id;
                    event.paint_type = param.paint_type != null ? param.paint_type : 0;
                    EventBus.getDefault().post(event);
                    CommonUtil.closeSoft(UserMarketRemindUpdateProductActivity.this);
                    // Finishing here closes the screen only on success; on error the user stays
                    // and can retry.
                    UserMarketRemindUpdateProductActivity.this.finish();
                }
            }
        };
        // Only the first row is sent. add_price was copied in loadData only so the binder could
        // display it, so it is cleared before the put request.
        UserMarketRemindPostParam.MarkRemindPost param = items.get(0);
        param.add_price = null;

        userApi.putMarketRemind(param).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(observer);
    }

    void initView() {
        items = new ArrayList<>();
        adapter = new MultiTypeAdapter(items);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Puts 20dp below every row except the adapter's last item, so the list ends flush.
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.dp_20);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = 0;
                }
            }
        });
        binder = new UserRemarkRemindUpdateProductViewBinder();
        // Rows are MarkRemindPost objects edited by the subclass binder below; DataEmpty1 entries
        // use the empty-state view.
        adapter.register(UserMarketRemindPostParam.MarkRemindPost.class, binder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.addRemindLayout.setOnClickListener(onClickListener);
        // An empty listener, so a tap on the product detail area does nothing.
        viewBinding.productLayout.detailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewBinding.cancelTv.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The same listener serves both buttons and tells them apart by view identity.
            if (v == viewBinding.addRemindLayout) {
                // 提交
                submitRemind();
            } else if (v == viewBinding.cancelTv) {
                //取消
                finish();
            }
        }
    };

    @Override
    public String getPageTitle() {
        return "编辑预警提醒";
    }

    @Override
    public void requestData() {
        // The base request runs first, then this screen's own load.
        super.requestData();
        loadData();
    }

    /**
     * Fills the product header from the first returned row. It is called only after loadData has
     * checked remindResult for null, and it stops when there are no rows.
     */
    void uiChange() {
        if (CollectionUtil.isEmpty(remindResult.rows)) {
            return;
        }
        UserMarketRemindResult.Row product = remindResult.rows.get(0);
        ImageUtil.loadImage(viewBinding.productLayout.ivIcon, product.icon_url);
        viewBinding.productLayout.tagLayout.setTagData(product.mark_color, product.tag_list);
        viewBinding.productLayout.nameTv.setText(product.market_name);
        viewBinding.productLayout.miniPriceTv.setText(MoneyFormatUtils.formatAmount(product.min_price));
        CommonUtil.setTextViewContentGone(viewBinding.remindDescTv, remindResult.remind_desc);
        // The style line appears only when the row has a short style title; otherwise the whole
        // style layout is removed.
        if (StringUtils.isNotEmpty(product.paint_short_title)) {
            viewBinding.productLayout.styleLayout.setVisibility(View.VISIBLE);
            viewBinding.productLayout.styleNameTv.setText("款式  " + product.paint_short_title);
        } else {
            viewBinding.productLayout.styleLayout.setVisibility(View.GONE);
        }

    }

    void loadData() {
        AppObserver2<BaseResult<UserMarketRemindResult>> observer = new AppObserver2<BaseResult<UserMarketRemindResult>>(this) {
            @Override
            public void onError(Throwable e) {
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "加载数据异常");
            }

            @Override
            public void onResponse(BaseResult<UserMarketRemindResult> response) {
                // The content layout is restored before the success check, so a failed or empty
                // response still leaves the loading state.
                showContentLayout();
                if (response.isSuccess()) {
                    remindResult = response.getData();
                    // A null payload leaves the rows and header as they were.
                    if (remindResult == null) return;
                    setFollowWx(remindResult.top_msg, remindResult.top_btn);
                    // The choice lists go to the binder before the rows are rebuilt, so the rows
                    // have their options when notifyDataSetChanged rebinds them.
                    binder.priceTypeList(remindResult.price_type_choices);
                    binder.remindTypeList(remindResult.remind_type_choices);
                    // Clearing first means a repeated load replaces the rows instead of adding to
                    // them.
                    items.clear();
                    // Only the first row of the result is used; each alert in its remind_list
                    // becomes one editable entry.
                    UserMarketRemindResult.Row row = CollectionUtil.isEmpty(remindResult.rows) ? null : remindResult.rows.get(0);
                    if (row != null && CollectionUtil.isNotEmpty(row.remind_list)) {
                        for (UserMarketRemindResult.Remind remind : row.remind_list) {
                            UserMarketRemindPostParam.MarkRemindPost param = new UserMarketRemindPostParam.MarkRemindPost();
                            param.remind_type = remind.remind_type;
                            param.remind_id = remind.remind_id;
                            param.price_type = remind.price_type;
                            param.remind_price = remind.remind_price;
                            param.product_id = productId;
                            // The post parameter holds paint_type as a string, filled only for a
                            // positive value. For example, 2 becomes "2", and 0 leaves it null.
                            if (row.paint_type > 0) {
                                param.paint_type = "" + row.paint_type;
                            }
                            param.min_price = row.min_price;
                            param.add_price = remind.getAdd_price_str();
                            items.add(param);
                        }
                    }
                    uiChange();
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                }
            }
        };
        // The query object is turned into a map for the request. Work runs on the io scheduler and
        // the callbacks run on the main thread, where they touch views and the adapter.
        userApi.getMarketRemind(BeanUtil.byJsonBeanToMap(param))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(observer);
    }

    /**
     * Reuses the add-screen binder for the row layout but changes each row's buttons for editing.
     */
    public class UserRemarkRemindUpdateProductViewBinder extends UserRemarkRemindAddProductViewBinder {

        @Override
        public void comandButton(ViewHolder viewHolder, UserMarketRemindPostParam.MarkRemindPost item) {

            // The per-row operation buttons are hidden because this screen edits existing alerts
            // and does not add or remove them.
            viewHolder.getViewBinding().operationLayout.setVisibility(View.GONE);

            // The text is cleared as well as hidden, so a recycled view never shows the previous
            // row's add_price.
            if (TextUtils.isEmpty(item.add_price)) {
                viewHolder.getViewBinding().addPriceTv.setText("");
                viewHolder.getViewBinding().addPriceTv.setVisibility(View.GONE);
            } else {
                viewHolder.getViewBinding().addPriceTv.setVisibility(View.VISIBLE);
                viewHolder.getViewBinding().addPriceTv.setText(item.add_price);
            }
        }


    }
}
