/*
 * Shows the full list of game categories in a four-column grid. initData builds the item list and
 * adapter, reads the optional "type" extra and hands it to each category cell's binder, and
 * creates the mall API client. initView then wires the toolbar and grid and starts the fetch.
 * loadAllGames runs the request on the io scheduler and handles the reply on the main thread. It
 * replaces the list contents, removes entries named "pubg" by index and redraws.
 */
package cn.fenreria.ui.homepage;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IMallRequest;
import cn.fenreria.provider.GameCategoryViewBinder;
import cn.fenreria.view.GridItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AllGameActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Items items;
    MultiTypeAdapter adapter;
    IMallRequest mallRequest;
    /**
     * Stays an empty string when the activity is started without extras; HomeFragment passes
     * "home" here from its fourth game shortcut.
     */
    String gameType = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    public void initData() {
        this.items = new Items();

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getString returns null when the key is absent, and that null is then passed
            // on to the binder.
            gameType = getIntent().getExtras().getString("type");
        }

        this.adapter = new MultiTypeAdapter(items);
        // The adapter picks a binder by the item's class, so GameTypeResult must be registered
        // before any result is shown.
        adapter.register(GameTypeResult.class, new GameCategoryViewBinder(this, gameType));

        mallRequest = HttpUtil.getInstance().createApi(IMallRequest.class);
    }

    @Override
    public void initView() {

        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("全部游戏");
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.recyclerView.addItemDecoration(new GridItemDecoration(this));
        this.recyclerView.setAdapter(adapter);

        // 加载全部游戏
        loadAllGames();
    }

    private void loadAllGames() {

        // The subscription is handed to addHttpRequest; a failed request goes to HttpError and
        // leaves the grid as it was.
        addHttpRequest(mallRequest.getAllGames().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {

                    if (result.isSuccess()) {
                        // Clearing first makes a repeated load replace the list rather than append
                        // to it.
                        items.clear();
                        items.addAll(result.getData());

                        for (int i=0; i<items.size(); i++) {
                            if (((GameTypeResult)items.get(i)).getApp_name().equalsIgnoreCase("pubg")) {
                                items.remove(i);
                            }
                        }

                        // A full redraw, since the list was cleared, refilled and cut down in
                        // place.
                        adapter.notifyDataSetChanged();
                    }

                }, new HttpError()));
    }
}
