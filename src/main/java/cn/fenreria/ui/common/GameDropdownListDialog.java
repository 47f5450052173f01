package cn.fenreria.ui.common;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.provider.GameBeanViewBinder;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Drop-down grid of games under a title bar. Tapping a game marks it as the only selected one,
 * closes the list and hands the game to the listener. The list passed in is shown as it is, so a
 * caller that refills it calls notifyDataSetChanged.
 */
public class GameDropdownListDialog extends DropdownListDialog<GameTypeResult> {

    private final List<GameTypeResult> gameList;
    private final MultiTypeAdapter adapter;

    public GameDropdownListDialog(Context context, OnActionListener<GameTypeResult> onActionListener, List<GameTypeResult> gameList) {
        super(context, onActionListener);
        this.gameList = gameList;
        setContentView(R.layout.popuwindow_list);

        RecyclerView recyclerView = findViewById(R.id.popup_window_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new MultiTypeAdapter(gameList);
        adapter.register(GameTypeResult.class, new GameBeanViewBinder(position -> {
            cancel();
            if (onActionListener != null && position >= 0 && position < this.gameList.size()) {
                onActionListener.onSelect(this.gameList.get(position));
            }
        }));
        recyclerView.setAdapter(adapter);

        // The dimmed area under the list closes it.
        View shadeView = findViewById(R.id.popup_window_view);
        if (shadeView != null) {
            shadeView.setOnClickListener(v -> {
                cancel();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {
                }
            });
        }
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
