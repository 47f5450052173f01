/*
 * Lets a buyer request a refund for a CDK order. The order is read from the launching intent as
 * JSON, and requestData then loads the status, description and reason list; the response
 * preselects the first reason and resets the inherited image grid. Tapping the agree view runs
 * confirmApplyRefund, which checks the form, asks for confirmation and then either calls
 * submitData directly or starts the inherited upload. A successful submission opens
 * OrderCdkBuyerRefundActivity for the same order and closes this screen.
 */
package cn.fenreria.ui.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.ImageUploadActivity;
import cn.fenreria.databinding.ActivityCdkBuyerApplyRefundBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CdkRefundItem;
import cn.fenreria.entity.request.CdkApplyRefundParam;
import cn.fenreria.entity.request.CdkCodeRequest;
import cn.fenreria.entity.result.CdkRefundInfo;
import cn.fenreria.entity.result.CdkRefundReadyResult;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.deal.shop.adapter.DataItemEmpty;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CenterAlignImageSpan;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Image picking, uploading and the image fields used here come from the superclass chain; this
 * class supplies the form, the reason list and submitData.
 */
public class CdkBuyerApplyRefundActivity extends CdkImgRefundActivity implements View.OnClickListener {
    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityCdkBuyerApplyRefundBinding viewBinding;

    private ArrayList<CdkRefundInfo.RefundChatItem> dataList = new ArrayList<>();

    List<CdkRefundReadyResult.Reason> reasonList;
    /**
     * Sent as refundReason. It is set to the first entry when reasons load and replaced on each
     * tap, so it is null only until a non-empty list arrives.
     */
    CdkRefundReadyResult.Reason selectReason;
    private MultiTypeAdapter reasonListAdapter;
    /**
     * Order parsed from the CDK_REFUND_ITEM extra; its orderId keys both requests and the copy
     * action.
     */
    private CdkRefundItem cdkRefundItem;

    String tag = getClass().getSimpleName();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        this.viewBinding = ActivityCdkBuyerApplyRefundBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        // Gson returns null for a null string, so a missing extra leaves cdkRefundItem null, which
        // initData and the copy action check for.
        String entityJson = getIntent().getStringExtra("CDK_REFUND_ITEM");
        cdkRefundItem = new Gson().fromJson(entityJson, CdkRefundItem.class);

        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("申请退款");
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.recyclerImg.setLayoutManager(new GridLayoutManager(this, 3));
        int space = ScreenUtils.dpToPx(8);
        viewBinding.recyclerImg.addItemDecoration(new GridItemDecoration(space, false));
        // Column width is known only after layout, so this listener computes imageWidth once and
        // then removes itself.
        viewBinding.recyclerImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Three columns share two gaps: if space comes out as 24px on a 1080px-wide list,
                // each cell is (1080 - 48) / 3 = 344px.
                imageWidth = (viewBinding.recyclerImg.getWidth() - space * 2) / 3;
                // Setting the adapter again and notifying rebinds the cells so they pick up the
                // new imageWidth.
                viewBinding.recyclerImg.setAdapter(photoImgListAdapter);
                photoImgListAdapter.notifyDataSetChanged();
                viewBinding.recyclerImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Attached at once so the grid has an adapter before the first layout pass.
        viewBinding.recyclerImg.setAdapter(photoImgListAdapter);

        //申请原因列表
        reasonList = new ArrayList<>();
        reasonListAdapter = new MultiTypeAdapter(reasonList);
        // Single choice: every flag is cleared, the tapped reason is flagged, and the whole list
        // is rebound so the old highlight goes away. The position argument is not used here.
        reasonListAdapter.register(CdkRefundReadyResult.Reason.class, new ReasonViewBinder(this) {
            @Override
            public void onClickReason(int pos, CdkRefundReadyResult.Reason reason) {
                selectReason = reason;
                for (CdkRefundReadyResult.Reason reasonItem : reasonList) {
                    reasonItem.select = false;
                }

                reason.select = true;
                reasonListAdapter.notifyDataSetChanged();

            }
        });
        viewBinding.reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.reasonRecyclerView.setAdapter(reasonListAdapter);

        setTip();

        // requestData runs last, after the adapters and views its response fills are in place.
        initEvent();
        initData();
        requestData();
    }

    private void setTip() {
        // fromHtml turns each &nbsp; into a non-breaking space; the first of them is the character
        // the icon span covers.
        SpannableString spannableString = new SpannableString(Html.fromHtml("&nbsp;&nbsp;仅可发起3次退款，建议退款前先与卖家协商。"));
        Drawable drawable = getDrawable(R.drawable.hint_red);
        // The drawable needs bounds before the span can draw it; these use its intrinsic size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, 1);
        viewBinding.head.orderDetailTipsTv.setText(spannableString);
    }

    private void initData() {
        if (cdkRefundItem != null) {
            viewBinding.head.orderNumTv.setText("" + cdkRefundItem.orderId);
        }
    }

    private void initEvent() {
        viewBinding.agreeView.setOnClickListener(this);
        viewBinding.refuseView.setOnClickListener(this);
        viewBinding.head.orderCopyTv.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getRefundInfo();
    }

    private void getRefundInfo() {
        Action onFinal = new Action() {
            @Override
            public void run() {
                // Runs after success or error and closes any pending refresh or load-more state.
                if (viewBinding.smartRefreshLayout != null) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }
            }
        };

        AppObserver<BaseResult<CdkRefundReadyResult>> observer = new AppObserver<BaseResult<CdkRefundReadyResult>>(this) {
            @Override
            public void onResponse(BaseResult<CdkRefundReadyResult> result) {
                // Content is shown before success is checked, so a failed result keeps the form
                // visible and only adds a toast.
                showContentLayout();
                if (result.isSuccess()) {
                    CdkRefundReadyResult cdkRefundReadyResult = result.getData();
                    viewBinding.cdkCodeTv.setText(cdkRefundReadyResult.cdkDescription);

                    CommonUtil.setTextInvisible(viewBinding.head.statusTv, cdkRefundReadyResult.statusStr);
                    // Only a non-empty color string is parsed; otherwise the status text keeps its
                    // current color.
                    if (cdkRefundReadyResult.statusColor != null && cdkRefundReadyResult.statusColor.length() > 0) {
                        viewBinding.head.statusTv.setTextColor(Color.parseColor(cdkRefundReadyResult.statusColor));
                    }

                    viewBinding.extractTv.setVisibility(View.GONE);

                    // The image grid is reset to a single DataItemEmpty entry, dropping anything
                    // shown before.
                    items.clear();
                    items.add(new DataItemEmpty());
                    photoImgListAdapter.notifyDataSetChanged();

                    // With an empty or missing list the previous reasons and selection stay as
                    // they were. Otherwise the first reason is preselected, which keeps
                    // selectReason non-null for submitData.
                    if (CommonUtil.unEmpty(cdkRefundReadyResult.reasonList)) {
                        reasonList.clear();
                        reasonList.addAll(cdkRefundReadyResult.reasonList);
                        reasonList.get(0).select = true;
                        selectReason = reasonList.get(0);
                        reasonListAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network failure swaps the content for the exception layout instead of showing
                // a toast.
                showNetworkExceptionLayout();
            }
        };

        CdkCodeRequest param = new CdkCodeRequest();
        // The order id goes out as a string here, but as the raw value in CdkApplyRefundParam.
        param.orderId = "" + cdkRefundItem.orderId;
        // The call runs on the io scheduler, its result is handled on the main thread, and onFinal
        // runs after either outcome.
        cdkApi.cdkRefundReady(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(onFinal)
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refuseView:
                finish();
                break;
            case R.id.agreeView:
                confirmApplyRefund();
                break;

            case R.id.order_copy_tv:
                if (cdkRefundItem != null) {
                    ClipboardManager clipboard = (ClipboardManager) (getSystemService(Context.CLIPBOARD_SERVICE));
                    // The same order id text fills both the plain and the HTML part of the clip.
                    clipboard.setPrimaryClip(ClipData.newHtmlText("text", "" + cdkRefundItem.orderId, "" + cdkRefundItem.orderId));
                    ToastHelper.showToast(this, "复制成功");
                }
                break;
        }
        // Tracking runs after every click, and any throwable from it is swallowed so it cannot
        // break the handling above.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
            // click tracking failures are ignored
        }

    }

    @Override
    public void submitData(List<String> data) {
        AppObserver appObserver = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    Bundle bundle = new Bundle();
                    // The next screen gets the order's showType and orderId plus the CDK config
                    // type, all as ints.
                    bundle.putInt("show_type", cdkRefundItem.showType);
                    bundle.putInt("order_id", cdkRefundItem.orderId);
                    bundle.putInt("type", ImageUploadActivity.OssConfigType.TYPE_CDK.getType());
                    goActivity(OrderCdkBuyerRefundActivity.class, bundle);

                    finish();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(CdkBuyerApplyRefundActivity.this, R.string.networkError);
            }
        };
        CdkApplyRefundParam param = new CdkApplyRefundParam();
        param.orderId = cdkRefundItem.orderId;
        // reason carries the free-text details, while refundReason carries the chosen reason's
        // value.
        param.reason = viewBinding.remindTv.getText().toString();
        param.refundReason = selectReason.value;
        // Null becomes an empty list, so the request always has an imgList.
        data = data == null ? new ArrayList<>() : data;
        param.imgList = data;

        // doFinally dismisses the progress dialog that the confirm button opened, on success,
        // failure and error alike.
        cdkApi.cdkApplyRefund(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    private void confirmApplyRefund() {
        // Checks run in order, a reason first and then non-empty details, and each stops with a
        // toast before any dialog is built.
        if (this.selectReason == null) {
            ToastHelper.showToast(MyApplication.getContext(), "请选择理由");
            return;
        }
        if (this.viewBinding.remindTv.length() == 0) {
            ToastHelper.showToast(MyApplication.getContext(), "请填写详情");
            return;
        }

        ButtonItem leftButton = new ButtonItem("取消");
        ButtonItem rightButton = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown before a path is chosen; submitData's doFinally is
                // what dismisses it.
                ProgressDialogHelper.show(CdkBuyerApplyRefundActivity.this, "退款申请中...");
                // With no picked images the form is submitted at once with null. Picked images
                // reuse ossUploadFiles when it already has entries; otherwise uploadOssFile is
                // started.
                if (imgListData == null || imgListData.size() == 0) {
                    submitData(null);
                } else {
                    if (CommonUtil.unEmpty(ossUploadFiles)) {
                        submitData(ossUploadFiles);
                    } else {
                        uploadOssFile();
                    }
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                    // click tracking failures are ignored
                }
            }
        });

        // Only the right item has a click listener; the left one is built from its label alone.
        SimpleDialog.with(this)
                .setMessage("1.仅能发起3次退款申请，若订单问题还未解决，请勿取消退款申请，请先联系卖家协商处理。\n2.如卖家超过12小时未回复，请联系IGXE官方客服介入。")
                .setLeftItem(leftButton)
                .setRightItem(rightButton).show();
    }

    @Override
    public int getDeleteTag() {
        return 1;
    }

    /**
     * Each row's TextView reflects the reason's select flag and forwards taps to onClickReason,
     * which the activity overrides.
     */
    public class ReasonViewBinder extends ItemViewBinder<CdkRefundReadyResult.Reason, ReasonViewBinder.ViewHolder> {

        private Activity activity;

        public ReasonViewBinder(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View itemView = inflater.inflate(R.layout.item_cdk_refund, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CdkRefundReadyResult.Reason bean) {
            // The selected state lets state-based drawables or text colors mark the chosen reason.
            if (bean.select) {
                holder.reasonTv.setSelected(true);
            } else {
                holder.reasonTv.setSelected(false);
            }
            holder.reasonTv.setText(bean.text);

            // Position is captured at bind time; the notifyDataSetChanged after each selection
            // rebinds the rows, so it is refreshed.
            int position = getPosition(holder);
            holder.reasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickReason(position, bean);

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                        // click tracking failures are ignored
                    }
                }
            });
        }

        /**
         * Empty hook; the activity's anonymous subclass supplies the selection logic.
         */
        public void onClickReason(int position, CdkRefundReadyResult.Reason bean) {

        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.reasonTv)
            TextView reasonTv;

            ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills reasonTv through the generated ViewHolder_ViewBinding,
                // which throws if the row has no such view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
