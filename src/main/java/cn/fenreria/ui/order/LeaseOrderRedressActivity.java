/*
 * Screen where the user submits redress material for a lease order: a phone number, text of at
 * most 500 characters and at most five images or videos. Chosen media are kept in selectList, and
 * updateList copies them into the adapter's dataList, adding an add tile while fewer than five are
 * chosen. On submit, checkFeedbackParam validates the input, builds feedbackParam and passes
 * selectList to the inherited uploadFile. onUploadFinish then stores the returned URLs in the
 * param, and postFeedback sends it. On success it posts OrderRedressEvent and closes the screen.
 */
package cn.fenreria.ui.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ActivityLeaseOrderRedressBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.AddFeedbackItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseOrderRedressApplyParam;
import cn.fenreria.event.OrderRedressEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.AddFeedbackItemViewBinder;
import cn.fenreria.provider.FeedbackItemViewBinder;
import cn.fenreria.ui.common.ImageSelectAndUploadActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 租赁订单提交资料
 */
public class LeaseOrderRedressActivity extends ImageSelectAndUploadActivity {

    /**
     * Read from the "order_id" extra; a value of 0 blocks submission in checkFeedbackParam.
     */
    int orderId;
    private ActivityLeaseOrderRedressBinding viewBinding;
    private ToolbarLayoutBinding titleViewBinding;
    /**
     * Caps the number of selected items; it is also the picker limit and decides when the add tile
     * is hidden.
     */
    private final int maxLen = 5;
    private LeaseApi leaseApi;
    /**
     * Created anew on each valid submit, before the upload starts, so onUploadFinish fills the
     * param built for that submit.
     */
    private LeaseOrderRedressApplyParam feedbackParam;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Adapter data: the selected media, followed by the single shared add tile while there are
     * fewer than maxLen items.
     */
    private final Items dataList = new Items();
    private final AddFeedbackItem addFeedbackItem = new AddFeedbackItem();
    private final ArrayList<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityLeaseOrderRedressBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("提交资料");
        setSupportToolBar(titleViewBinding.toolbar);
        orderId = getIntent().getIntExtra("order_id",0);

        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

        requestData();

        titleViewBinding.toolbarRightIb.setOnClickListener(onClickListener);
        multiTypeAdapter = new MultiTypeAdapter(dataList);

        // Tapping the add tile opens the picker; deleting a media item removes it from selectList
        // and rebuilds the list.
        multiTypeAdapter.register(AddFeedbackItem.class, new AddFeedbackItemViewBinder() {
            @Override
            public void onItemClick(AddFeedbackItem item) {
                super.onItemClick(item);
                selectIMG();
            }
        });
        multiTypeAdapter.register(LocalMedia.class, new FeedbackItemViewBinder() {
            @Override
            public void onDel(LocalMedia localMedia) {
                super.onDel(localMedia);
                selectList.remove(localMedia);
                updateList();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_transparent_w4)));
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Runs before anything is chosen, so the empty screen shows the add tile and a 0/5
        // counter.
        updateList();

        // throttleFirst drops taps that come within two seconds of an accepted one, so one quick
        // double press cannot start two uploads; addDisposable registers the subscription.
        addDisposable(RxView.clicks(viewBinding.completeBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(obj -> {
            checkFeedbackParam();
        }));

        viewBinding.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, including leading and trailing spaces that
                // checkFeedbackParam trims before its own length check.
                viewBinding.backNumTv.setText(String.valueOf(s.length()) + "/500");
            }
        });
    }

    /**
     * Counts only items whose MIME type is exactly "video/mp4"; other video types are not counted.
     */
    private int getVideoCount(List<LocalMedia> mediaList) {
        int count = 0;
        for (LocalMedia m : mediaList) {
            if (TextUtils.equals(m.getMimeType(), "video/mp4")) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected int getMaxSelectNum() {
        return maxLen;
    }

    /**
     * A null or empty batch is ignored. A batch that would raise the video count above one or the
     * item count above maxLen is rejected whole. For example, 3 items already chosen plus 3 new
     * gives 6 > 5, so a toast appears and none of the batch is kept.
     */
    @Override
    protected void onImageSelect(List<LocalMedia> selectList) {
        if (selectList != null && selectList.size() > 0) {
            int videoCount = getVideoCount(this.selectList);
            int selectListVideoCount = getVideoCount(selectList);
            if (videoCount + selectListVideoCount > 1) {
                ToastHelper.showToast(this, "最多只能选1个视频");
                return;
            }
            if (this.selectList.size() + selectList.size() > maxLen) {
                ToastHelper.showToast(this, "最多只能选" + String.valueOf(maxLen) + "张");
            } else {
                this.selectList.addAll(selectList);
                updateList();
            }
        }
    }

    @Override
    protected String getUploadFilePrefix() {
        return "lease/Android";
    }

    /**
     * Replaces the param's image codes with the uploaded URLs, then sends the request.
     */
    @Override
    protected void onUploadFinish(List<String> urlList) {
        feedbackParam.imgCodes.clear();
        feedbackParam.imgCodes.addAll(urlList);
        postFeedback();
    }

    /**
     * Empty: onCreateScaffold calls it, but nothing is fetched for this screen.
     */
    @Override
    public void requestData() {

    }

    /**
     * Rebuilds the whole list each time. With 2 items, the list holds 2 media plus the add tile
     * and the label reads 2/5; with 5 items, the tile is left out.
     */
    private void updateList() {
        dataList.clear();
        dataList.addAll(selectList);
        if (dataList.size() < maxLen) {
            dataList.add(addFeedbackItem);
        }
        viewBinding.imageSizeView.setText(String.format("视频/截图（%s/%s）", selectList.size(), maxLen));
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Checks run in order: phone, content, length, order id. Each stops with a toast at the first
     * failure, and length is measured on the trimmed text. Only after all pass are the keyboard
     * closed, the progress dialog shown and the upload started; postFeedback's doFinally dismisses
     * the dialog.
     */
    private void checkFeedbackParam() {
        String phone = viewBinding.phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast(MyApplication.getContext(), "请先输入手机号");
            return;
        }
        String content = viewBinding.contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showToast(MyApplication.getContext(), "请先输入内容");
            return;
        }
        if (content.length()>500) {
            ToastHelper.showToast(MyApplication.getContext(), "内容最大输入500个字");
            return;
        }
        if (orderId == 0) {
            ToastHelper.showToast(MyApplication.getContext(), "订单id异常");
            return;
        }

        feedbackParam = new LeaseOrderRedressApplyParam();
        feedbackParam.content = content;
        feedbackParam.phone = phone;
        feedbackParam.orderId = orderId;
        CommonUtil.closeSoft(this);
        ProgressDialogHelper.show(this, "提交中");
        uploadFile(selectList);
    }

    private void postFeedback() {
        // The server message is shown as a toast whatever the outcome; only success posts
        // OrderRedressEvent and finishes the activity.
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult ro) {
                ToastHelper.showToast(MyApplication.getContext(), ro.getMessage());
                if (ro.isSuccess()) {
                    EventBus.getDefault().post(new OrderRedressEvent());
                    finish();
                }
            }
        };
        // doFinally dismisses the progress dialog opened in checkFeedbackParam whether the request
        // succeeds, fails or is disposed.
        leaseApi.redressApply(feedbackParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
    }

    /**
     * Only reports the click to tracking, ignoring any Throwable; the toolbar's right button does
     * nothing else.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };
}
