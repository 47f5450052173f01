/*
 * Lists audio clips for a product and plays them through a MusicHelper supplied by the host. The
 * list is fetched from ProductApi using the product id held in the fragment arguments, and each
 * row is bound by MusicViewBinder. Row taps and playFirst pick a track and hand its URL to the
 * helper. The helper's listener callbacks then write playing state, progress and buffering back
 * into the matching items and refresh the adapter. A helper must be set before a tap, playFirst or
 * a list response arrives, since those paths use musicHelper without a null check.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentMusicBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ProductIdParam;
import cn.fenreria.entity.result.MusicList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.MusicViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.music.MusicHelper;
import com.music.OnMusicPlayListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class MusicFragment extends SmartFragment {
    public static final String PRODUCT_KEY = "product_id";

    private final ArrayList<MusicList.Item> dataList = new ArrayList<>();
    private AppObserver2<BaseResult<MusicList>> appObserver;

    private int productId = 0;
    private ProductApi productApi;
    private MultiTypeAdapter multiTypeAdapter;
    private FragmentMusicBinding viewBinding;
    private MusicHelper musicHelper;
    /**
     * The row bound to the helper's current track; it is compared by reference to decide between
     * toggling playback and switching track.
     */
    private MusicList.Item currentItem;
    /**
     * Once true, every onPrepared callback starts playback; it is set each time a new track is
     * chosen.
     */
    private boolean isAutoPlay = false;
    /**
     * Set when playFirst() is called before the list has loaded; the next successful response
     * plays the first item and clears it.
     */
    private boolean playFirst = false;

    /**
     * Looks the fragment up through CommonUtil.findFragment and writes the product id into its
     * arguments; the bundle is used without a null check, so the found fragment must already carry
     * one.
     */
    public static MusicFragment newInstance(FragmentManager fragmentManager, int productId) {
        MusicFragment musicFragment = CommonUtil.findFragment(fragmentManager, MusicFragment.class);
        Bundle bundle = musicFragment.getArguments();
        bundle.putInt(PRODUCT_KEY, productId);
        musicFragment.setArguments(bundle);
        return musicFragment;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater layoutInflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, layoutInflater, parent, savedInstanceState);
        viewBinding = FragmentMusicBinding.inflate(layoutInflater, parent, false);
        setContentLayout(viewBinding);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        // With no arguments, productId keeps its current value, which is 0 unless setMusicHelper
        // already set it.
        if (getArguments() != null)
            productId = getArguments().getInt(PRODUCT_KEY);
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(MusicList.Item.class, new MusicViewBinder() {
            @Override
            public void onClick(MusicList.Item it) {
                super.onClick(it);

                // Tapping the current row toggles pause and start; tapping any other row switches
                // track.
                if (currentItem == it) {
                    if (musicHelper.isPlaying()) {
                        musicHelper.pause();
                    } else {
                        musicHelper.start();
                    }
                } else {
                    // getPlayItem resets every other row and returns the row with this URL,
                    // falling back to the tapped item. isAutoPlay then makes onPrepared start the
                    // new URL once the helper has loaded it.
                    currentItem = getPlayItem(it.url);
                    if (currentItem == null) {
                        currentItem = it;
                    }
                    multiTypeAdapter.notifyDataSetChanged();

                    isAutoPlay = true;
                    musicHelper.setUrl(currentItem.url);
                }
            }
        });
    }

    private void playFirstInner() {
        // Clears the pending flag first, then applies the same toggle-or-switch rule as a row tap,
        // using the first item.
        playFirst = false;

        if (CommonUtil.unEmpty(dataList)) {
            MusicList.Item it = dataList.get(0);

            if (currentItem == it) {
                if (musicHelper.isPlaying()) {
                    musicHelper.pause();
                } else {
                    musicHelper.start();
                }
            } else {
                currentItem = getPlayItem(it.url);
                if (currentItem == null) {
                    currentItem = it;
                }
                multiTypeAdapter.notifyDataSetChanged();

                isAutoPlay = true;
                musicHelper.setUrl(currentItem.url);
            }
        }
    }

    public void playFirst() {
        // With an empty list, the request is deferred through the playFirst flag until
        // getDataList's response fills the list.
        if (CommonUtil.unEmpty(dataList)) {
            playFirstInner();
        } else {
            if (!playFirst) {
                playFirst = true;
            }
        }
    }

    public String getFirstUrl() {
        if (CommonUtil.unEmpty(dataList)) {
            MusicList.Item it = dataList.get(0);
            return it.url;
        }

        // null means the list has not loaded yet or came back empty.
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
    }

    public void setMusicHelper(int productId, MusicHelper musicHelper) {
        // The product id goes into both the field and the arguments, so a later
        // onCreateScaffoldView reads the same value.
        this.productId = productId;
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putInt(PRODUCT_KEY, productId);
        this.musicHelper = musicHelper;
        if (musicHelper != null) {
            // The listener is added only for a non-null helper; its callbacks keep row state in
            // step with playback.
            musicHelper.addOnMusicPlayListener(onMusicPlayListener);
        }
        // When isLoad() is true, the list is fetched again right away for the new product id.
        if (isLoad()) {
            getDataList();
        }
    }

    /**
     * Swaps the helper only: no listener is registered and the product id is unchanged.
     */
    public void setMusicHelper(MusicHelper musicHelper) {
        this.musicHelper = musicHelper;
    }

    public void clearData() {
        dataList.clear();
    }

    /**
     * Walks every item: rows whose URL equals url are kept and the last of them is returned, while
     * all others are reset. Example: rows A, B, C with url B resets A and C and returns B; a URL
     * not in the list resets every row and returns null.
     */
    private MusicList.Item getPlayItem(String url) {
        MusicList.Item item = null;
        for (MusicList.Item it : dataList) {
            if (it.url.equals(url)) {
                item = it;
            } else {
                it.reset();
            }
        }

        return item;
    }

    /**
     * Each callback finds its row by URL, so rows of other tracks are reset as a side effect. The
     * adapter null checks cover callbacks arriving before onCreateScaffoldView builds the adapter,
     * since setMusicHelper can register the listener earlier.
     */
    private OnMusicPlayListener onMusicPlayListener = new OnMusicPlayListener() {
        @Override
        public void onPrepared(String url) {
            super.onPrepared(url);

            if (isAutoPlay) {
                musicHelper.start();
            }
        }

        @Override
        public void onStart(String url) {
            super.onStart(url);

            MusicList.Item item = getPlayItem(url);
            if (item != null) {
                item.isPlaying = musicHelper.isPlaying();
            }
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onPause(String url) {
            super.onPause(url);

            MusicList.Item item = getPlayItem(url);
            if (item != null) {
                item.isPlaying = musicHelper.isPlaying();
            }
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onReset(String url) {
            super.onReset(url);

            MusicList.Item item = getPlayItem(url);
            if (item != null) {
                item.isPlaying = musicHelper.isPlaying();
            }
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onPlayUpdate(String url, int position, int duration) {
            super.onPlayUpdate(url, position, duration);

            MusicList.Item item = getPlayItem(url);
            if (item != null) {
                // The position is shifted by one and then clamped to the duration: position 4998
                // with duration 5000 gives 4999, and position 5000 gives 5001, which is clamped to
                // 5000.
                item.currentPosition = position + 1;
                item.duration = duration;
                if (item.currentPosition >= item.duration) {
                    item.currentPosition = item.duration;
                }
            }
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onBufferingUpdate(String url, int buffer) {
            super.onBufferingUpdate(url, buffer);

            MusicList.Item item = getPlayItem(url);
            if (item != null) {
                item.buffer = buffer;
            }
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onCompletion(String url) {
            super.onCompletion(url);

            MusicList.Item item = getPlayItem(url);
            if (item != null) {
                item.isPlaying = musicHelper.isPlaying();
            }
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onLazyLoad() {
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    private void getDataList() {
        if (appObserver == null) {
            // The observer is built on the first request and reused for every later one.
            appObserver = new AppObserver2<BaseResult<MusicList>>(this) {
                @Override
                public void onResponse(BaseResult<MusicList> data) {
                    if (data.isSuccess()) {
                        showContentLayout();
                        // The list is cleared on every success, so a null payload or an empty rows
                        // field leaves it empty.
                        dataList.clear();
                        MusicList ml = data.getData();
                        if (ml != null) {
                            if (CommonUtil.unEmpty(ml.rows)) {
                                dataList.addAll(ml.rows);
                                // Re-links currentItem to the row whose URL the helper already
                                // holds, so a track that is still playing keeps its state after a
                                // reload.
                                currentItem = getPlayItem(musicHelper.getResource());
                                if (currentItem != null) {
                                    currentItem.isPlaying = musicHelper.isPlaying();
                                }
                            }
                        }
                        multiTypeAdapter.notifyDataSetChanged();

                        // A playFirst() call made while the list was empty is carried out here.
                        if (playFirst) {
                            playFirstInner();
                        }
                    } else {
                        // On failure the previous rows stay in dataList; only the layout switches,
                        // and the server message is shown as a toast.
                        showNetworkExceptionLayout();
                        ToastHelper.showToast(getContext(), data.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showNetworkExceptionLayout();
                }
            };
        }

        ProductIdParam param = new ProductIdParam();
        // Uses productId as it stands when this request is made.
        param.productId = productId;
        // The network call runs on the io scheduler and its results come back on the main thread,
        // where the observer updates views.
        productApi.getMusicList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    @Override
    public String getPageTitle() {
        return "商品列表-试听";
    }
}
