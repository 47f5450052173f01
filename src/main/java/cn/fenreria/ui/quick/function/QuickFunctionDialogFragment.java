/*
 * Shows a full-screen quick-access menu over a blurred snapshot of the current screen, as a
 * four-column grid of tiles whose set depends on the quick type. A constructor or create() fills
 * dataList through loadMenuList before the view exists. onCreateView then binds that list to
 * ItemAdapter, and onActivityCreated blurs the background and requests badge counts through
 * getMessage, which writes them into the shared cart, message and customer-service tiles and
 * refreshes the grid. A tile click dismisses the dialog and routes by pageType to a screen, to
 * login, to the share dialog, to product detail or to the Steam flow. Those targets use the share,
 * product and URL values set through the setters, so the setters must run before the user taps.
 */
package cn.fenreria.ui.quick.function;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.PageType;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.dialog.MallShareExtDialog;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.entity.result.QuickFunctionMessage;
import cn.fenreria.event.PageEvent;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.OnViewItemClickListener;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.personal.service.MsgV2Activity;
import cn.fenreria.ui.shopping.cart.CartFootMarkActivity;
import cn.fenreria.util.ActivityUtil;
import cn.fenreria.util.BitmapUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.belbeto.steam.util.SteamOkhttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog fragment that renders the tile grid and handles tile taps; the entry animation comes from
 * getAnim, which FullDialogFragment reads.
 */
public class QuickFunctionDialogFragment extends FullDialogFragment {
    /**
     * Assigned in onActivityCreated and used as the context for intents, dialogs and toasts, so it
     * is null until then.
     */
    private Activity activity;

    private View bgLayout;
    private ImageView bgView;

    private ItemAdapter itemAdapter;
    private ArrayList<FunctionItem> dataList = new ArrayList<>();

    private Disposable disposable;
    private OnMessageListener onMessageListener;

    /**
     * Passed to MallShareExtDialog.setShareClass; it stays 0 unless the three-argument
     * setShareParam is used.
     */
    private int shareClass = 0;
    //是那种显示
    private int quickType;
    private ShareBean shareParam;
    MallShareDialog.MallShareResultListener shareResultListener;
    MallShareDialog.MallShareListener shareListener;
    OnClickItemListener onClickItemListener;
    private ProductInfo productInfo;
    private String steamProductDetailUrl;
    private String shareWebUrl;
    private HomeApi homeApi;

    /**
     * These four items are static, so every dialog instance lists the same objects. Badge counts
     * written by getMessage therefore carry over to any later dialog that shows them. Tiles built
     * with new FunctionItem have a null messageCount and show no badge.
     */
    private static final FunctionItem shoppingCartItem = new FunctionItem(PageType.SHOPPING_CART, R.drawable.quick_function_shopping_cart, "购物车");
    private static final FunctionItem messageItem = new FunctionItem(PageType.PERSONAL_MESSAGE, R.drawable.quick_function_message, "消息");
    private static final FunctionItem customServiceItem = new FunctionItem(PageType.PERSONAL_CUSTOMER_SERVICE, R.drawable.quick_function_service, "在线客服");
    private static final FunctionItem footMarkItem = new FunctionItem(PageType.SHOPPING_CART_FOOT_MARK, R.drawable.quick_function_foot_mark, "足迹");

    public void setShareParam(ShareBean shareParam) {
        this.shareParam = shareParam;
    }

    /**
     * Unlike the one-argument overload, this also sets the web URL passed to initData and the
     * share class passed to setShareClass.
     */
    public void setShareParam(ShareBean shareParam, String shareWebUrl, int shareClass) {
        this.shareParam = shareParam;
        this.shareWebUrl = shareWebUrl;
        this.shareClass = shareClass;
    }

    public void setShareCallBack(MallShareDialog.MallShareResultListener shareResultListener) {
        this.shareResultListener = shareResultListener;
    }

    public void setShareCallBack(MallShareDialog.MallShareListener shareListener) {
        this.shareListener = shareListener;
    }


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }


    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public void setSteamProductDetailUrl(String steamProductDetailUrl) {
        this.steamProductDetailUrl = steamProductDetailUrl;
    }

    /**
     * Delegates with a null listener, so the menu for quickType is loaded at once.
     */
    public QuickFunctionDialogFragment(int quickType) {
        this(quickType, null);
    }

    /**
     * Leaves dataList empty; create() fills it afterwards. Seeds the customer-service badge from
     * the stored count as text, e.g. 3 becomes "3".
     */
    public QuickFunctionDialogFragment() {
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        dataList.clear();
        customServiceItem.messageCount = "" + UserInfoManager.getInstance().getCSMsgCount();
    }

    /**
     * Loads the menu during construction, so dataList is ready before onCreateView hands it to the
     * adapter.
     */
    @Deprecated
    public QuickFunctionDialogFragment(int quickType, OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        dataList.clear();
        this.quickType = quickType;
        customServiceItem.messageCount = "" + UserInfoManager.getInstance().getCSMsgCount();

        loadMenuList(quickType, dataList);
    }

    public void setOnMessageListener(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
    }

    /**
     * Reuses whatever fragment CommonUtil.findFragment returns, then sets the listener and type.
     * Because loadMenuList only appends, the tiles are added to whatever dataList already holds.
     */
    public static QuickFunctionDialogFragment create(FragmentManager fragmentManager, int quickType, OnMessageListener onMessageListener) {
        QuickFunctionDialogFragment dialogFragment = CommonUtil.findFragment(fragmentManager, QuickFunctionDialogFragment.class);

        dialogFragment.onMessageListener = onMessageListener;
        dialogFragment.quickType = quickType;
        loadMenuList(quickType, dialogFragment.dataList);

        return dialogFragment;
    }

    /**
     * Appends tiles for the given type; an unknown type adds none and gives an empty grid. With
     * four columns, TYPE_100 and TYPE_105 give eight tiles (two full rows), TYPE_104 gives six,
     * and TYPE_101 to TYPE_103 give five. TYPE_101 and TYPE_102 use a fresh customer-service item,
     * so their service tile never shows the shared badge, while TYPE_103 uses the shared one.
     */
    private static void loadMenuList(int quickType, ArrayList<FunctionItem> dataList) {
        switch (quickType) {
            case Type.TYPE_100: {
                dataList.add(new FunctionItem(PageType.MALL, R.drawable.quick_function_mall, "饰品市场"));
                dataList.add(shoppingCartItem);
                dataList.add(new FunctionItem(PageType.PERSONAL, R.drawable.quick_function_personal, "我的"));
                dataList.add(messageItem);
                dataList.add(customServiceItem);
                dataList.add(new FunctionItem(PageType.STEAM, R.drawable.quick_function_steam, "Steam市场"));
                dataList.add(new FunctionItem(PageType.SHARE, R.drawable.quick_function_share, "分享"));
                dataList.add(footMarkItem);
                break;
            }
            case Type.TYPE_101: {
                dataList.add(new FunctionItem(PageType.CDK, R.drawable.quick_function_mall, "CDK市场"));
                dataList.add(shoppingCartItem);
                dataList.add(new FunctionItem(PageType.PERSONAL, R.drawable.quick_function_personal, "我的"));
                dataList.add(messageItem);
                dataList.add(new FunctionItem(PageType.PERSONAL_CUSTOMER_SERVICE, R.drawable.quick_function_service, "在线客服"));
                break;
            }
            case Type.TYPE_102: {
                dataList.add(new FunctionItem(PageType.MALL, R.drawable.quick_function_mall, "饰品市场"));
                dataList.add(shoppingCartItem);
                dataList.add(new FunctionItem(PageType.PERSONAL, R.drawable.quick_function_personal, "我的"));
                dataList.add(messageItem);
                dataList.add(new FunctionItem(PageType.PERSONAL_CUSTOMER_SERVICE, R.drawable.quick_function_service, "在线客服"));
                break;
            }
            case Type.TYPE_103: {
                dataList.add(new FunctionItem(PageType.MALL, R.drawable.quick_function_mall, "饰品市场"));
                dataList.add(shoppingCartItem);
                dataList.add(new FunctionItem(PageType.PERSONAL, R.drawable.quick_function_personal, "我的"));
                dataList.add(messageItem);
                dataList.add(customServiceItem);
                break;
            }
            case Type.TYPE_104: {
                dataList.add(new FunctionItem(PageType.MALL, R.drawable.quick_function_mall, "饰品市场"));
                dataList.add(shoppingCartItem);
                dataList.add(new FunctionItem(PageType.PERSONAL, R.drawable.quick_function_personal, "我的"));
                dataList.add(messageItem);
                dataList.add(customServiceItem);
                dataList.add(new FunctionItem(PageType.STEAM, R.drawable.quick_function_steam, "Steam市场"));
                break;
            }
            case Type.TYPE_105: {
                dataList.add(new FunctionItem(PageType.MALL, R.drawable.quick_function_mall, "饰品市场"));
                dataList.add(shoppingCartItem);
                dataList.add(new FunctionItem(PageType.PERSONAL, R.drawable.quick_function_personal, "我的"));
                dataList.add(messageItem);
                dataList.add(customServiceItem);
                dataList.add(new FunctionItem(PageType.STEAM, R.drawable.quick_function_steam, "Steam市场"));
                dataList.add(new FunctionItem(PageType.PRODUCT_DETAIL, R.drawable.quick_function_product_detail, "查看市场"));
                dataList.add(new FunctionItem(PageType.SHARE, R.drawable.quick_function_share, "分享"));
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the dialog fragment adds the returned view to its
        // window itself.
        View view = inflater.inflate(R.layout.dialog_quick_function, container, false);

        bgLayout = view.findViewById(R.id.bgLayout);
        bgView = view.findViewById(R.id.bgView);

        RelativeLayout rootLayout = view.findViewById(R.id.rootLayout);
        // Tapping the root area outside the tiles closes the dialog through onClickListener.
        rootLayout.setOnClickListener(onClickListener);

        // The adapter keeps the same list object, so counts written later into its items appear
        // after notifyDataSetChanged.
        itemAdapter = new ItemAdapter(getContext(), dataList, onViewItemClickListener);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Adds 10dp spacing between grid cells.
        recyclerView.addItemDecoration(new GridItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.dp_10)));
        recyclerView.setAdapter(itemAdapter);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        // The screen is captured once, before this dialog's layout pass, so the snapshot shows the
        // page underneath.
        final Bitmap screenBitmap = BitmapUtils.getScreenBitmap(activity);
        // Waits for a layout pass because bgLayout has no height until it is measured.
        bgLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (screenBitmap != null) {
                    try {
                        // Crops the snapshot to the background height and blurs it with radius
                        // 12.5. The cropped copy is recycled once the blurred bitmap exists. The
                        // listener is removed only on success, so a null snapshot or an exception
                        // leaves it to run again on the next layout pass.
                        Bitmap clipBitmap = BitmapUtils.getClipBitmap(screenBitmap, bgLayout.getHeight());
                        Bitmap blurBitmap = BitmapUtils.getBlurBitmap(activity, clipBitmap, 12.5f);
                        clipBitmap.recycle();

                        bgView.setImageDrawable(new BitmapDrawable(getResources(),blurBitmap));
                        //记得移除监听，避免重复回调
                        bgLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } catch (Exception e) {

                    }
                }
            }
        });

        // Runs after onCreateView, so itemAdapter already exists when the response arrives.
        getMessage(getContext());
    }

    /**
     * Fetches the badge counts on the io scheduler and delivers them on the main thread. Only a
     * successful response with non-null data changes anything.
     */
    public void getMessage(Context context){
        AppObserver<BaseResult<QuickFunctionMessage>> appObserver = new AppObserver<BaseResult<QuickFunctionMessage>>(context) {
            @Override
            public void onResponse(BaseResult<QuickFunctionMessage> baseResult) {
                if (baseResult.isSuccess() && baseResult.getData() != null) {
                    QuickFunctionMessage data = baseResult.getData();

                    // Adds the server total to the locally stored customer-service count. For
                    // example, 95 + 6 = 101 gives "99+", and 40 + 2 gives "42".
                    int totalCount = data.totalCount + UserInfoManager.getInstance().getCSMsgCount();
                    if (totalCount > 99) {
                        data.realTotalCount = "99+";
                    } else {
                        data.realTotalCount = totalCount + "";
                    }

                    // The listener receives the data with realTotalCount already filled.
                    if(onMessageListener!=null){
                        onMessageListener.onMessage(data);
                    }

                    // Writes into the static items, so every dialog that lists them shows these
                    // counts. The customer-service count is read again from UserInfoManager rather
                    // than taken from the response.
                    shoppingCartItem.messageCount = data.cartCount;
                    messageItem.messageCount = data.msgCount;
                    customServiceItem.messageCount = UserInfoManager.getInstance().getCSMsgCount() + "";

                    if (itemAdapter != null) itemAdapter.notifyDataSetChanged();
                }
            }
        };

        homeApi.quickFunctionMsgCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
        // Each call overwrites the stored disposable, so onDestroyView disposes only the latest
        // request.
        disposable = appObserver.getDisposable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a late response from touching the adapter of a destroyed view.
        if (disposable != null) disposable.dispose();
    }

    private OnViewItemClickListener onViewItemClickListener = new OnViewItemClickListener() {
        @Override
        public void onViewItemClick(View v, int position) {
            // getAdapterPosition can return -1 while the list is changing, so out-of-range
            // positions are ignored.
            if (position < 0 || position >= dataList.size()) return;
            // The dialog closes before any navigation, including the login redirects below.
            dismiss();
            FunctionItem item = dataList.get(position);
            switch (item.pageType) {
                case PageType.MALL: {
                    EventBus.getDefault().post(new PageEvent(PageType.MALL));
                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
                    dismiss();
                    break;
                }
                case PageType.CDK:
                case PageType.SHOPPING_CART:
                case PageType.PERSONAL: {
                    // Of these three tiles only the cart requires login. CDK and personal always
                    // open QuickFunctionActivity with PAGE_TYPE set to the tile's page type.
                    if (item.pageType == PageType.SHOPPING_CART && UserInfoManager.getInstance().isUnLogin()) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(activity, QuickFunctionActivity.class);
                    intent.putExtra("PAGE_TYPE", item.pageType);
                    startActivity(intent);
                    break;
                }
                case PageType.SHOPPING_CART_FOOT_MARK: {
                    // Footprints and messages send a logged-out user to LoginActivity instead.
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getContext(), CartFootMarkActivity.class);
                    startActivity(intent);
                    break;
                }
                case PageType.PERSONAL_MESSAGE: {
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(activity, MsgV2Activity.class);
                    startActivity(intent);
                    break;
                }
                case PageType.PERSONAL_CUSTOMER_SERVICE: {
                    // The help center opens whether or not the user is logged in.
                    CustomerUtil.openH5HelpCenter(null, activity);
                    break;
                }
                case PageType.STEAM: {
                    openSteam();
                    break;
                }
                case PageType.SHARE: {
                    // Sharing needs shareParam from a setter; without it only a toast appears.
                    if (shareParam != null) {
                        MallShareExtDialog mallShareExtDialog = new MallShareExtDialog(activity);
                        mallShareExtDialog.setShareClass(shareClass);
                        mallShareExtDialog.setOnShareResultListener(shareResultListener);
                        // The add-page value depends on quickType: 10 for TYPE_100, 13 for
                        // TYPE_101, and no call for other types.
                        if (quickType == Type.TYPE_100) {
                            mallShareExtDialog.setAddPage(10);
                        } else if (quickType == Type.TYPE_101) {
                            mallShareExtDialog.setAddPage(13);
                        }
                        mallShareExtDialog.initData(shareParam, shareWebUrl);
                        mallShareExtDialog.setOnMallShareListener(shareListener);
                        mallShareExtDialog.show();
                    } else {
                        ToastHelper.showToast(activity, "分享内容不能为空");
                    }
                    break;
                }
                case PageType.PRODUCT_DETAIL: {
                    // Without productInfo only a toast appears.
                    if (productInfo != null) {
                        // With productInfo, a footmark is recorded and onClickBack fires before
                        // navigation. The detail screen starts only if ActivityUtil reports none
                        // present, and it receives app_id, product_id and wantBuy as extras.
                        FootmarkManger.getInstance().addFootmark(new Footmark(productInfo.productId, 3));
                        if (onClickItemListener != null) onClickItemListener.onClickBack();
                        boolean activityExists = ActivityUtil.isActivityExists(getContext(), "cn.fenreria.ui.market.DecorationDetailActivity", 3);
                        if (!activityExists) {
                            Intent intent = new Intent(getContext(), DecorationDetailActivity.class);
                            intent.putExtra("app_id", productInfo.appId);
                            intent.putExtra("product_id", productInfo.productId);
                            intent.putExtra("wantBuy", productInfo.wantBuy);
                            startActivity(intent);
                        }
                    } else {
                        ToastHelper.showToast(activity, "饰品信息不能为空");
                    }
                    break;
                }
            }
        }
    };

    /**
     * Closes the dialog for the root or close view. Every click is then passed to the click probe,
     * and any Throwable it raises is swallowed so tracking cannot break the click.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rootLayout:
                case R.id.closeView:
            dismiss();
        break;
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        }
    };

    /**
     * Single-view-type adapter; each row is one tile bound from the shared list.
     */
    private class ItemAdapter extends RecyclerView.Adapter {
        private ArrayList<FunctionItem> dataList;
        private LayoutInflater layoutInflater;

        private OnViewItemClickListener onViewItemClickListener;

        public ItemAdapter(Context context, ArrayList<FunctionItem> dataList, OnViewItemClickListener onViewItemClickListener) {
            layoutInflater = LayoutInflater.from(context);
            this.dataList = dataList;
            this.onViewItemClickListener = onViewItemClickListener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_quick_function, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).update(dataList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty rather than failing.
            return dataList != null ? dataList.size() : 0;
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView moreMsgView;
            private TextView msgCountView;
            private TextView titleView;
            private ImageView iconView;
            private FrameLayout itemLayout;
            private RelativeLayout msgLayout;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.titleView);
                iconView = itemView.findViewById(R.id.iconView);
                itemLayout = itemView.findViewById(R.id.itemLayout);
                msgLayout = itemView.findViewById(R.id.msgLayout);
                moreMsgView = itemView.findViewById(R.id.moreMsgView);
                msgCountView = itemView.findViewById(R.id.msgCountView);


                // Tracking runs first with the page title and the tile's visible title. The tap is
                // then forwarded with the current adapter position, which the fragment's listener
                // range-checks.
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YG.btnClickTrack(itemView.getContext(), getPageTitle(), titleView.getText().toString());
                        onViewItemClickListener.onViewItemClick(itemView, getAdapterPosition());
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable throwable) {
                        }
                    }
                });
            }

            /**
             * NoticeUtil decides from messageCount how the badge views look; messageCount is null
             * for tiles that never received a count.
             */
            public void update(FunctionItem item) {
                titleView.setText(item.title);
                iconView.setImageResource(item.icon);
                String messageCount = item.messageCount;
                NoticeUtil.update(getContext(), messageCount, msgLayout, msgCountView, moreMsgView);
            }
        }
    }

    /**
     * Opens the product's Steam page directly only when acceleration is enabled,
     * SteamOkhttpUtil.proxyResult is non-null and the device runs API 24 or higher. Otherwise a
     * RemindDialog offers a choice: confirm opens the product URL, and cancel opens the general
     * Steam market page. Every path starts BindSteamWebActivity with extra_url and from_page set
     * to "other".
     */
    private void openSteam() {
        if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!TextUtils.isEmpty(steamProductDetailUrl)) {
                //定义bundle对象封装数据
                Bundle bundle = new Bundle();
                bundle.putString("extra_url", steamProductDetailUrl);
                //定义intent对象开启活动
                Intent intent = new Intent(activity, BindSteamWebActivity.class);
                intent.putExtra("from_page","other");
                intent.putExtras(bundle);//简介，附带数据跳转
                activity.startActivity(intent);
            } else {
                ToastHelper.showToast(getContext(), "Steam网址不能为空");
            }
        } else {
            final RemindDialog remindDialog = new RemindDialog(activity);
            remindDialog.setConfirmListener(new RemindDialogListener() {
                @Override
                public void onClickConfirm() {
                    // With an empty URL, confirm only shows a toast and leaves the remind dialog
                    // open; dismiss runs only after a successful start.
                    if (!TextUtils.isEmpty(steamProductDetailUrl)) {
                        //定义bundle对象封装数据
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_url", steamProductDetailUrl);
                        //定义intent对象开启活动
                        Intent intent = new Intent(activity, BindSteamWebActivity.class);
                        intent.putExtra("from_page","other");
                        intent.putExtras(bundle);//简介，附带数据跳转
                        activity.startActivity(intent);
                        remindDialog.dismiss();
                    } else {
                        ToastHelper.showToast(getContext(), "Steam网址不能为空");
                    }
                }

                // Cancel ignores steamProductDetailUrl and always opens the fixed market address.
                @Override
                public void onClickCancel() {
                    //定义bundle对象封装数据
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_url", "https://steamcommunity.com/market/");
                    //定义intent对象开启活动
                    Intent intent = new Intent(activity, BindSteamWebActivity.class);
                    intent.putExtra("from_page","other");
                    intent.putExtras(bundle);//简介，附带数据跳转
                    activity.startActivity(intent);
                    remindDialog.dismiss();
                }
            });
            // Sets the dialog's speed text with argument 1 before showing it.
            remindDialog.initSpeedText(1);
            remindDialog.show();
        }
    }

    /**
     * Constant page title, passed to click tracking for every tile.
     */
    private String getPageTitle() {
        return "功能直达";
    }

    /**
     * Supplies the window animation style that FullDialogFragment applies.
     */
    @Override
    protected int getAnim() {
        return R.style.TopAnimation;
    }

    /**
     * Called only after a successful response with data, once realTotalCount has been filled in.
     */
    public interface OnMessageListener {
        void onMessage(QuickFunctionMessage quickFunctionMessage);
    }

    /**
     * Fired only by the product-detail tile, after the footmark is recorded and before the detail
     * screen starts.
     */
    public interface OnClickItemListener {
        void onClickBack();
    }

    /**
     * One grid tile. pageType drives the click switch, icon and title drive the view, and
     * messageCount drives the badge; messageCount stays null until something assigns it.
     */
    private static class FunctionItem {
        public int pageType;
        public int icon;
        public String title;
        public String messageCount;

        public FunctionItem(int pageType, int icon, String title) {
            this.pageType = pageType;
            this.icon = icon;
            this.title = title;
        }
    }

    /**
     * Values passed as quickType; each chooses a tile list in loadMenuList, and only 100 and 101
     * also set a share add-page value.
     */
    public class Type {
        /**
         * 饰品
         */
        public static final int TYPE_100 = 100;
        /**
         * cdk
         */
        public static final int TYPE_101 = 101;
        public static final int TYPE_102 = 102;
        public static final int TYPE_103 = 103;
        /**
         * 商品详情
         */
        public static final int TYPE_104 = 104;

        /**
         * 商品详情
         */
        public static final int TYPE_105 = 105;

    }

    /**
     * Product used by the detail tile; its fields become the app_id, product_id and wantBuy
     * extras, and productId also keys the footmark.
     */
    public static class ProductInfo {
        public int appId;
        public int productId;
        /**
         * 是否求购进入
         */
        public boolean wantBuy;

        public ProductInfo(int appId, int productId, boolean wantBuy) {
            this.appId = appId;
            this.productId = productId;
            this.wantBuy = wantBuy;
        }
    }

}
