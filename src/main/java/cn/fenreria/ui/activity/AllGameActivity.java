/*
 * Shows every game category from the mall API in a four-column grid. initData builds the shared
 * item list, the adapter and the API client, and passes the optional "type" extra to the cell
 * binder. initView uses those objects to set up the toolbar and grid and then starts the request,
 * so initData has to run first. The response arrives on the main thread and is copied into the
 * same item list before the adapter is told to redraw.
 */
package cn.fenreria.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IMallRequest;
import cn.fenreria.provider.GameCategoryViewBinder;
import cn.fenreria.view.DividerGridItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AllGameActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.game_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    MultiTypeAdapter gameAdapter;
    /**
     * The adapter holds this exact list, so refreshes must change it in place rather than replace
     * it.
     */
    Items gameItems;
    IMallRequest mallRequest;
    String gameType;

    @Override
    public void initData() {
        super.initData();

        gameItems = new Items();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // With no extras, gameType stays null and the binder receives null.
            gameType = getIntent().getExtras().getString("type");
        }
        gameAdapter = new MultiTypeAdapter(gameItems);
        gameAdapter.register(GameTypeResult.class, new GameCategoryViewBinder(this, gameType));

        mallRequest = HttpUtil.getInstance().createApi(IMallRequest.class);
    }

    @Override
    public void initView() {
        super.initView();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("全部游戏");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        recyclerView.setAdapter(gameAdapter);
        loadAllGames();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_game;
    }

    private void loadAllGames(){
        // The request runs on an io thread and delivers to the main thread, because onGamesLoaded
        // touches the adapter. addHttpRequest keeps the subscription, and HttpError receives
        // failures.
        addHttpRequest(mallRequest.getAllGames().subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result->onGamesLoaded(result), new HttpError()));
    }

    private void onGamesLoaded(BaseResult<List<GameTypeResult>> result) throws Exception {
        // A response without success leaves the current grid untouched.
        if(result.isSuccess()){
            gameItems.clear();
            gameItems.addAll(result.getData());
            // Drops any category whose app name equals one fixed string, ignoring case, before the
            // grid is redrawn.
            for (int i = 0; i < gameItems.size(); i++) {
                GameTypeResult type = (GameTypeResult) gameItems.get(i);
                if(type.getApp_name().equalsIgnoreCase("pubg")){
                    gameItems.remove(i);
                }
            }
            gameAdapter.notifyDataSetChanged();
        }
    }
}
