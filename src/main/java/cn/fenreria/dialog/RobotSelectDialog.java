package cn.fenreria.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.event.CheckUpdateEvent;
import cn.fenreria.event.GameTypeEvent;
import cn.fenreria.provider.GameSteamBeanViewBinder;
import cn.fenreria.ui.common.DropdownDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Drop-down of the inventory screen listing the games, each opening the list of its Steam robots
 * (accounts). While it shows, the rows' taps (CheckUpdateEvent) are turned into GameTypeEvents for
 * the screen: a game tap opens that game's robots and posts type 1 with the game's position, a
 * robot tap posts type 2 with the open game's position and the robot's position.
 */
public class RobotSelectDialog extends DropdownDialog {

    private final List<GameTypeResult> games = new ArrayList<>();
    private final MultiTypeAdapter adapter;
    private int gamePosition = -1;

    public RobotSelectDialog(Context context) {
        super(context);
        setContentView(R.layout.popuwindow_list);

        RecyclerView recyclerView = findViewById(R.id.popup_window_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MultiTypeAdapter(games);
        adapter.register(GameTypeResult.class, new GameSteamBeanViewBinder());
        recyclerView.setAdapter(adapter);

        // The dimmed area under the list closes it.
        View shadeView = findViewById(R.id.popup_window_view);
        if (shadeView != null) {
            shadeView.setOnClickListener(v -> hide());
        }
        setOnStateListener(new OnStateListener() {
            @Override
            public void onShow() {
                if (!EventBus.getDefault().isRegistered(RobotSelectDialog.this)) {
                    EventBus.getDefault().register(RobotSelectDialog.this);
                }
            }

            @Override
            public void onHide() {
                EventBus.getDefault().unregister(RobotSelectDialog.this);
            }
        });
    }

    public void setData(List<GameTypeResult> data) {
        games.clear();
        if (data != null) {
            games.addAll(data);
        }
        refresh();
    }

    public void showAsDropDown(View anchor) {
        show(anchor);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void hide() {
        cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRowClicked(CheckUpdateEvent event) {
        if (event.getUpdate() == 1) {
            int position = event.getParentPosition();
            if (position < 0 || position >= games.size()) {
                return;
            }
            for (int i = 0; i < games.size(); i++) {
                games.get(i).setShow(i == position && event.isShow());
            }
            gamePosition = position;
            refresh();
            EventBus.getDefault().post(new GameTypeEvent(1, position, -1, position, -1));
        } else if (event.getUpdate() == 2 && gamePosition != -1) {
            EventBus.getDefault().post(new GameTypeEvent(2, gamePosition, event.getChildPosition(), gamePosition, event.getChildPosition()));
        }
    }
}
