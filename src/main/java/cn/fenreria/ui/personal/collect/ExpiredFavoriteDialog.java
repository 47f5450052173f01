/*
 * Shows a dialog listing expired favourite items and lets the user clear them. A caller builds it
 * with the activity and calls requestExpiredFavorite. When the server answers with at least one
 * row, the rows go into dataList and the dialog adds itself to the activity's fragment manager, so
 * it only appears when there is something to list. onCreateView then shows the row count and binds
 * an adapter over that same list. The clear button sends the delete request; the dialog closes
 * only after the server reports success.
 */
package cn.fenreria.ui.personal.collect;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CollectExpired;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.quick.function.FullDialogFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.MaxHeightRecyclerView;
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ExpiredFavoriteDialog extends FullDialogFragment {
    /**
     * Rows are appended by requestExpiredFavorite before the dialog is added, and never cleared
     * here. The adapter holds this same list object.
     */
    private ArrayList<CollectExpired.Rows> dataList = new ArrayList<>();
    private CollectionsActivity activity;

    private CollectAdapter collectAdapter;

    /**
     * One listener serves all three views. Tapping the root layout or the close icon dismisses the
     * dialog. The clear button only starts the delete request, and the dialog stays open until the
     * response arrives.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rootLayout:
                case R.id.closeView:
                    dismiss();
                    break;
                case R.id.clearView:
                    delExpiredFavorite();
                    break;
            }
            // Runs after every click, whichever view was tapped. Any Throwable is swallowed, so a
            // tracking failure cannot break the click handling above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

    private FavoriteApi request;

    /**
     * The activity is needed later for the observers, the fragment manager that shows this dialog,
     * and the disposables list. This constructor must be the one used before calling
     * requestExpiredFavorite.
     */
    public ExpiredFavoriteDialog(CollectionsActivity activity) {
        request = HttpUtil.getInstance().createApi(FavoriteApi.class);
        this.activity = activity;
    }

    /**
     * The framework builds the dialog with this one when it restores the screen. Neither the rows
     * nor the activity are kept, so that dialog closes at once.
     */
    public ExpiredFavoriteDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dismissAllowingStateLoss is used because a plain dismiss can throw once the host has
        // saved its state.
        if (activity == null) dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_expired_favorite, container, false);

        LinearLayout rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
        rootLayout.setOnClickListener(onClickListener);

        ImageView closeView = (ImageView) view.findViewById(R.id.closeView);
        closeView.setOnClickListener(onClickListener);

        TextView isNewestView = (TextView) view.findViewById(R.id.isNewestView);
        // The size is read once, when the view is built. For example, 3 rows give "以下3件饰品已过期了哦~"
        // ("the following 3 items have expired").
        isNewestView.setText("以下" + dataList.size() + "件饰品已过期了哦~");

        Button clearView = (Button) view.findViewById(R.id.clearView);
        clearView.setOnClickListener(onClickListener);

        MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is never notified of changes, so it relies on the rows already being in the
        // list when the view is created.
        collectAdapter = new CollectAdapter(getContext(), dataList);
        recyclerView.setAdapter(collectAdapter);

        return view;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    /**
     * Nothing is shown unless the response reports success, has non-null data and a non-empty rows
     * list. On any other outcome the dialog is simply never added.
     */
    public void requestExpiredFavorite() {
        AppObserver<BaseResult<CollectExpired>> observer = new AppObserver<BaseResult<CollectExpired>>(activity) {

            @Override
            public void onResponse(BaseResult<CollectExpired> collectBaseResult) {
                if (collectBaseResult.isSuccess() && collectBaseResult.getData() != null && CommonUtil.unEmpty(collectBaseResult.getData().rows)) {
                    dataList.addAll(collectBaseResult.getData().rows);
                    // The dialog adds itself under the tag of the activity's simple class name.
                    // commitAllowingStateLoss keeps the commit from throwing if the response
                    // arrives after the activity has saved its state.
                    activity.getSupportFragmentManager().beginTransaction()
                            .add(ExpiredFavoriteDialog.this, CollectionsActivity.class.getSimpleName())
                            .commitAllowingStateLoss();
                }
            }
        };
        // The request runs on the io scheduler and the result comes back on the main thread. This
        // matters because onResponse touches the fragment manager and views.
        request.requestExpiredFavorite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The subscription is handed to the activity rather than kept by this dialog.
        activity.addDisposable(observer.getDisposable());
    }

    /**
     * The request carries no parameters. On success the dialog dismisses itself. The server's
     * message is toasted on success and on failure alike.
     */
    public void delExpiredFavorite() {
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(activity) {

            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    dismiss();
                }
                ToastHelper.showToast(getContext(), baseResult.getMessage());
            }
        };
        request.delExpiredFavorite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        activity.addDisposable(observer.getDisposable());
    }


    /**
     * Holds the views of one row. It is bound through update.
     */
    private class CollectItemView extends RecyclerView.ViewHolder {

        private LinearLayout tagLayout;
        private SimpleRoundImageView imageView;
        private TextView nameView;
        private TextView scaleStateView;

        public CollectItemView(View itemView) {
            super(itemView);
            tagLayout = (LinearLayout) itemView.findViewById(R.id.tagLayout);
            imageView = (SimpleRoundImageView) itemView.findViewById(R.id.imageView);
            nameView = (TextView) itemView.findViewById(R.id.nameView);
            scaleStateView = (TextView) itemView.findViewById(R.id.scaleStateView);
        }

        /**
         * An isSale value of 0 hides the state label. A value of 1 shows "已售罄" (sold out) and 2
         * shows "已下架" (taken off sale). Any other value leaves the label's visibility and text as
         * the recycled holder last had them.
         */
        public void update(CollectExpired.Rows item) {
            CommonUtil.setLinearTages(getContext(), tagLayout, item.getTag_list());

            CommonUtil.setTextInvisible(nameView, item.name);

            ImageUtil.loadImage(imageView, item.iconUrl);

            if (item.isSale == 0) {
                scaleStateView.setVisibility(View.GONE);
            } else if (item.isSale == 1) {
                scaleStateView.setVisibility(View.VISIBLE);
                scaleStateView.setText("已售罄");
            } else if (item.isSale == 2) {
                scaleStateView.setVisibility(View.VISIBLE);
                scaleStateView.setText("已下架");
            }
        }

    }

    /**
     * Uses a single row layout and view type. It reads from the list reference passed in, which is
     * the dialog's own dataList.
     */
    private class CollectAdapter extends RecyclerView.Adapter {

        private LayoutInflater layoutInflater;
        private ArrayList<CollectExpired.Rows> dataList;

        public CollectAdapter(Context context, ArrayList<CollectExpired.Rows> dataList) {
            this.layoutInflater = LayoutInflater.from(context);
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_expired_favorite, parent, false);
            return new CollectItemView(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CollectItemView collectItemView = (CollectItemView) holder;
            CollectExpired.Rows item = dataList.get(position);
            collectItemView.update(item);
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return dataList != null ? dataList.size() : 0;
        }
    }
}
