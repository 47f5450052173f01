/*
 * Shows game types as icon-and-name cells where tapping one makes it the only selected entry. Each
 * bind loads the icon and sets a click listener. The listener clears isSelected on every adapter
 * item, sets it on the tapped item, passes the holder's position to the dialog listener and
 * redraws the list. On each bind the name view's selected state follows the item's flag.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.interfaze.IDialogListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class GameBeanViewBinder extends ItemViewBinder<GameTypeResult, GameBeanViewBinder.ViewHolder> {

    /**
     * Receives the adapter position of each tapped entry.
     */
    private IDialogListener iDialogListener;

    public GameBeanViewBinder(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @NonNull
    @Override
    protected GameBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_game_bean, parent, false);
        return new GameBeanViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull GameBeanViewBinder.ViewHolder holder, @NonNull GameTypeResult item) {
        Context context = holder.itemView.getContext();
        // For the entry with this fixed name, getAppIconSelect holds a drawable resource id as a
        // string, which is parsed to an int for Glide. A non-numeric value throws
        // NumberFormatException. All other entries load their circular icon url.
        if (item.getAppName().equals("全部游戏")) {
            RequestOptions requestOptions = new RequestOptions().centerInside();
            Glide.with(context).load(Integer.parseInt(item.getAppIconSelect())).apply(requestOptions).into(holder.gameIconIv);
        } else {
            ImageUtil.loadImageWithCenterInside(holder.gameIconIv, item.getAppIconCircular());
        }

        // Each bind replaces the listener, so it captures the current item and holder.
        holder.itemView.setOnClickListener(view -> {
            //先将所有item的isSelected设置为false
            List<?> items = getAdapter().getItems();
            // Unchecked cast: every adapter item must be a GameTypeResult, or the loop throws
            // ClassCastException.
            for (GameTypeResult item1 : (List<GameTypeResult>) items) {
                item1.setSelected(false);
            }
            //将当前点击的item的isSelected设置为true
            item.setSelected(true);
            // getPosition is read at tap time, so it reflects the holder's current place in the
            // adapter.
            iDialogListener.callBack(getPosition(holder));

            // A full refresh rebinds every row, so the previously selected name view loses its
            // selected state.
            getAdapter().notifyDataSetChanged();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
        // The state is set to true or false on every bind, so recycled views never keep an old
        // selection.
        holder.gameNameTv.setSelected(item.isSelected());
        CommonUtil.setTextViewContent(holder.gameNameTv, item.getAppName());
    }


    /**
     * ButterKnife.bind fills these package-private fields through the generated binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.game_icon_iv)
        ImageView gameIconIv;
        @BindView(R.id.game_name_tv)
        TextView gameNameTv;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
