/*
 * A bottom-anchored dialog fragment that loads a shop's selectable tag options and shows each one
 * as a tappable chip in a flow layout. The user toggles chips and posts the selected option ids
 * for the shop. init supplies the subscription listener, shop id and avatar URL. getDataList does
 * nothing until that listener is set, so loading starts from whichever of init or onCreateView
 * runs with everything in place. itemList and optionList are rebuilt together on each load and are
 * read by the chip click handler and by sendOption.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogDanmuBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DanMu;
import cn.fenreria.entity.request.ShopParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DanMuDialog extends CommonDialogFragment {
    protected DialogDanmuBinding viewBinding;
    private OnSubscribeListener onSubscribeListener;
    private String headUrl;
    private int shopId;
    private UserApi userApi;
    private OnSendOptionListener onSendOptionListener;
    /**
     * Filled in step with itemList in getDataList, so the chip at index i belongs to the item at
     * index i; onOptionClickListener relies on this pairing.
     */
    private final ArrayList<TextView> optionList = new ArrayList<>();
    private final ArrayList<DanMu.Item> itemList = new ArrayList<>();

    /**
     * Stores the arguments for later loads and fetches immediately only when the fragment is
     * already added; otherwise onCreateView performs the first load.
     */
    public void init(OnSubscribeListener onSubscribeListener, int shopId, String headUrl) {
        this.headUrl = headUrl;
        this.shopId = shopId;
        this.onSubscribeListener = onSubscribeListener;
        if (isAdded()) {
            getDataList();
        }
    }

    public void setOnSendOptionListener(OnSendOptionListener onSendOptionListener) {
        this.onSendOptionListener = onSendOptionListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogDanmuBinding.inflate(getLayoutInflater());
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // Returns at once if init has not supplied a subscription listener yet; in that case the
        // load happens when init runs on the added fragment.
        getDataList();
        viewBinding.okView.setOnClickListener(onClickListener);
        viewBinding.closeView.setOnClickListener(onClickListener);
        // Uses headUrl as set by init, so init must run before the view is created for the avatar
        // to appear; R.drawable.store_circle is the fallback image.
        ImageUtil.loadImage(viewBinding.headView, headUrl, R.drawable.store_circle);
        return viewBinding.getRoot();
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attributes) {
        super.setAttributes(attributes);
        // Anchors the dialog window to the bottom of the screen; the rest of the window attributes
        // come from the superclass.
        attributes.gravity = Gravity.BOTTOM;
    }

    private void getDataList() {
        if (onSubscribeListener == null) {
            return;
        }
        AppObserver2<BaseResult<DanMu>> observer = new AppObserver2<BaseResult<DanMu>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<DanMu> dataList) {
                // A failed result or null rows leaves the current items and chips as they are;
                // only a successful non-null list replaces them.
                if (dataList.isSuccess() && dataList.getData().rows != null) {
                    itemList.clear();
                    optionList.clear();
                    itemList.addAll(dataList.getData().rows);

                    // Clears the old chips first so that a repeated load does not append a second
                    // set.
                    viewBinding.flowLayout.removeAllViews();
                    for (DanMu.Item each : itemList) {
                        View temp = LayoutInflater.from(viewBinding.getRoot().getContext()).inflate(R.layout.item_danmu_option, null);
                        TextView textView = temp.findViewById(R.id.textView);
                        textView.setText(each.description);
                        textView.setOnClickListener(onOptionClickListener);
                        optionList.add(textView);

                        // Items with action 1 get a grey background, and the option click handler
                        // never toggles them, so they are shown but cannot be selected.
                        if (each.action == 1) {
                            textView.setBackgroundResource(R.drawable.rc9_c2c2c2fl_bg);
                        } else {
                            textView.setBackgroundResource(R.drawable.rc9_bgcolor0);
                        }

                        viewBinding.flowLayout.addView(temp);
                    }
                }
            }
        };
        userApi.shopOption(shopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private void sendOption() {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult dataList) {
                if (dataList.isSuccess()) {
                    if (onSendOptionListener != null) {
                        onSendOptionListener.onSend();
                    }
                    dismiss();
                }
                // The server message is shown as a toast on both success and failure; on success
                // the listener is notified and the dialog dismissed first.
                ToastHelper.showToast(getContext(), dataList.getMessage());
            }
        };
        ShopParam param = new ShopParam();
        param.shopId = shopId;

        // Collects the ids of every item the user toggled on; items with action 1 can never be
        // selected, so they are never sent.
        for (DanMu.Item each : itemList) {
            if (each.isSelect) {
                param.addOptionId(each.id);
            }
        }

        // With nothing selected, the user is prompted with a toast and no request is sent.
        if (CommonUtil.isEmpty(param.optionIds)) {
            ToastHelper.showToast(getContext(), "请选择印象标签");
            return;
        }
        userApi.postShopAssess(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    private final View.OnClickListener onOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finds the tapped view by identity; for example, a tap on the third chip matches at i
            // = 2 and toggles itemList.get(2).
            for (int i = 0; i < optionList.size(); i++) {
                if (v == optionList.get(i)) {
                    DanMu.Item item = itemList.get(i);
                    if (item.action != 1) {
                        item.isSelect = !item.isSelect;
                        TextView textView = optionList.get(i);
                        if (item.isSelect) {
                            textView.setBackgroundResource(R.drawable.rc10_10a1ffol_ecf8fffl_bg);
                        } else {
                            textView.setBackgroundResource(R.drawable.rc9_bgcolor0);
                        }
                    }
                    break;
                }
            }
            // Reports the click to the tracking helper; any Throwable is swallowed so tracking can
            // never break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // okView submits the selection through sendOption; closeView dismisses without
            // sending.
            if (v == viewBinding.okView) {
                sendOption();
            } else if (v == viewBinding.closeView) {
                dismiss();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        }
    };

    public interface OnSendOptionListener {
        void onSend();
    }
}
