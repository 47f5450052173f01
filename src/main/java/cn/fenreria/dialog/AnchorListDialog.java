package cn.fenreria.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.event.CheckGameEvent;
import cn.fenreria.event.CheckedGameEvent;
import cn.fenreria.event.GameCheckedEvent;
import cn.fenreria.provider.GameBeanViewBinder;
import cn.fenreria.ui.common.DropdownDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Drop-down grid of games shown under an anchor view. Tapping a game marks it as the only selected
 * one, closes the list and posts the pick, as the game's position in the list, with the event of
 * the screen that opened it. The screen says which one it is with setMode, setType or setPosition:
 * 1 the market (CheckedGameEvent), 2 the items on sale (CheckGameEvent), 4 the inventory
 * (GameCheckedEvent). Any other value posts nothing.
 */
public class AnchorListDialog extends DropdownDialog {

    private final List<GameTypeResult> games = new ArrayList<>();
    private final MultiTypeAdapter adapter;
    private int mode;

    public AnchorListDialog(Context context) {
        super(context);
        setContentView(R.layout.popuwindow_list);

        RecyclerView recyclerView = findViewById(R.id.popup_window_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new MultiTypeAdapter(games);
        adapter.register(GameTypeResult.class, new GameBeanViewBinder(this::onGamePicked));
        recyclerView.setAdapter(adapter);

        // The dimmed area under the list closes it.
        View shadeView = findViewById(R.id.popup_window_view);
        if (shadeView != null) {
            shadeView.setOnClickListener(v -> cancel());
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setType(int type) {
        setMode(type);
    }

    public void setPosition(int position) {
        setMode(position);
    }

    public void setData(List<GameTypeResult> data) {
        games.clear();
        if (data != null) {
            games.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void setGames(List<GameTypeResult> data) {
        setData(data);
    }

    public void showAsDropDown(View anchor) {
        show(anchor);
    }

    public void showAt(View anchor) {
        show(anchor);
    }

    private void onGamePicked(int position) {
        cancel();
        if (position < 0 || position >= games.size()) {
            return;
        }
        for (int i = 0; i < games.size(); i++) {
            games.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        switch (mode) {
            case 1:
                EventBus.getDefault().post(new CheckedGameEvent(position));
                break;
            case 2:
                EventBus.getDefault().post(new CheckGameEvent(position));
                break;
            case 4:
                EventBus.getDefault().post(new GameCheckedEvent(position));
                break;
            default:
                break;
        }
    }
}
