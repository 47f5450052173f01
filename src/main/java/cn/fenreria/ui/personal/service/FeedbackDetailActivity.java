/*
 * Shows one feedback thread as a chat-style list and lets the user post a follow-up reply to it.
 * onCreateScaffold builds the toolbar and content views, registers two layouts for the same row
 * class, and then loads the thread. requestListData replaces the shared dataList with the server
 * rows and refreshes the adapter. Pressing done or Enter in the input calls back2Server, which
 * checks the text, posts it with the same feedback_id, and on success reloads the thread and
 * clears the input. Rows on the right layout can carry image or video attachments, shown in a
 * nested list whose items open a viewer or a player.
 */
package cn.fenreria.ui.personal.service;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFeedBackDetailBinding;
import cn.fenreria.databinding.FeedBackItemLeftBinding;
import cn.fenreria.databinding.FeedBackItemRightBinding;
import cn.fenreria.databinding.ItemFeedbackDetailImageBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.FeedbackParam;
import cn.fenreria.entity.VideoInfo;
import cn.fenreria.entity.request.FeedbackDetailRequest;
import cn.fenreria.entity.result.FeedbackDetailResult;
import cn.fenreria.entity.result.FeedbackrRcordsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.activity.decoration.IgxeVideoActivity;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 意见记录详情页
 */
public class FeedbackDetailActivity extends SmartActivity {

    /**
     * Intent extra key read in onCreateScaffold; when the extra is missing, feedback_id stays 0
     * and that 0 is still sent in both requests.
     */
    public static final String FEEDBACK_ID = "feedback_id";
    /**
     * Thread id shared by the detail request and by every reply posted from this screen.
     */
    int feedback_id;
    private MultiTypeAdapter multiTypeAdapter;
    private ToolbarLayoutBinding titleViewBinding;
    private ActivityFeedBackDetailBinding viewBinding;
    private UserApi userApi;
    /**
     * Backing list owned by multiTypeAdapter; requestListData clears and refills it in place, so
     * the adapter keeps pointing at the same list.
     */
    private ArrayList<FeedbackDetailResult.FeedbackDetail> dataList = new ArrayList<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFeedBackDetailBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        // Gives the keyboard a done action, so the editor listener below receives IME_ACTION_DONE.
        viewBinding.remindTv.setImeOptions(EditorInfo.IME_ACTION_DONE);
        //设置标题
        titleViewBinding.toolbarTitle.setText("意见反馈");
        this.setSupportToolBar(titleViewBinding.toolbar);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // A default of 0 means a missing extra does not crash, but the server is then asked for
        // thread 0.
        feedback_id = getIntent().getIntExtra(FEEDBACK_ID, 0);
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        LeftChatViewBinder leftChatViewBinder = new LeftChatViewBinder();
        RightChatViewBinder rightChatViewBinder = new RightChatViewBinder();
        // The linker returns a binder index in the order given to to(): pos 1 gives 0, the left
        // layout; any other pos gives 1, the right layout. For example, pos 2 picks
        // RightChatViewBinder, which is the only layout with an attachment list.
        multiTypeAdapter.register(FeedbackDetailResult.FeedbackDetail.class).
                to(leftChatViewBinder, rightChatViewBinder)
                .withLinker((position, feedbackDetail) -> feedbackDetail.pos == 1 ? 0 : 1);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // The first load runs after the adapter is attached, so the response has a list to render
        // into.
        requestData();
        viewBinding.remindTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action sends, but the method returns true for every action id, so
                // other IME actions are consumed without doing anything.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    back2Server(viewBinding.remindTv.getText().toString());
                return true;
            }
        });
        // Covers keyboards that deliver a raw Enter key instead of an IME action; only ACTION_DOWN
        // sends, so the matching ACTION_UP does not send a second time.
        viewBinding.remindTv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if ((KeyEvent.KEYCODE_ENTER == i) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    back2Server(viewBinding.remindTv.getText().toString());
                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public void requestData() {
        // The full reload shows the loading layout first; replies call requestListData directly,
        // so the list stays visible while it refreshes.
        super.requestData();
        this.showLoadingLayout();
        requestListData();
    }

    private void requestListData() {
        AppObserver2<BaseResult<FeedbackDetailResult>> observer2 = new AppObserver2<BaseResult<FeedbackDetailResult>>(this) {
            @Override
            public void onResponse(BaseResult<FeedbackDetailResult> result) {
                // A successful response always switches to the content layout, even when it holds
                // no rows.
                if (result.isSuccess()) {
                    showContentLayout();
                    if (result.getData() != null) {
                        // Rows are replaced only when the list is non-empty; an empty rows list
                        // leaves whatever was shown before.
                        if (CommonUtil.unEmpty(result.getData().rows)) {
                            dataList.clear();
                            dataList.addAll(result.getData().rows);
                            multiTypeAdapter.notifyDataSetChanged();

                        }
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base observer has handled the error, the page switches to the
                // server-exception layout.
                super.onError(e);
                showServerExceptionLayout();
            }
        };
        FeedbackDetailRequest request = new FeedbackDetailRequest();
        request.feedbackId = feedback_id;
        // The request runs on the io scheduler and results arrive on the main thread, so
        // onResponse can touch views directly.
        userApi.feedbackDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }

    /**
     * Called only after a reply succeeds: it empties the input and hides the keyboard.
     */
    private void reset() {
        viewBinding.remindTv.setText("");
        CommonUtil.closeSoft(this);
    }

    private void back2Server(String remind) {
        // A null or empty string is rejected before any request is made.
        if (TextUtils.isEmpty(remind)) {
            ToastHelper.showToast(MyApplication.getContext(), "请先输入反馈内容");
            return;
        }
        // Exactly 500 characters is accepted; 501 is rejected with a toast and the text is kept
        // for editing.
        if (remind.length() > 500) {
            ToastHelper.showToast(MyApplication.getContext(), "您输入的内容大于500，请重新编辑");
            return;
        }
        AppObserver2<BaseResult> observer2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                // The thread is reloaded and the input cleared only on success; a failed reply
                // leaves the typed text in place.
                if (result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    requestListData();
                    reset();
                }
            }
        };
        FeedbackParam param = new FeedbackParam();
        param.feedbackId = feedback_id;
        // Every reply sent from this screen carries type 1 together with the thread id.
        param.type = 1;
        // 回复内容
        param.content = remind;
        // The app version name and the device model are sent with each reply.
        param.version = CommonUtil.getLocalVersionName(this);
        param.phoneModel = Build.MODEL;

        userApi.feedBack(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);


    }

    /**
     * Binds one attachment of a reply; fileType 2 shows the video icon over the thumbnail, and the
     * thumbnail always loads from fileUrl.
     */
    public static class FeedbackDetailImageViewBinder extends ItemViewBinder<FeedbackrRcordsResult.Image, FeedbackDetailImageViewBinder.ViewHolder> {


        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemFeedbackDetailImageBinding viewBinding = ItemFeedbackDetailImageBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull FeedbackrRcordsResult.Image image) {
            viewHolder.update(image);

        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemFeedbackDetailImageBinding viewBinding;

            public ViewHolder(ItemFeedbackDetailImageBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(FeedbackrRcordsResult.Image image) {
                viewBinding.videoIconView.setVisibility(image.fileType == 2 ? View.VISIBLE : View.GONE);
                ImageUtil.loadImage(viewBinding.imageView, image.fileUrl);
                viewBinding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // fileType 1 opens the image viewer with share and download hidden;
                        // fileType 2 passes a VideoInfo serialized to JSON to the video player;
                        // any other value opens nothing.
                        if (image.fileType == 1) {
                            Intent intent = new Intent(viewBinding.getRoot().getContext(), ImageDetailActivity.class);
                            intent.putExtra("inspectImage", image.fileUrl);
                            intent.putExtra("hideShare", true);
                            intent.putExtra("hideDownload", true);
                            viewBinding.getRoot().getContext().startActivity(intent);
                        } else if (image.fileType == 2) {
                            Intent intent = new Intent(viewBinding.getRoot().getContext(), IgxeVideoActivity.class);
                            VideoInfo videoInfo = new VideoInfo();
                            videoInfo.videoUrl = image.fileUrl;
                            intent.putExtra("video_info", new Gson().toJson(videoInfo));
                            intent.putExtra("hideShare", true);
                            viewBinding.getRoot().getContext().startActivity(intent);

                        }

                        // Click tracking runs after navigation, and any Throwable it raises is
                        // swallowed so the click still completes.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                        } catch (Throwable ta) {

                        }

                    }
                });
            }
        }
    }

    /**
     * Differs from LeftChatViewBinder only in the layout it inflates; both bind through the shared
     * ChatViewHolder.
     */
    private static class RightChatViewBinder extends ItemViewBinder<FeedbackDetailResult.FeedbackDetail, ChatViewHolder> {

        @NonNull
        @Override
        protected ChatViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            FeedBackItemRightBinding viewBinding = FeedBackItemRightBinding.inflate(inflater, parent, false);
            return new ChatViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ChatViewHolder viewHolder, @NonNull FeedbackDetailResult.FeedbackDetail feedbackDetail) {
            viewHolder.update(feedbackDetail);

        }
    }


    private static class LeftChatViewBinder extends ItemViewBinder<FeedbackDetailResult.FeedbackDetail, ChatViewHolder> {

        @NonNull
        @Override
        protected ChatViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            FeedBackItemLeftBinding viewBinding = FeedBackItemLeftBinding.inflate(inflater, parent, false);
            return new ChatViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ChatViewHolder viewHolder, @NonNull FeedbackDetailResult.FeedbackDetail feedbackDetail) {
            viewHolder.update(feedbackDetail);

        }
    }

    /**
     * One holder for both layouts; recyclerView is set only by the right-layout constructor, so
     * left rows skip the attachment block.
     */
    private static class ChatViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView headView;
        private final TextView reasonView;
        private RecyclerView recyclerView;

        public ChatViewHolder(FeedBackItemLeftBinding viewBinding) {
            super(viewBinding.getRoot());
            this.headView = viewBinding.headView;
            this.reasonView = viewBinding.reasonView;
        }

        public ChatViewHolder(FeedBackItemRightBinding viewBinding) {
            super(viewBinding.getRoot());
            this.headView = viewBinding.headView;
            this.reasonView = viewBinding.reasonView;
            this.recyclerView = viewBinding.recyclerView;
        }

        public void update(FeedbackDetailResult.FeedbackDetail result) {
            // The fallback avatar depends on pos: pos 1 uses feed_back_head, and every other value
            // uses feed_back_head_my.
            int defaultRes = R.drawable.feed_back_head_my;
            if (result.pos == 1) {
                defaultRes = R.drawable.feed_back_head;
            }
            ImageUtil.loadImage(headView, result.avatar, defaultRes);
            // Content is rendered as HTML rather than as plain text.
            CommonUtil.setHtmlText(reasonView, result.content);
            if (recyclerView != null) {
                if (CommonUtil.unEmpty(result.imgs)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // A new adapter is built on each bind because every row has its own attachment
                    // list.
                    MultiTypeAdapter adapter = new MultiTypeAdapter(result.imgs);
                    adapter.register(FeedbackrRcordsResult.Image.class, new FeedbackDetailImageViewBinder());
                    LinearLayoutManager layout = null;
                    //如果size为5则需要使用GridLayoutManger
                    if (result.imgs.size() == 5) {
                        layout = new GridLayoutManager(recyclerView.getContext(), 4);
                        // Holders are recycled and re-bound, so the decoration is added only when
                        // none exists yet; adding one on every bind would stack the spacing.
                        if (recyclerView.getItemDecorationCount() <= 0) {
                            final float space = recyclerView.getContext().getResources().getDimension(R.dimen.dp_6);
                            recyclerView.addItemDecoration(new GridItemDecoration((int) space));
                        }
                    } else {
                        layout = new LinearLayoutManager(recyclerView.getContext());
                        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                        if (recyclerView.getItemDecorationCount() <= 0) {
                            ListItemDivider listItemDivider = new ListItemDivider(ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider_transparent_w6));
                            recyclerView.addItemDecoration(listItemDivider);
                        }
                    }
                    recyclerView.setLayoutManager(layout);
                    recyclerView.setAdapter(adapter);
                } else {
                    // Hiding the list keeps a recycled holder from showing the attachments of the
                    // row it displayed before.
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

}
