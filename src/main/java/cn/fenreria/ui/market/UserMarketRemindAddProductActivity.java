/*
 * Screen for adding price-alert conditions to one product. It reads product_id and an optional
 * paint_type from the intent, loads the alert configuration, and shows an editable list of
 * MarkRemindPost rows under a product header with style chips. loadData stores the reply in
 * remindResult, passes the choice lists and limits to the row binder, resets items and seeds one
 * row when quota is left; uiChange then fills the header. The toolbar text adds rows through
 * addItemRemind, and the add-remind layout runs submitRemind, which validates the rows, fills
 * product and style fields and posts them through submitData. Picking another style chip updates
 * paint_type and reloads everything, which discards rows already edited.
 */
package cn.fenreria.ui.market;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ActivityUserMarketRemindAddProductBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.UserMarketRemindParam;
import cn.fenreria.entity.request.UserMarketRemindPostParam;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.UserMarketRemindResult;
import cn.fenreria.event.AddEvent;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CsgoStyleViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.provider.UserRemarkRemindAddProductViewBinder;
import cn.fenreria.util.BeanUtil;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ThreadUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Alert-creation screen built on the shared market-remind base, whose title bar it reuses for the
 * page title and the add action.
 */
public class UserMarketRemindAddProductActivity extends UserMarketRemindCommActivity {

    ActivityUserMarketRemindAddProductBinding viewBinding;
    /**
     * Query sent on every load; paint_type is updated when a style chip is picked, so later
     * reloads ask for that style.
     */
    UserMarketRemindParam param;
    /**
     * Stays null until a load succeeds; addItemRemind and submitRemind return early while it is
     * null.
     */
    UserMarketRemindResult remindResult;
    /**
     * Backing list of the row adapter; rows are added, removed by position and sent as the request
     * body as they stand.
     */
    List<UserMarketRemindPostParam.MarkRemindPost> items;
    MultiTypeAdapter adapter;
    /**
     * Is 0 when the intent has no product_id extra; it is copied into every row on submit.
     */
    int productId;
    List<UserMarketRemindResult.StyleList> styleList;
    MultiTypeAdapter styleAdapter;
    /**
     * Style applied to rows on submit; set by a chip click or chosen in uiChange, and kept across
     * reloads.
     */
    UserMarketRemindResult.StyleList selectStyle;
    UserRemarkRemindAddProductViewBinder binder;

    int limitProductCount = 8;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityUserMarketRemindAddProductBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        titleMarketRemindBinding.titleView.setText(getPageTitle());
        titleMarketRemindBinding.toolbarTightTv.setText("添加");
        titleMarketRemindBinding.toolbarTightTv.setVisibility(View.VISIBLE);

        param = new UserMarketRemindParam();
        // Marks the query as the add case for the remind endpoint.
        param.query_type = UserMarketRemindParam.QueryType.TYPE_ADD.getType();
        productId = getIntent().getIntExtra("product_id", 0);
        param.product_id = productId;

        int paint_type = getIntent().getIntExtra("paint_type", 0);
        // paint_type is only sent when the intent gives a positive value; otherwise the field
        // keeps its default.
        if (paint_type >0) {
            param.paint_type = paint_type;
        }

        // Adapters and the binder must exist before the first response, because loadData writes
        // into them.
        initView();

        showLoadingLayout();
        requestData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves both the add-remind layout and the toolbar text, telling them
            // apart by the clicked view.
            if (Objects.equals(v, viewBinding.addRemindLayout)) {
                submitRemind();
            }else if (Objects.equals(v, titleMarketRemindBinding.toolbarTightTv)) {
                addItemRemind();
            }
        }
    };

    void submitRemind() {
        if (remindResult == null) {
            return;
        }
        //首先判断长度
        if (items.size() > remindResult.getAllow_remind_num() || remindResult.exist_num+ items.size() >  remindResult.allow_num) {
            ToastHelper.showToast(this, "预警条件已达上限，如需添加，请删除其它条件");
            return;
        }

        //mark1.没有选择优先级、类型、价格 或者其他，不允提交
        for (UserMarketRemindPostParam.MarkRemindPost post : items) {
            // Each row needs a price type, a remind type and a non-empty price before anything is
            // sent.
            if (post.isPriceTypeNull() || post.isRemindTypeNull() || TextUtils.isEmpty(post.remind_price)) {
                ToastHelper.showToast(this, "请完善未填写的预警条件");
                return;
            }
        }

        //最后判重条数
        List<UserMarketRemindPostParam.MarkRemindPost> repeatModel = items.stream()
                .collect(Collectors.groupingBy(v -> Arrays.asList(v.getPrice_type(), v.getRemind_type(), v.getRemind_price_f()), Collectors.toList())) //按属性进行分组
                .values().stream()
                .filter(list -> list.size() > 1)
                .flatMap(List::stream).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(repeatModel)) {
            List<Integer> indexList = repeatModel.stream().sorted(Comparator.comparing(UserMarketRemindPostParam.MarkRemindPost::getIndex))
                    .collect(Collectors.toList()).stream().map(UserMarketRemindPostParam.MarkRemindPost::getIndex).collect(Collectors.toList());
            ToastHelper.showToast(this, String.format("第%s条包含相同数据", TextUtils.join(",", indexList)));
            return;
        }

        //填充值
        for (UserMarketRemindPostParam.MarkRemindPost postRemind : items) {
            postRemind.product_id = productId;
            if (selectStyle != null) {
                postRemind.min_price = selectStyle.min_price;
                postRemind.paint_type = selectStyle.paintType;
            }else if (CollectionUtil.isNotEmpty(remindResult.rows)) {
                postRemind.min_price = remindResult.rows.get(0).min_price;
            }

        }

        // When the system push switch is 0, the dialog lets the user save only (push_open null) or
        // save and enable push (push_open 1); otherwise the rows are saved with push_open null.
        if (remindResult.sys_push_switch==0) {
            SimpleDialog.with(this)
                    .setTitle("温馨提示")
                    .setMessage("检测到App的系统消息开关为关闭状态，你需 要开启通知才能正常接收预警提醒。")
                    .setLeftItem(new ButtonItem("仅保存", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submitData(null);
                        }
                    }))
                    .setRightItem(new ButtonItem("保存并开启", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submitData(1);
                        }
                    }))
                    .show();
        }else{
            submitData(null);
        }
    }

    /**
     * Posts all rows in one request; push_open is null or 1 as chosen in submitRemind.
     */
    void submitData(Integer push_open) {
        AppObserver2<BaseResult> observer2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onError(Throwable e) {
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "提交数据异常");
            }

            @Override
            public void onResponse(BaseResult response) {
                // The server message is shown whether or not the call succeeded; only on success
                // is AddEvent posted, the keyboard closed and the screen finished.
                ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new AddEvent());
                    CommonUtil.closeSoft(UserMarketRemindAddProductActivity.this);
                    UserMarketRemindAddProductActivity.this.finish();
                }
            }
        };
        // This local request object hides the param field, which holds the load query.
        UserMarketRemindPostParam param = new UserMarketRemindPostParam();
        param.remind_obj = items;
        param.push_open = push_open;
        userApi.postMarketRemind(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{})
                .subscribe(observer2);
    }

    /**
     * Needs a loaded remindResult. The default remind type comes from the first entry of the first
     * row's remind_list, else the first remind-type choice; with neither, remind_type stays unset
     * and the row fails the completeness check on submit.
     */
    UserMarketRemindPostParam.MarkRemindPost createPostRemind() {
        UserMarketRemindPostParam.MarkRemindPost postRemind = new UserMarketRemindPostParam.MarkRemindPost();
        if (CollectionUtil.isNotEmpty(remindResult.rows) && CollectionUtil.isNotEmpty(remindResult.rows.get(0).remind_list)) {//优先有接口自带的
            postRemind.remind_type = remindResult.rows.get(0).remind_list.get(0).remind_type;
        }else if (CollectionUtil.isNotEmpty(remindResult.remind_type_choices)) {
            postRemind.remind_type = remindResult.remind_type_choices.get(0).value;
        }

        return postRemind;
    }

    void initView() {
        titleMarketRemindBinding.toolbarTightTv.setOnClickListener(onClickListener);
        //region 产品信息
        styleList = new ArrayList<>();
        styleAdapter = new MultiTypeAdapter(styleList);
        viewBinding.productLayout.styleRecyclerView.setAdapter(styleAdapter);
        CsgoStyleViewBinder.StyleConfig config = new CsgoStyleViewBinder.StyleConfig();
        config.normalColorId = ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.c868686);
        config.selectColorId = ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.c10A1FF);
        // Chips get a 10dp left gap except the first and a 13dp right gap on the last one only.
        viewBinding.productLayout.styleRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.dp_10);
                }
                if (position == styleList.size ()-1) {
                    outRect.right = view.getResources().getDimensionPixelSize(R.dimen.dp_13);
                }
            }
        });

        viewBinding.productLayout.styleRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        styleAdapter.register(PaintBean.class, new CsgoStyleViewBinder(config) {
            @Override
            public void onItemClick(@androidx.annotation.NonNull PaintBean item) {
                // Tapping the chip that is already selected does nothing, so no reload is made.
                if (item.isSelected) {
                    return;
                }
                if (CollectionUtil.isEmpty(styleList)) {
                    return;
                }
                // Flags are cleared on every style so only the tapped chip stays selected.
                for (UserMarketRemindResult.StyleList templateInfo : styleList) {
                    templateInfo.isSelected = false;
                }
                item.isSelected = true;
                selectStyle = (UserMarketRemindResult.StyleList) item;
                // paintType is text and must parse as an integer; the reload that follows clears
                // and reseeds items, so rows already filled in are lost.
                param.paint_type = Integer.parseInt(selectStyle.paintType);
                loadData();
            }
        });

        //endregion

        items = new ArrayList<>();
        adapter = new MultiTypeAdapter(items);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Rows are spaced 20dp apart, with no gap under the last one.
                outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.dp_20);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount()-1) {
                    outRect.bottom = 0;
                }
            }
        });

        binder = new UserRemarkRemindAddProductViewBinder() {
            @Override
            public void addItem() {

            }

            @Override
            public void deleteItem(int index) {
                // At least one row is kept, so submit always has a row to validate.
                if (items.size() == 1) {
                    ToastHelper.showToast(MyApplication.getContext(), "请至少保留一条预警条件");
                    return;
                }
                // Focus is cleared before the list changes so no input keeps focus while
                // notifyDataSetChanged rebinds rows.
                View view = getCurrentFocus();
                if (view != null) {//重置焦点
                    view.clearFocus();
                }

                items.remove(index);
                adapter.notifyDataSetChanged();
                viewBinding.remindCountTv.setText(""+items.size());
                // Removing a row always frees room, so the add action is shown again.
                titleMarketRemindBinding.toolbarTightTv.setVisibility(View.VISIBLE);
            }
        };
        adapter.register(UserMarketRemindPostParam.MarkRemindPost.class, binder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.addRemindLayout.setOnClickListener(onClickListener);

        viewBinding.productLayout.detailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    void addItemRemind() {
        if (remindResult == null) {
            return;
        }
        // Focus is dropped for the same reason as in deleteItem, before a row is appended and the
        // list is rebound.
        View view = getCurrentFocus();
        if (view != null) {//重置焦点
            view.clearFocus();
        }
        items.add(createPostRemind());
        adapter.notifyDataSetChanged();
        viewBinding.remindCountTv.setText(""+items.size());
        // Uses >= so the add action hides once no further row may be added; with an allowance of
        // 3, the third row hides it, while submit only rejects past the limit.
        if (items.size()>=remindResult.getAllow_remind_num() || remindResult.exist_num+ items.size() >=  remindResult.allow_num) {
            titleMarketRemindBinding.toolbarTightTv.setVisibility(View.GONE);
        }
        //滑动到最后一个
        ThreadUtil.runMainThreadDelay(new Runnable() {
            @Override
            public void run() {
                try {
                    viewBinding.recyclerView.scrollToPosition(items.size()-1);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    /**
     * Runs after showLoadingLayout in onCreateScaffold; the base part runs before the remind data
     * is fetched.
     */
    @Override
    public void requestData() {
        super.requestData();
        loadData();
    }

    void uiChange() {
        // With no rows the header and the row count are left untouched.
        if (CollectionUtil.isEmpty(remindResult.rows)) {//第一个为空
            return;
        }

        viewBinding.remindCountTv.setText(""+items.size());

        // Only the first row feeds the header: icon, tags, name and formatted minimum price.
        UserMarketRemindResult.Row rows = remindResult.rows.get(0);
        ImageUtil.loadImage(viewBinding.productLayout.ivIcon, rows.icon_url);
        viewBinding.productLayout.tagLayout.setTagData(rows.mark_color, rows.tag_list);
        viewBinding.productLayout.nameTv.setText(rows.market_name);
        viewBinding.productLayout.miniPriceTv.setText(MoneyFormatUtils.formatAmount(rows.min_price));

        CommonUtil.setTextViewContentGone(viewBinding.remindDescTv, remindResult.remind_desc);

        if (CollectionUtil.isNotEmpty(rows.style_list)) {
            viewBinding.productLayout.styleLayout.setVisibility(View.VISIBLE);

            // A style whose paintType matches the row's paint_type as text is selected; since
            // selectStyle survives reloads, the first-style fallback applies only when nothing was
            // picked before and nothing matched.
            for (UserMarketRemindResult.StyleList templateInfo : rows.style_list) {
                if (templateInfo.paintType.equals(""+rows.paint_type)) {
                    selectStyle = templateInfo;
                    selectStyle.isSelected = true;
                }
            }
            if (selectStyle == null) {
                selectStyle = rows.style_list.get(0);
                selectStyle.isSelected = true;
            }

            // styleList is refilled in place because styleAdapter and the chip decoration read
            // this same list.
            styleList.clear();
            styleList.addAll(rows.style_list);
            styleAdapter.notifyDataSetChanged();
        } else {
            viewBinding.productLayout.styleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the configuration for the current param and rebuilds the row list from scratch on
     * each call, including after every style pick.
     */
    void loadData() {
        AppObserver2<BaseResult<UserMarketRemindResult>> observer2 = new AppObserver2<BaseResult<UserMarketRemindResult>>(this) {
            @Override
            public void onError(Throwable e) {
                // The content layout is restored before the base error handling and the failure
                // toast, so the loading state does not stay on screen.
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "加载数据异常");
            }

            @Override
            public void onResponse(BaseResult<UserMarketRemindResult> response) {
                showContentLayout();
                if (response.isSuccess()) {
                    remindResult = response.getData();
                    if (remindResult == null) {
                        return;
                    }
                    // The binder receives the choice lists and limits before any row is added, so
                    // new rows bind with them.
                    binder.priceTypeList(remindResult.price_type_choices);
                    binder.remindTypeList(remindResult.remind_type_choices);
                    binder.allowCount(remindResult.exist_num, remindResult.allow_num, remindResult.getAllow_remind_num());
                    items.clear();
                    // One starter row is added only while the per-request allowance is positive
                    // and existing alerts are below the total limit; otherwise the list is hidden
                    // and the limit message shown.
                    if (remindResult.getAllow_remind_num() >0 && remindResult.exist_num< remindResult.allow_num) {
                        viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        addItemRemind();
                    }else{
                        viewBinding.recyclerView.setVisibility(View.GONE);
                        viewBinding.emptyLayout.setVisibility(View.VISIBLE);
                        viewBinding.emptyTv.setText("预警条件已达上限，如需添加，请删除其它条件");
                    }

                    setFollowWx(response.getData().top_msg, response.getData().top_btn);

                    // Runs after the starter row is added, so the count it shows already includes
                    // that row.
                    uiChange();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                }
            }
        };
        // param is turned into a query map before each request; the reply is handled on the main
        // thread.
        userApi.getMarketRemind(BeanUtil.byJsonBeanToMap(param))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(observer2);
    }

    /**
     * Shown as the toolbar title in onCreateScaffold.
     */
    @Override
    public String getPageTitle() {
        return "添加预警提醒";
    }
}
