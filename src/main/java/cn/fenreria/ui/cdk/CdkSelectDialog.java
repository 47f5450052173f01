/*
 * A full-screen popup, anchored to the bottom, for choosing a seller listing, a delivery method
 * and a version for a CDK product. setCdkData builds the platform, version, Steam-version and
 * delivery tag rows from a CdkDetailResult and reports default choices to the CdkSelectListener.
 * Tag taps toggle a single selection per row, and select(position), called back by the list
 * binder, moves the tags to match a seller row. The chosen delivery's isSteamBusiness flag decides
 * whether the regular or the Steam version row is shown, and updateSelectDesc rebuilds the "已选"
 * summary after each change. select, refresh and help all read detailResult, so setCdkData must
 * run before them.
 */
package cn.fenreria.ui.cdk;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogCdkSelectBinding;
import cn.fenreria.databinding.ItemImgTextBinding;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.SteamGameVersion;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.SteambuyApi;
import cn.fenreria.network.AppToastObserver;
import cn.fenreria.provider.CdkSelectListViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the binder's CdkSelectListner so that a row tap in the seller list comes back here as
 * select(position).
 */
public class CdkSelectDialog extends PopupWindow implements CdkSelectListViewBinder.CdkSelectListner {
    Context mContext;
    private DialogCdkSelectBinding viewBinding;
    private MultiTypeAdapter adapter;
    private Items items;
    private CdkSelectListViewBinder viewBinder;
    /**
     * Receives every selection change; setCdkData briefly sets it to null to hold back one default
     * report, then restores it.
     */
    public CdkSelectListener selectListener;

    /**
     * Sent as "goods_id" in the refresh request; it stays 0 until setGoods_id is called.
     */
    private int goods_id;
    /**
     * Created on the first favorite tap and reused after that.
     */
    private FavoriteApi favoriteApi;
    /**
     * Both favorite observers are built once and reused on later taps; their callbacks read
     * selectItem when the response arrives, not when the tap happened.
     */
    private AppToastObserver<FavoriteResultBean> addFavoriteObserver;
    private AppToastObserver cancelFavoriteObserver;

    /**
     * The seller row picked in the list; setListData resets it to null, and the buy and favorite
     * handlers read it.
     */
    CdkSelectResult.RowsBean selectItem;
    /**
     * Spins the refresh icon while a refresh request is in flight; while it runs, further refresh
     * taps are ignored.
     */
    private ObjectAnimator objectAnimator;

    public CdkSelectDialog(Context mContext, CdkSelectListener listener) {
        this.mContext = mContext;
        selectListener = listener;
        Context context = mContext;
        // Inflated without a parent; the popup itself becomes the container.
        viewBinding = DialogCdkSelectBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        viewBinder = new CdkSelectListViewBinder(this);
        // Each RowsBean in items is drawn by viewBinder, which calls select(position) on this
        // dialog when a row is tapped.
        adapter.register(CdkSelectResult.RowsBean.class, viewBinder);
        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recyclerList.setAdapter(adapter);

        // Matches the parent in both directions, so the top strip (viewTop) stands in for the area
        // outside the dialog and dismisses it when tapped.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Undoes the 0.5 dimming that showPopupWindow applies, however the popup is closed.
        setOnDismissListener(() -> setBackgroundAlpha(1.0f));
        viewBinding.linearClose.setOnClickListener((view) -> {
            dismiss();
            try {
                // The click-tracking call is wrapped so that any failure in it cannot break the
                // click.
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });
        viewBinding.viewTop.setOnClickListener((view) -> {
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });

        viewBinding.relativeBuy.setOnClickListener((view) -> {
            if (listener != null) {
                // selectItem is passed as it stands, so it is null when no seller row has been
                // picked since the last setListData.
                listener.buyProduct(selectItem);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });

        viewBinding.tvFavorite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Favoriting needs a seller row picked through select(), which sets isSelect to
                // true.
                if (selectItem == null || !selectItem.isSelect()) {
                    ToastHelper.showToast(mContext, "请选择该商品卖家！");
                    return;
                }

                if (favoriteApi == null) {
                    favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
                }

                // A positive fav_id means the row is already a favorite, so the tap cancels it;
                // otherwise it adds one.
                if (selectItem.getFav_id() > 0) {

                    if (cancelFavoriteObserver == null) {
                        cancelFavoriteObserver = new AppToastObserver(mContext) {
                            @Override
                            protected void onSuccess(Object data) {
                                if (selectItem != null) {
                                    // Resetting fav_id to 0 makes the next tap add the row again;
                                    // the icon goes back to the theme's outline drawable.
                                    selectItem.setFav_id(0);
                                    viewBinding.tvFavorite.setCompoundDrawablesWithIntrinsicBounds(AppThemeUtils.getAttrDrawable(viewBinding.tvFavorite.getContext(), R.attr.iconFavorite), null, null, null);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        };
                    }

                    JsonObject jsonObject = new JsonObject();
                    // The cancel request names the favorite by the id the server returned when it
                    // was added, not by the sale id.
                    jsonObject.addProperty("favorite_id", selectItem.getFav_id());

                    favoriteApi.cancelFavorite(jsonObject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(cancelFavoriteObserver);
                } else {

                    if (addFavoriteObserver == null) {
                        addFavoriteObserver = new AppToastObserver<FavoriteResultBean>(mContext) {
                            @Override
                            protected void onSuccess(FavoriteResultBean data) {
                                if (selectItem != null) {
                                    viewBinding.tvFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc_splby_star, 0, 0, 0);
                                    // Keeps the server's favorite_id so a later cancel can send
                                    // it, and the star drawable marks the row as favorited.
                                    selectItem.setFav_id(data.getFavorite_id());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        };
                    }

                    AddFavoriteBean addFavoriteBean = new AddFavoriteBean();
                    // The listing's sale id is what gets favorited, with the type fixed to 7.
                    addFavoriteBean.setItem_id(selectItem.getSale_id());
                    addFavoriteBean.setType(7);

                    favoriteApi.addFavorite(addFavoriteBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(addFavoriteObserver);
                }
            }
        });

        viewBinding.llRefresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // A running animator means a refresh request is still pending, so the tap is
                // dropped.
                if (objectAnimator != null && objectAnimator.isRunning()){
                    return;
                }
                // 3600 degrees over 18000 ms is ten turns at 1.8 s each, restarting endlessly
                // until doFinally cancels it.
                objectAnimator = ObjectAnimator.ofFloat(viewBinding.ivRefresh, "rotation", 0f, 3600f);
                objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                objectAnimator.setDuration(18000L);
                objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
                objectAnimator.start();

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("goods_id",goods_id);

                SteambuyApi steambuyApi = HttpUtil.getInstance().createApi(SteambuyApi.class);
                steambuyApi.refreshVersions(jsonObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(()->{
                            // doFinally runs on success and on error, so the spin always stops and
                            // the icon returns to upright.
                            objectAnimator.cancel();
                            viewBinding.ivRefresh.setRotation(0);
                        })
                        .subscribe(new AppToastObserver<SteamGameVersion>(mContext) {
                            @Override
                            protected void onSuccess(SteamGameVersion data) {
                                // A null or empty reply leaves the current Steam version row
                                // untouched.
                                if(data.steam_versions != null && data.steam_versions.size() > 0){

                                    // Storing the new list in detailResult keeps select() and
                                    // initSteamVersion working on the same list; the rebuild keeps
                                    // the earlier choice when its package id still appears.
                                    detailResult.setSteam_versions(data.steam_versions);
                                    initSteamVersion(data.steam_versions);
                                }
                            }
                        });
            }
        });

        viewBinding.llHelp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens the help page in the in-app browser only when the detail result carries a
                // non-empty help URL.
                if (!TextUtils.isEmpty(detailResult.steam_buy_help)) {
                    Intent intent = new Intent(mContext, WebBrowserActivity.class);
                    intent.putExtra("extra_url", detailResult.steam_buy_help);
                    intent.putExtra("isAdvertise", false);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Replaces every row and clears the picked seller, so buy and favorite act on nothing until
     * select() runs again.
     */
    public void setListData(List<CdkSelectResult.RowsBean> list) {
        items.clear();
        items.addAll(list);
        selectItem = null;
        adapter.notifyDataSetChanged();
    }

    /**
     * After replacing the rows, picks the first row whose sale id equals sale_id; a sale_id of 0
     * or less, or an empty list, leaves no row picked. select needs detailResult, so setCdkData
     * must have run.
     */
    public void setListData(List<CdkSelectResult.RowsBean> list, int sale_id) {
        setListData(list);
        if (sale_id > 0 && CommonUtil.unEmpty(list)) {

            for (int i = 0, length = list.size(); i < length; i++) {
                if (list.get(i).getSale_id() == sale_id) {
                    select(i);
                    return;
                }
            }
        }
    }

    /**
     * Builds one platform entry, name plus optional icon, inflated with flowView's layout params
     * but not attached; the caller adds its root.
     */
    private ItemImgTextBinding createChild(CdkDetailResult.PlatformBeam data, ViewGroup flowView, int position) {
        // 平台
        ItemImgTextBinding binding = ItemImgTextBinding.inflate(LayoutInflater.from(mContext), flowView, false);
        binding.tvItem.setText(data.getName());
        binding.tvItem.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        binding.llItem.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        binding.tvItem.setTextColor(AppThemeUtils.getColor(mContext, R.attr.textColor0));
        // An entry without an icon URL hides the image so only the name shows.
        if (TextUtils.isEmpty(data.getIcon())) {
            binding.ivItem.setVisibility(View.GONE);
        } else {
            ImageUtil.loadImage(binding.ivItem, data.getIcon());
        }
        return binding;
    }

    /**
     * For example, 3 gives "3个卖家竞售", and 0 or a negative count gives "暂无在售".
     */
    public void setSellerNumber(int sellerNumber) {
        if(sellerNumber > 0){
            viewBinding.tvSellerNum.setText(sellerNumber + "个卖家竞售");
        }else {
            viewBinding.tvSellerNum.setText("暂无在售");
        }

    }

    /**
     * Set by setCdkData and replaced on each call; refresh also swaps its Steam version list.
     */
    CdkDetailResult detailResult;

    /**
     * Builds the tag rows and reports default choices. The rows are built only on the first call;
     * later calls only swap detailResult.
     */
    public void setCdkData(CdkDetailResult cdkDetailResult) {
        detailResult = cdkDetailResult;
        // If the platform or delivery row already has children, the rows are not rebuilt and no
        // defaults are reported.
        if (viewBinding.flowPlatform.getChildCount() != 0 || viewBinding.flowDeliver.getChildCount() != 0) {
            return;
        }

        viewBinding.flowPlatform.removeAllViews();
        if (cdkDetailResult.getPlatform_list() != null && cdkDetailResult.getPlatform_list().size() > 0) {
            for (int i = 0; i < cdkDetailResult.getPlatform_list().size(); i++) {
                viewBinding.flowPlatform.addView(createChild(cdkDetailResult.getPlatform_list().get(i), viewBinding.flowPlatform, i).getRoot());
            }
        }

        // 添加版本
        List<CdkDetailResult.PackageListBean> versionList = cdkDetailResult.getPackage_list();
        // Builds the regular version row and, when there is exactly one package, selects it
        // without telling the listener.
        initVersion();

        // A single non-Steam delivery does not use Steam versions, so their default is not reported.
        CdkSelectListener listener = selectListener;
        List<CdkDetailResult.DeliveryListBean> deliveries = cdkDetailResult.getDelivery_list();
        // Assumes getDelivery_list() is non-null; initDelivery and the branches below rely on the
        // same.
        if (deliveries.size() == 1 && !deliveries.get(0).isSteamBusiness()) {
            selectListener = null;
        }
        initSteamVersion(detailResult.getSteam_versions());
        // Restored right after the Steam row is built, so the delivery defaults below are still
        // reported.
        selectListener = listener;

        // 添加发货方式
        List<CdkDetailResult.DeliveryListBean> sendList = cdkDetailResult.getDelivery_list();
        // Must run before updateSelectDesc, since a single delivery becomes selectSend here and
        // that decides which version row is shown.
        initDelivery();

        // Shows the Steam or the regular version row to match the preselected delivery, and writes
        // the summary.
        updateSelectDesc();

        // Only the last call in each branch passes notify true. For example, one Steam delivery
        // with one Steam version sends selectSend(id, null, false) and then selectVersion(package,
        // null, true); with several deliveries and several packages only selectSend(0, null, true)
        // is sent.
        if (selectListener != null) {
            if (sendList.size() == 1) {
                if(selectSend.isSteamBusiness()){
                    //仅有一个版本时无需点击
                    if(cdkDetailResult.getSteam_versions().size() == 1){
                        // selectSteamVersion was set by initSteamVersion's single-version branch
                        // above.
                        selectListener.selectSend(selectSend.getId(), null, false);
                        selectListener.selectVersion(selectSteamVersion.getPackage_id(), null, true);
                    }else {
                        selectListener.selectSend(selectSend.getId(), null, true);
                    }
                }else {
                    if(versionList.size() == 1){
                        selectListener.selectSend(selectSend.getId(), null, false);
                        // selectVersion was set by initVersion's single-package branch.
                        selectListener.selectVersion(selectVersion.getPackage_id(), null, true);
                    }else {
                        selectListener.selectSend(selectSend.getId(), null, true);
                    }
                }
            }else {
                if(versionList.size() == 1){
                    selectListener.selectVersion(selectVersion.getPackage_id(), null, true);
                }else {
                    // 当前两个选项未选择
                    selectListener.selectSend(0, null, true);
                }
            }
        }
    }

    /**
     * Builds one tag per delivery; each tag's tag field holds its index, which finds both its view
     * and its bean.
     */
    private void initDelivery() {
        viewBinding.flowDeliver.removeAllViews();
        List<CdkDetailResult.DeliveryListBean> sendList = detailResult.getDelivery_list();


        for (int i = 0; i < sendList.size(); i++) {
            TextView deliveryTextView = createTextView(false);
            deliveryTextView.setText(sendList.get(i).getName());
            deliveryTextView.setTag(i);
            deliveryTextView.setOnClickListener(v -> {
                // Tapping the selected tag deselects it; only a non-Steam delivery reports the
                // cleared choice as selectSend(0).
                if (v.isSelected()) {
                    setSelectFalse((TextView) viewBinding.flowDeliver.getChildAt((Integer) v.getTag()));
                    sendList.get((Integer) v.getTag()).setSelect(false);
                    if (selectListener != null && !selectSend.isSteamBusiness()) {
                        selectListener.selectSend(0, null, true);
                    }
                    selectSend = null;
                    updateSelectDesc();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }

                // Clears every tag and bean first, so at most one delivery is selected.
                for (int j = 0; j < sendList.size(); j++) {
                    sendList.get(j).setSelect(false);
                    setSelectFalse((TextView) viewBinding.flowDeliver.getChildAt(j));
                }

                setSelectTrue((TextView) v);
                sendList.get((Integer) v.getTag()).setSelect(true);
                selectSend = sendList.get((Integer) v.getTag());
                // Reports the version already chosen for this delivery kind (Steam or regular), or
                // 0 if none, with notify false, because the selectSend call below carries the
                // notification.
                CdkDetailResult.PackageListBean packageSelect = null;
                if(selectSend.isSteamBusiness()){
                    packageSelect = selectSteamVersion;
                }else {
                    packageSelect = selectVersion;
                }
                selectListener.selectVersion(packageSelect == null ? 0 : packageSelect.getPackage_id(), packageSelect, false);
                updateSelectDesc();
                if (selectListener != null) {
                    selectListener.selectSend(sendList.get((Integer) v.getTag()).getId(), sendList.get((Integer) v.getTag()), true);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
            viewBinding.flowDeliver.addView(deliveryTextView);
        }

        // 处理如果只有一个发货方式的交互
        if (sendList.size() == 1) {
            TextView self = (TextView) viewBinding.flowDeliver.getChildAt(0);
            self.setOnClickListener(null);
            setSelectTrue(self);
            sendList.get(0).setSelect(true);

            selectSend = sendList.get(0);
        }
    }


    /**
     * Builds the regular version row with the same toggle behavior as deliveries; deselecting
     * reports selectVersion(0, null, true).
     */
    private void initVersion() {
        viewBinding.flowVersion.removeAllViews();
        List<CdkDetailResult.PackageListBean> versionList = detailResult.getPackage_list();
        for (int i = 0; i < versionList.size(); i++) {
            TextView versionTextView = createTextView(true);
            versionTextView.setText(versionList.get(i).getName());
            versionTextView.setTag(i);
            versionTextView.setOnClickListener(v -> {
                if (v.isSelected()) {
                    setSelectFalse((TextView) viewBinding.flowVersion.getChildAt((Integer) v.getTag()));
                    versionList.get((Integer) v.getTag()).setSelect(false);
                    selectVersion = null;
                    updateSelectDesc();
                    if (selectListener != null) {
                        selectListener.selectVersion(0, null, true);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }
                for (int j = 0; j < versionList.size(); j++) {
                    versionList.get(j).setSelect(false);
                    setSelectFalse((TextView) viewBinding.flowVersion.getChildAt(j));
                }
                setSelectTrue((TextView) v);
                versionList.get((Integer) v.getTag()).setSelect(true);
                selectVersion = versionList.get((Integer) v.getTag());
                updateSelectDesc();
                selectListener.selectVersion(versionList.get((Integer) v.getTag()).getPackage_id(), versionList.get((Integer) v.getTag()), true);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
            viewBinding.flowVersion.addView(versionTextView);
        }

        // A lone package is preselected and locked; setCdkData reports it, not this method.
        if (versionList.size() == 1) {
            TextView self = (TextView) viewBinding.flowVersion.getChildAt(0);
            self.setOnClickListener(null);
            setSelectTrue(self);
            versionList.get(0).setSelect(true);
            selectVersion = versionList.get(0);
        }
    }

    /**
     * Takes the list as a parameter because a refresh passes the newly fetched versions; the row
     * is rebuilt from scratch each time.
     */
    private void initSteamVersion(List<CdkDetailResult.PackageListBean> versionList) {
        viewBinding.flowSteamVersion.removeAllViews();
        boolean hasSelect =false;
        for (int i = 0; i < versionList.size(); i++) {
            TextView versionTextView = createTextView(true);
            versionTextView.setText(versionList.get(i).getName());
            versionTextView.setTag(i);
            versionTextView.setOnClickListener(v -> {
                if (v.isSelected()) {
                    setSelectFalse((TextView) viewBinding.flowSteamVersion.getChildAt((Integer) v.getTag()));
                    versionList.get((Integer) v.getTag()).setSelect(false);
                    selectSteamVersion = null;
                    updateSelectDesc();
                    if (selectListener != null) {
                        selectListener.selectVersion(0, null, true);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }
                for (int j = 0; j < versionList.size(); j++) {
                    versionList.get(j).setSelect(false);
                    setSelectFalse((TextView) viewBinding.flowSteamVersion.getChildAt(j));
                }
                setSelectTrue((TextView) viewBinding.flowSteamVersion.getChildAt((Integer) v.getTag()));
                versionList.get((Integer) v.getTag()).setSelect(true);
                selectSteamVersion = versionList.get((Integer) v.getTag());
                updateSelectDesc();
               selectListener.selectVersion(versionList.get((Integer) v.getTag()).getPackage_id(), versionList.get((Integer) v.getTag()), true);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });

            // Carries the previous choice across a rebuild by matching package ids, pointing
            // selectSteamVersion at the new list's bean.
            if (selectSteamVersion != null && selectSteamVersion.getPackage_id() == versionList.get(i).getPackage_id()) {
                setSelectTrue(versionTextView);
                versionList.get(i).setSelect(true);
                selectSteamVersion = versionList.get(i);
                hasSelect = true;
            }
            viewBinding.flowSteamVersion.addView(versionTextView);
        }

        // One version is preselected, locked and reported right away. detailResult's Steam list is
        // the same list as versionList, because both callers pass it or store it first.
        if (versionList.size() == 1) {
            TextView self = (TextView) viewBinding.flowSteamVersion.getChildAt(0);
            self.setOnClickListener(null);
            setSelectTrue(self);
            detailResult.getSteam_versions().get(0).setSelect(true);
            selectSteamVersion = versionList.get(0);
            updateSelectDesc();
            if(selectListener !=null) {
                selectListener.selectVersion(selectSteamVersion.getPackage_id(), selectSteamVersion, true);
            }
        } else if (!hasSelect) {
            //列表项多于一个且无选中项时，默认选中第一项
            if (versionList.size() > 0) {
                // With several versions and no carried-over choice, the first one becomes the
                // default.
                setSelectTrue((TextView) viewBinding.flowSteamVersion.getChildAt(0));
                detailResult.getSteam_versions().get(0).setSelect(true);
                selectSteamVersion = versionList.get(0);
            } else {
                //如果列表项为0，则将选中内容置空
                selectSteamVersion = null;
            }
            // After a fallback the result is always reported: the chosen version, or
            // selectVersion(0, null, true) when the list is empty.
            updateSelectDesc();
            if (selectListener != null) {
                if (selectSteamVersion == null) {
                    selectListener.selectVersion(0, null, true);
                } else {
                    selectListener.selectVersion(selectSteamVersion.getPackage_id(), selectSteamVersion, true);
                }
            }
        }
    }

    /**
     * Version tags pass true and stay on one line with an end ellipsis; delivery tags may wrap.
     * Every tag is at least 60dp wide on the theme's tag background.
     */
    private TextView createTextView(boolean singleLine) {
        TextView textView = new TextView(mContext);
        textView.setMinWidth(ScreenUtils.dpToPx(60));
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(AppThemeUtils.getAttrDrawable(mContext, R.attr.cdkTagBg));
        textView.setTextColor(AppThemeUtils.getColor(mContext, R.attr.textColor0));
        if (singleLine) {
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        return textView;
    }

    /**
     * The selected state drives the tag background and is what the click handlers check to decide
     * between deselecting and selecting.
     */
    private void setSelectFalse(TextView result) {
        result.setTextColor(AppThemeUtils.getColor(mContext, R.attr.textColor0));
        result.setSelected(false);
    }

    private void setSelectTrue(TextView result) {
        result.setTextColor(AppThemeUtils.getColor(mContext, R.attr.textColor1));
        result.setSelected(true);
    }


    /**
     * The current choice in each row; the tag handlers, select() and initSteamVersion set them,
     * and updateSelectDesc reads them.
     */
    private CdkDetailResult.DeliveryListBean selectSend;
    private CdkDetailResult.PackageListBean selectVersion;
    private CdkDetailResult.PackageListBean selectSteamVersion;

    /**
     * Switches the version rows to match the delivery kind, then writes the summary. For example,
     * delivery "A" with version "B" gives "已选: A | B", and only "A" gives "已选: A". With no
     * delivery, row visibility stays as it was.
     */
    private void updateSelectDesc() {
        StringBuilder title = new StringBuilder();
        title.append("已选: ");
        String send = selectSend == null ? "" : selectSend.getName();

        if(selectSend != null){
            if(selectSend.isSteamBusiness()){
                // Visibility changes only when the kind switches; the favorite button hides for
                // Steam and shows again for other deliveries.
                if(viewBinding.flowSteamVersion.getVisibility() != View.VISIBLE){
                    viewBinding.flowSteamVersion.setVisibility(View.VISIBLE);
                    viewBinding.llRefresh.setVisibility(View.VISIBLE);
                    viewBinding.tvFavorite.setVisibility(View.GONE);
                    viewBinding.flowVersion.setVisibility(View.GONE);
                }
            } else if(viewBinding.flowSteamVersion.getVisibility() != View.GONE){
                viewBinding.flowSteamVersion.setVisibility(View.GONE);
                viewBinding.llRefresh.setVisibility(View.GONE);
                viewBinding.flowVersion.setVisibility(View.VISIBLE);
                viewBinding.tvFavorite.setVisibility(View.VISIBLE);
            }
        }

        String version = "";
        // The version shown is taken from whichever row is visible, so a choice hidden in the
        // other row never appears.
        if(viewBinding.flowSteamVersion.getVisibility() == View.VISIBLE){
             version = selectSteamVersion == null ? "" : selectSteamVersion.getName();
        }else {
             version = selectVersion == null ? "" : selectVersion.getName();
        }

        // Taken before any text is appended, so only the "已选: " prefix is styled.
        int titleLength = title.length();

        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(send)) {
            if (!TextUtils.isEmpty(send)) {
                title.append(send);
            }
            if (!TextUtils.isEmpty(version)) {
                title.append(version);
            }
        } else {
            title.append(send);
            title.append(" | ");
            title.append(version);
        }

        // The prefix is bolded in the theme's textColor0, falling back to the c868686 color
        // resource.
        viewBinding.tvCdkSelectDesc.setText(SpannableUtil.addBold(title.toString(), 0, titleLength, AppThemeUtils.getAttrColor(mContext, R.attr.textColor0, mContext.getResources().getColor(R.color.c868686))));
    }

    /**
     * mContext must be an Activity; the alpha is applied to its whole window.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Works as a toggle: when hidden it slides in at the bottom, raised by the navigation bar
     * height, and dims the window; when showing it dismisses.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            // 从底部弹出显示popupwindow
            setAnimationStyle(R.style.PopupBottomAnimation);
            showAtLocation(view, Gravity.BOTTOM, 0, getNavigationBarHeight(mContext));
            setBackgroundAlpha(0.5f); //设置屏幕透明度
        } else {
            this.dismiss();
        }
    }

    /**
     * Reads the system status_bar_height dimension, or 0 when the resource is missing.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 以下代码用于适配底部导航栏
     */
    private static WindowManager wm;

    /**
     * 获取屏幕的真实高度
     */
    public static int getRealHeight(Context context) {
        // Cached in a static field from the first context passed in, and reused for every later
        // call.
        if (wm == null) {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        Point point = new Point();
        // getRealSize counts system decorations in the height; before API 17 only getSize is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }


    /**
     * Treats any gap between the visible frame and the real height minus the status bar as a
     * navigation bar. For example, real 2340, status 80 and visible 2130 give 2130 ≠ 2260, so it
     * returns true. A non-Activity context returns false.
     */
    public static boolean isShowNavBar(Context context) {
        if (context == null) {
            return false;
        }
        Rect rect = new Rect();
        try {
            // 应用实际可见区域
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }

        if (rect.height() != getRealHeight(context) - getStatusBarHeight(context)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取虚拟按键导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Non-zero only when a bar is both visible on screen and reported by the system config
        // with a size resource.
        if (!isShowNavBar(context)) {
            return 0;
        }
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            final int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return res.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    /**
     * 检查是否存在虚拟按键栏
     */
    public static boolean hasNavBar(Context context) {
        // The system config flag is used when present; the qemu.hw.mainkeys property overrides it
        // ("1" means no bar, "0" means a bar). Without the flag, a bar is assumed when there is no
        // permanent menu key.
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String navBarOverride = getNavBarOverride();
            if ("1".equals(navBarOverride)) {
                hasNav = false;
            } else if ("0".equals(navBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else {
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * 判断虚拟按键栏是否重写
     */
    private static String getNavBarOverride() {
        // Reads the system property by reflection; any failure, or API below 19, returns null,
        // which means no override.
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {

            }
        }
        return sNavBarOverride;
    }

    /**
     * The notify flag is false when another callback in the same change follows and true on the
     * call that completes it.
     */
    public interface CdkSelectListener {
        // 发货方式选中
        public void selectSend(int delivery_id, CdkDetailResult.DeliveryListBean back, boolean notify);

        // 版本选中
        public void selectVersion(int package_id, CdkDetailResult.PackageListBean back, boolean notify);

        void buyProduct(CdkSelectResult.RowsBean selectItem);
    }

    @Override
    public void select(int position) {
        // Invoked by the list binder; needs detailResult from setCdkData and a non-null
        // selectListener.
        selectItem = (CdkSelectResult.RowsBean) items.get(position);

        // Favorites apply only to non-Steam listings; a positive fav_id shows the filled star.
        if (!selectItem.isSteamBusiness()) {
            viewBinding.tvFavorite.setVisibility(View.VISIBLE);
            if (selectItem.getFav_id() > 0) {
                viewBinding.tvFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc_splby_star, 0, 0, 0);
            } else {
                viewBinding.tvFavorite.setCompoundDrawablesWithIntrinsicBounds(AppThemeUtils.getAttrDrawable(viewBinding.tvFavorite.getContext(), R.attr.iconFavorite), null, null, null);
            }
        } else {
            viewBinding.tvFavorite.setVisibility(View.GONE);
        }

        // Only one seller row stays selected.
        for (int i = 0; i < items.size(); i++) {
            ((CdkSelectResult.RowsBean) items.get(i)).setSelect(false);
        }
        selectItem.setSelect(true);

        // 选中发货方式的处理
        List<CdkDetailResult.DeliveryListBean> sendList = detailResult.getDelivery_list();
        for (int i = 0; i < viewBinding.flowDeliver.getChildCount(); i++) {
            setSelectFalse((TextView) viewBinding.flowDeliver.getChildAt(i));
        }
        for (int i = 0; i < sendList.size(); i++) {
            // The delivery tag whose id equals the row's send_type is selected and reported with
            // notify false.
            if (sendList.get(i).getId() == selectItem.getSend_type()) {
                setSelectTrue((TextView) viewBinding.flowDeliver.getChildAt(i));
                selectListener.selectSend(sendList.get(i).getId(), sendList.get(i),false);
                sendList.get(i).setSelect(true);
                selectSend = sendList.get(i);
                updateSelectDesc();
            }
        }

        // 选中版本的处理
        List<CdkDetailResult.PackageListBean> packageList = detailResult.getPackage_list();
        for (int i = 0; i < viewBinding.flowVersion.getChildCount(); i++) {
            setSelectFalse((TextView) viewBinding.flowVersion.getChildAt(i));
        }

        List<CdkDetailResult.PackageListBean> steamVersions = detailResult.getSteam_versions();
        for (int i = 0; i < viewBinding.flowSteamVersion.getChildCount(); i++) {
            setSelectFalse((TextView) viewBinding.flowSteamVersion.getChildAt(i));
        }

        // A Steam listing switches to the Steam version row and matches its package id there;
        // otherwise the regular row is used.
        if (selectItem.isSteamBusiness()) {
            viewBinding.flowSteamVersion.setVisibility(View.VISIBLE);
            viewBinding.llRefresh.setVisibility(View.VISIBLE);
            viewBinding.flowVersion.setVisibility(View.GONE);
            for (int j = 0; j < steamVersions.size(); j++) {
                if (steamVersions.get(j).getPackage_id() == selectItem.getPackage_id()) {
                    setSelectTrue((TextView) viewBinding.flowSteamVersion.getChildAt(j));
                    selectListener.selectVersion(steamVersions.get(j).getPackage_id(), steamVersions.get(j),false);
                    steamVersions.get(j).setSelect(true);
                    selectSteamVersion = steamVersions.get(j);
                    updateSelectDesc();
                }
            }
        } else {
            viewBinding.llRefresh.setVisibility(View.GONE);
            viewBinding.flowSteamVersion.setVisibility(View.GONE);
            viewBinding.flowVersion.setVisibility(View.VISIBLE);
            for (int j = 0; j < packageList.size(); j++) {
                if (packageList.get(j).getPackage_id() == selectItem.getPackage_id()) {
                    setSelectTrue((TextView) viewBinding.flowVersion.getChildAt(j));
                    selectListener.selectVersion(packageList.get(j).getPackage_id(), packageList.get(j),false);
                    packageList.get(j).setSelect(true);
                    selectVersion = packageList.get(j);
                    updateSelectDesc();
                }
            }
        }


        // Redraws the list so the row selection flags show.
        adapter.notifyDataSetChanged();
    }

    private void onSelectDelivery(CdkDetailResult.DeliveryListBean selectSend) {
    }

    /**
     * Must be called before a refresh tap, or the request sends goods_id 0.
     */
    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }
}
