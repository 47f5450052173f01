/*
 * Drives the membership center screen: it loads an index of membership categories, lets the user
 * rotate between them on a ring, and lists each category's packages, vouchers and privileges.
 * Setup builds two MultiTypeAdapters and wires listeners before the first requestData, whose
 * response feeds requestIndexHandle; that picks a category and calls requestCategory, whose
 * response rebuilds the content list in requestCategoryHandle. Voucher and privilege taps open
 * dialogs whose claim buttons go through freeProduct, and a successful claim flips the bean's
 * isFree to 0 and redraws through notifyData. The screen is registered on EventBus from setup
 * until onDestroy, and a SvipValidUpdateEvent reloads everything.
 */
package cn.fenreria.ui.personal.svip;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivitySvipMemberV2Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FreeReceiveRequest;
import cn.fenreria.entity.request.ScaleProductParam;
import cn.fenreria.entity.request.SvipCategoryProductParam;
import cn.fenreria.entity.result.SvipCategoryProductResult;
import cn.fenreria.entity.result.SvipIndexResult;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.event.SvipValidUpdateEvent;
import cn.fenreria.event.SvipValidUpdateEvent1;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.SvipPaymentDialog;
import cn.fenreria.ui.personal.svip.entity.MemberHeaderIconItem;
import cn.fenreria.ui.personal.svip.entity.MemberHeaderTextItem;
import cn.fenreria.ui.personal.svip.entity.MorePrivilegeItem;
import cn.fenreria.ui.personal.svip.entity.PrivilegeItem;
import cn.fenreria.ui.personal.svip.entity.ProductItem;
import cn.fenreria.ui.personal.svip.entity.VoucherItem;
import cn.fenreria.ui.personal.svip.provider.SvipMembeMorePrivilegeViewBinder;
import cn.fenreria.ui.personal.svip.provider.SvipMembePrivilegeViewBinder;
import cn.fenreria.ui.personal.svip.provider.SvipMemberHeaderGroupIconViewBinder;
import cn.fenreria.ui.personal.svip.provider.SvipMemberHeaderGroupTextViewBinder;
import cn.fenreria.ui.personal.svip.provider.SvipMemberProductViewBinder;
import cn.fenreria.ui.personal.svip.provider.SvipMemberVoucherViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;
import cn.fenreria.view.RingLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会员中心
 *
 */
public class SvipMemberActivity extends SmartActivity {
    /**
     * Inflated in onCreateScaffold; every view access in this class assumes that has already run.
     */
    private ActivitySvipMemberV2Binding viewBinding;
    /**
     * Intent extra key holding the category to show first; when absent, the id falls back to -1
     * and the first category is used.
     */
    public static final String SVIP_CATEGORY_ID = "SVIP_CATEGORY_ID";
    /**
     * Backing list for the header adapter, cleared and refilled on each index response with either
     * nothing or exactly one icon item followed by one text item.
     */
    private Items itemsHead = new Items();
    private MultiTypeAdapter headAdapter;
    /**
     * Backing list for the content adapter, rebuilt per category response in the order packages,
     * vouchers, card privileges, more privileges; a section whose source list is empty is left
     * out.
     */
    private Items items = new Items();
    private MultiTypeAdapter contentAdapter;
    private SvipApi svipApi;
    UserApi userApi;
    ProductApi productApi;
    /**
     * Reset to null at the start of every requestData, so ring position changes that arrive before
     * the new response are ignored.
     */
    SvipIndexResult svipIndexResult;
    /**
     * Not cleared by requestData, so a category picked earlier stays selected across reloads; the
     * first category is used only while this is null.
     */
    SvipIndexResult.CategoryList selectCategory;
    /**
     * -1 means no category; requestCategory does nothing while it is negative, and the lookup in
     * requestIndexHandle runs only when it is above 0.
     */
    int svipCategoryId = -1;
    /**
     * Set to the first package of each category response, replaced when the user taps a package,
     * and required to be non-null before payment opens.
     */
    SvipMemberInfoResult.ProductBean selectProduct;
    /**
     * Copied from each category response; only 1 (member) and 0 (not a member) are tested, so
     * other values take neither member branch in the dialogs.
     */
    int isVip = 0;
    /**
     * Holds this activity; used as the context for intents, toasts and dialogs.
     */
    Context context;

    @Override
    protected void setTheme() {
        // Applies the light style for this screen through the base class hook.
        setTheme(R.style.lightTheme);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // Order matters: the binding exists before setContentLayout, adapters are registered
        // before being attached, and initEvent runs before requestData so listeners are in place
        // when responses arrive.
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivitySvipMemberV2Binding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.svipToolbar.toolbar);
        // Paired with the unregister in onDestroy; without it onSvipValidUpdate would never be
        // delivered.
        EventBus.getDefault().register(this);
        context = this;
        svipCategoryId = getIntent().getIntExtra(SVIP_CATEGORY_ID, -1);
        viewBinding.svipToolbar.toolbarTitle.setText("会员中心");
        viewBinding.svipToolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.cFFFFFF));
        viewBinding.svipToolbar.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_icon));
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        // The header list draws two item types, an icon row and a text row built from the same
        // membership list.
        headAdapter = new MultiTypeAdapter(itemsHead);
        headAdapter.register(MemberHeaderIconItem.class, new SvipMemberHeaderGroupIconViewBinder());
        headAdapter.register(MemberHeaderTextItem.class, new SvipMemberHeaderGroupTextViewBinder());
        viewBinding.headRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false));
        int dp_10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Adds a dp_10 gap between header rows.
        viewBinding.headRecyclerView.addItemDecoration(new ListItemDecoration(0, dp_10, false));
        viewBinding.headRecyclerView.setAdapter(headAdapter);

        contentAdapter = new MultiTypeAdapter(items);
        // A package tap only records the selection and rewrites the payment button text; the list
        // is not redrawn here.
        contentAdapter.register(ProductItem.class, new SvipMemberProductViewBinder() {
            @Override
            public void onClickProduct(SvipMemberInfoResult.ProductBean bean) {
                selectProduct = bean;
                updateProduct(bean);
            }
        });
        // Kept in a field so onDestroy can stop its animation; the click is posted to the main
        // looper so the dialog opens after the current dispatch finishes.
        svipMemberVoucherViewBinder = new SvipMemberVoucherViewBinder(new OnClickItemVoucher() {
            @Override
            public void onClickVoucher(SvipMemberInfoResult.VoucherListBean item) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        voucherAction(item);
                    }
                });

            }
        });
        contentAdapter.register(VoucherItem.class, svipMemberVoucherViewBinder);
        // Privilege taps are also posted to the main looper, then show the privilege dialog.
        contentAdapter.register(PrivilegeItem.class, new SvipMembePrivilegeViewBinder() {
            @Override
            public void onClickPrivilege(SvipMemberInfoResult.PrivilegeListBean item) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        privilegeAction(item);
                    }
                });
            }
        });
        contentAdapter.register(MorePrivilegeItem.class, new SvipMembeMorePrivilegeViewBinder() {
            @Override
            public void onClickPrivilege(SvipMemberInfoResult.MorePrivilegeListBean item) {
                // MorePrivilegeListBean is accepted by privilegeAction's PrivilegeListBean
                // parameter, so both privilege sections share one dialog.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        privilegeAction(item);
                    }
                });
            }
        });
        viewBinding.contentRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false));
        int dp_12 = getResources().getDimensionPixelSize(R.dimen.dp_12);
        // Spacing of dp_12 between content sections.
        viewBinding.contentRecyclerView.addItemDecoration(new ListItemDecoration(dp_12, true));
        viewBinding.contentRecyclerView.setAdapter(contentAdapter);
        initEvent();
        // Starts the index request; the category request follows only from its response.
        requestData();
    }

    /**
     * Wires the footer buttons to the shared listener and makes the two arrows rotate the ring; a
     * ring position change picks that category and reloads its content.
     */
    void initEvent() {
        viewBinding.ruleTv.setOnClickListener(onClickListener);
        viewBinding.paymentTv.setOnClickListener(onClickListener);
        viewBinding.buyReadTv.setOnClickListener(onClickListener);
        viewBinding.leftVipIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left arrow turns the ring right and the right arrow turns it left, so each
                // arrow brings the item on its own side to the front.
                viewBinding.ringLayout.rightRotation();

                // Each click tracking call is wrapped in a catch of Throwable so a failure inside
                // the probe never breaks the click itself.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable th) {
                }
            }
        });
        viewBinding.rightVipIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.ringLayout.leftRotation();

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable th) {
                }
            }
        });
        viewBinding.ringLayout.setOnPositionChangedListener(new RingLayout.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // Guards against positions arriving before the index loads or outside the list;
                // with three categories, position 3 or -1 is ignored.
                if (svipIndexResult == null) {
                    return;
                }
                if (svipIndexResult.categoryList == null) {
                    return;
                }
                if (position < 0 || position >= svipIndexResult.categoryList.size()) {
                    return;
                }
                selectCategory = svipIndexResult.categoryList.get(position);
                svipCategoryId = selectCategory.id;
                // selectProduct keeps its old value until the new category response replaces it.
                requestCategory();
            }
        });
    }


    /**
     * One listener serves the agreement toggle, the rule link and the payment button, told apart
     * by view identity; early returns call the tracker themselves because they skip the shared
     * call at the end.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(Objects.equals(v, viewBinding.buyReadTv)){
                // The selected state of this view acts as the agreement checkbox that the payment
                // branch checks.
                boolean selected = viewBinding.buyReadTv.isSelected();
                viewBinding.buyReadTv.setSelected(!selected);
            }else if (Objects.equals(v, viewBinding.ruleTv)) {
                Intent intent = new Intent(context, WebBrowserActivity.class);
                // The rule page's URL comes from the index response, so the tap does nothing until
                // that has loaded.
                if (Objects.isNull(svipIndexResult)) {
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable th) {
                    }
                    return;
                }
                intent.putExtra("extra_url", svipIndexResult.protocolUrl);
                context.startActivity(intent);
            } else if (Objects.equals(v, viewBinding.paymentTv)) {
                // Payment needs both a chosen package and the ticked agreement, checked in that
                // order, each with its own toast.
                if (selectProduct == null) {
                    ToastHelper.showToast(MyApplication.getContext(), "未选会员套餐，请勾选套餐");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable th) {
                    }
                    return;
                }
                if (viewBinding.buyReadTv.isSelected()==false) {
                    ToastHelper.showToast(MyApplication.getContext(), "请阅读并勾选《购买协议》");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable th) {
                    }
                    return;
                }
                // Only the chosen package id is sent, serialized to JSON with Gson and handed to
                // the payment dialog found through CommonUtil.findFragment.
                ScaleProductParam param = new ScaleProductParam();
                param.saleId = selectProduct.id;
                Gson gson = new Gson();
                String json = gson.toJson(param);
                SvipPaymentDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), SvipPaymentDialog.class);
                dialog.setData(json);
                dialog.show(getSupportFragmentManager());
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable th) {
            }
        }
    };
    /**
     * Shows a voucher dialog with a back button and a right button picked from isVip and the
     * bean's flags. For example, isVip 1 with isFree 0 and isTrial 0 gets the grey already-claimed
     * button, while isVip 0 always gets the claim button so that tapping it explains that the user
     * is not a member.
     */
    public void voucherAction(SvipMemberInfoResult.VoucherListBean bean) {
        final ButtonItem temp = new ButtonItem("返回");
        final ButtonItem isFree = new ButtonItem("已领取", R.drawable.rc10_c2c2c2fl_bg);
        final ButtonItem get = new ButtonItem("立即领取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For members, a free voucher is either split first (split == 1) or claimed
                // directly; a trial-only voucher shows a toast instead; non-members get a
                // not-a-member toast.
                if (isVip == 1) {
                    if (bean.isFree == 1) {
                        if (bean.split == 1) {
                            splitTicket(bean);
                        } else {
                            freeProduct(bean.id, new RefreshListener() {
                                @Override
                                public void onChange(boolean isRefresh) {
                                    if (isRefresh) {
                                        // After a successful claim the bean is marked claimed in
                                        // place and the list is redrawn, so the voucher shows as
                                        // taken without a reload.
                                        bean.isFree = 0;
                                        notifyData();
                                    }
                                }
                            });
                        }
                    } else if (bean.isTrial == 1) {
                        ToastHelper.showToast(context, "正式会员才能领取哦~");
                    }
                } else if (isVip == 0) {
                    ToastHelper.showToast(context, "你还不是会员哦~");
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable th) {
                }
            }
        });
        String title = String.format("%s", bean.title);
        Spanned message = null;
        // Details are HTML; from Android N the compact flag is passed, older versions use the
        // one-argument form, and empty details leave the message null.
        if (!TextUtils.isEmpty(bean.details)) {
            message = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(bean.details, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(bean.details);
        }
        ButtonItem button;
        if (isVip == 1 && (bean.isTrial == 1 || bean.isFree == 1)) {
            button = get;
        } else if (isVip == 0) {
            button = get;
        } else {
            button = isFree;
        }
        SimpleDialog.with(this)
                .setTitle(title)
                .setMessage(message)
                .setLeftItem(temp)
                .setRightItem(button)
                .show();
    }
    /**
     * Records the click under this page's title and the privilege name, then shows a dialog with
     * the privilege name, its HTML details and a single button that dismisses it.
     */
    private void privilegeAction(SvipMemberInfoResult.PrivilegeListBean bean) {
        YG.btnClickTrack(SvipMemberActivity.this, getPageTitle(), bean.name);
        final ButtonItem temp = new ButtonItem("返回");
        final ButtonItem isFree = new ButtonItem("已领取", R.drawable.rc10_c2c2c2fl_bg);
        final ButtonItem get = new ButtonItem("立即领取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A privilege with a URL opens it in the in-app browser instead of claiming.
                if (!TextUtils.isEmpty(bean.url)) {
                    Intent intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtra("extra_url", bean.url);
                    context.startActivity(intent);

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable th) {
                    }
                    return;
                }

                // Claiming is allowed for members or trial holders and only sends a request when
                // isFree is 1.
                if (isVip == 1 || bean.isTrial == 1) {
                    if (bean.isFree == 1) {
                        freeProduct(bean.id, new RefreshListener() {
                            @Override
                            public void onChange(boolean isRefresh) {
                                if (isRefresh) {
                                    bean.isFree = 0;
                                    notifyData();
                                }
                            }
                        });
                    }
                } else {
                    ToastHelper.showToast(context, "你还不是会员哦~");
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable th) {
                }
            }
        });
        Spanned message = null;
        if (!TextUtils.isEmpty(bean.details)) {
            message = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(bean.details, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(bean.details);
        }
        ButtonItem button;
        if (isVip == 1 && bean.isFree == 0) {
            button = isFree;
        } else if (isVip == 0) {
            button = isFree;
        } else {
            button = isFree;
        }

        // Only this dismiss button is placed on the shown dialog.
        SimpleDialog.with(context)
                .setTitle(bean.name)
                .setMessage(message)
                .setRightItem(new ButtonItem("知道了", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }))
                .show();
    }

    /**
     * Asks whether to claim a splittable voucher as it is or split it; both buttons call
     * freeProduct with the same id, passing split 0 for a direct claim and 1 for a split, and both
     * mark the bean claimed on success.
     */
    private void splitTicket(SvipMemberInfoResult.VoucherListBean bean) {
        final ButtonItem temp = new ButtonItem("直接领取", v -> {
            freeProduct(bean.id, new RefreshListener() {
                @Override
                public void onChange(boolean isRefresh) {
                    if (isRefresh) {
                        bean.isFree = 0;
                        notifyData();
                    }
                }
            });

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable th) {
            }
        });
        final ButtonItem yes = new ButtonItem("确定拆分", v -> {
            freeProduct(bean.id, 1, new RefreshListener() {
                @Override
                public void onChange(boolean isRefresh) {
                    if (isRefresh) {
                        bean.isFree = 0;
                        notifyData();
                    }
                }
            });
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable th) {
            }
        });
        SimpleDialog.with(context)
                .setTitle("拆分提款抵扣券")
                .setMessage(bean.splitDesc)
                .setLeftItem(temp)
                .setRightItem(yes)
                .show();
    }

    /**
     * With rows on screen, the adapter is detached and reattached so every existing view is
     * rebound from the current items, including nested lists changed in place such as a flipped
     * isFree; with no rows a plain full refresh is enough.
     */
    private void notifyData() {
        if (viewBinding.contentRecyclerView.getChildCount() > 0) {
            viewBinding.contentRecyclerView.removeAllViews();
            viewBinding.contentRecyclerView.setAdapter(null);
            viewBinding.contentRecyclerView.setAdapter(contentAdapter);
            contentAdapter.notifyItemRangeChanged(0, items.size());
        } else {
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes price and action onto the payment button: with sellAmount 30, a member sees "￥30
     * 立即续费" and anyone else "￥30 立即开通"; a null product leaves the text as it was.
     */
    private void updateProduct(SvipMemberInfoResult.ProductBean product) {
        if (product != null) {
            String title = isVip == 1 ? "立即续费" : "立即开通";
            viewBinding.paymentTv.setText(String.format("￥%s %s", product.sellAmount, title));
        }
    }

    /**
     * Direct claim without splitting, sending split 0.
     */
    private void freeProduct(int goodsId, final RefreshListener listener) {
        freeProduct(goodsId, 0, listener);
    }

    /**
     * Sends the claim on the io scheduler and handles the reply on the main thread. Success with
     * data shows the server message and calls the listener with true; success without data does
     * nothing; failure shows the server message; errors go to AppObserver2's default handling. The
     * listener is never called with false here.
     */
    void freeProduct(int goodsId, int split, final RefreshListener listener) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        ToastHelper.showToast(context, result.getMessage());
                        listener.onChange(true);
                    }
                } else {
                    ToastHelper.showToast(context, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        FreeReceiveRequest request = new FreeReceiveRequest();
        request.goodsId = goodsId;

        request.split = split;
        svipApi.freeReceive(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding.svipToolbar.toolbar).init();
    }

    /**
     * Forwards the update as a SvipValidUpdateEvent1 carrying the current category id, then
     * reloads the whole screen.
     */
    @Subscribe
    public void onSvipValidUpdate(SvipValidUpdateEvent event) {
        SvipValidUpdateEvent1 svipValidUpdateEvent1 = new SvipValidUpdateEvent1();
        svipValidUpdateEvent1.svipCategoryId = svipCategoryId;
        EventBus.getDefault().post(svipValidUpdateEvent1);
        requestData();
    }

    /**
     * Loads the index. Success with data shows the content layout and fills the header and ring;
     * success without data shows the blank layout; a failed result only shows its message; a
     * network error shows the server exception layout.
     */
    @Override
    public void requestData() {
        super.requestData();
        svipIndexResult = null;
        AppObserver2<BaseResult<SvipIndexResult>> observer = new AppObserver2<BaseResult<SvipIndexResult>>(this) {
            @Override
            public void onResponse(BaseResult<SvipIndexResult> result) {
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        showContentLayout();
                        svipIndexResult = result.getData();
                        requestIndexHandle(svipIndexResult);
                    } else {
                        showBlankLayout();
                    }
                } else {
                    ToastHelper.showToast(SvipMemberActivity.this, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showServerExceptionLayout();
            }
        };

        svipApi.svipIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fills the user header, the category ring and the membership header list, then chooses the
     * category whose content is loaded next.
     */
    void requestIndexHandle(SvipIndexResult result) {
        viewBinding.userNameTv.setText(result.nickName);
        ImageUtil.loadImage(viewBinding.headView, result.avatar, R.drawable.mine_head2);
        // INVISIBLE rather than GONE keeps the crown's space in the layout for users without a
        // mark.
        if (result.vipMark > 0) {
            viewBinding.vipCrownView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.vipCrownView.setVisibility(View.INVISIBLE);
        }
        if (CommonUtil.unEmpty(result.categoryList)) {
            viewBinding.ringLayout.addItem(result.categoryList);
        }
        // selectIndex counts positions until the requested id matches: with ids 5, 8, 11 and a
        // requested id of 8 it stops at 1. With no match it ends at the list size and the previous
        // selectCategory is kept.
        int selectIndex = 0;
        if (svipCategoryId > 0) {
            for (SvipIndexResult.CategoryList item : result.categoryList) {
                if (item.id == svipCategoryId) {
                    selectCategory = item;
                    svipCategoryId = item.id;
                    break;
                }
                selectIndex++;
            }
        }
        // With no requested id and nothing chosen before, the first category is used and
        // selectIndex stays 0, matching it.
        if (Objects.isNull(selectCategory) && CommonUtil.unEmpty(result.categoryList)) {
            selectCategory = result.categoryList.get(0);
            svipCategoryId = selectCategory.id;
        }
        viewBinding.ringLayout.setPosition(selectIndex);

        itemsHead.clear();
        // Each membership entry adds its icon to the icon row and its expiry text to the text row
        // in the same order; with no memberships the closed-member layout and hint show instead.
        if (CommonUtil.unEmpty(result.svipList)) {
            viewBinding.closeMemberLayout.setVisibility(View.GONE);
            viewBinding.closeMemberHintTv.setVisibility(View.GONE);
            viewBinding.headRecyclerView.setVisibility(View.VISIBLE);

            MemberHeaderIconItem headerIconItem = new MemberHeaderIconItem();
            MemberHeaderTextItem headerTextItem = new MemberHeaderTextItem();
            headerIconItem.list = new ArrayList<>();
            headerTextItem.list = new ArrayList<>();
            for (SvipIndexResult.SvipList item : result.svipList) {
                headerIconItem.list.add(new MemberHeaderIconItem.MemberHeaderIcon(item.iconUrl));
                headerTextItem.list.add(new MemberHeaderTextItem.MemberHeaderText(item.expireText));
            }
            itemsHead.add(headerIconItem);
            itemsHead.add(headerTextItem);
        } else {
            viewBinding.closeMemberLayout.setVisibility(View.VISIBLE);
            viewBinding.closeMemberHintTv.setVisibility(View.VISIBLE);
            viewBinding.headRecyclerView.setVisibility(View.GONE);
        }

        headAdapter.notifyDataSetChanged();
        // selectIndex starts at 0 and only grows, so this always calls requestCategory, which
        // itself returns when no category id is set.
        if (selectIndex >= 0) {
            requestCategory();
        }
    }

    /**
     * Loads packages, vouchers and privileges for svipCategoryId; a null data payload is ignored,
     * a failed result shows its message, and an error replaces the screen with the server
     * exception layout.
     */
    void requestCategory() {
        if (svipCategoryId < 0) return;
        AppObserver2<BaseResult<SvipCategoryProductResult>> observer = new AppObserver2<BaseResult<SvipCategoryProductResult>>(this) {
            @Override
            public void onResponse(BaseResult<SvipCategoryProductResult> result) {
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        requestCategoryHandle(result.getData());
                    }
                } else {
                    ToastHelper.showToast(SvipMemberActivity.this, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showServerExceptionLayout();
            }
        };
        SvipCategoryProductParam param = new SvipCategoryProductParam();
        param.categoryId = svipCategoryId;
        svipApi.svipCategoryProducts(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Rebuilds the content list from a category response. isVip is updated first because the
     * voucher and privilege beans copy it, and each bean gets the shared colors and backgrounds of
     * the response before its section is added.
     */
    void requestCategoryHandle(SvipCategoryProductResult result) {
        items.clear();
        this.isVip = result.isVip;
        if (CommonUtil.unEmpty(result.products)) {
            for (SvipMemberInfoResult.ProductBean item : result.products) {
                item.vipColor = result.vipColor;
                item.selectBg = result.productBgs;
                item.unSelectBg = result.productBg;
            }

            viewBinding.paymentLayout.setVisibility(View.VISIBLE);
            // The first package is preselected both on the bean, for drawing, and in
            // selectProduct, for payment.
            result.products.get(0).selected = true;
            selectProduct = result.products.get(0);
            ProductItem item = new ProductItem("会员套餐", result.products);
            item.vipIconBg = result.vipBg;
            items.add(item);
            updateProduct(selectProduct);
            ImageUtil.loadViewBg(viewBinding.paymentTv, result.buyBg);
            // vipColor must be a color string that Color.parseColor accepts, such as "#RRGGBB"; an
            // unknown value throws IllegalArgumentException.
            viewBinding.paymentTv.setTextColor(Color.parseColor(result.vipColor));
        } else {
            // With no packages the payment bar is hidden; selectProduct is not cleared here.
            viewBinding.paymentLayout.setVisibility(View.GONE);
        }
        if (CommonUtil.unEmpty(result.voucherCategory)) {
            for (SvipMemberInfoResult.VoucherCategory voucherCategory : result.voucherCategory) {
                voucherCategory.voucherBg = result.voucherBg;
                for (SvipMemberInfoResult.VoucherListBean item : voucherCategory.vouchers) {
                    item.isVip = isVip;
                }
            }
            // The voucher section also carries isVip and isTrial so its binder can draw member
            // state.
            VoucherItem item = new VoucherItem("优惠券", isVip, result.isTrial, result.voucherCategory);
            item.vipIconBg = result.vipBg;
            items.add(item);
        }

        if (CommonUtil.unEmpty(result.cardPrivilege)) {
            for (SvipMemberInfoResult.PrivilegeListBean item : result.cardPrivilege) {
                item.isVip = isVip;
                item.isTrial = result.isTrial;
                item.privilegeBg = result.privilegeBg;
            }
            PrivilegeItem item = new PrivilegeItem("权益卡", result.cardPrivilege);
            item.vipIconBg = result.vipBg;
            items.add(item);
        }

        if (CommonUtil.unEmpty(result.morePrivilege)) {
            for (SvipMemberInfoResult.MorePrivilegeListBean item : result.morePrivilege) {
                item.isVip = isVip;
                item.isTrial = result.isTrial;
            }
            MorePrivilegeItem item = new MorePrivilegeItem("更多特权", result.morePrivilege);
            item.vipIconBg = result.vipBg;
            items.add(item);
        }
        // Items changed wholesale, so the redraw path with adapter reattachment applies.
        notifyData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (svipMemberVoucherViewBinder != null) {
            svipMemberVoucherViewBinder.stopAnimal();
        }
    }
    /**
     * Assigned in onCreateScaffold and used by onDestroy.
     */
    SvipMemberVoucherViewBinder svipMemberVoucherViewBinder;
    /**
     * Callback from the voucher binder carrying the tapped voucher; the activity handles it by
     * opening voucherAction.
     */
    public interface OnClickItemVoucher {
        void onClickVoucher(SvipMemberInfoResult.VoucherListBean item);
    }

    /**
     * Called by freeProduct with true only after a successful claim that returned data.
     */
    public interface RefreshListener {
        void onChange(boolean isRefresh);
    }

    @Override
    public String getPageTitle() {
        return "会员中心";
    }
}
