/*
 * Lists games as selectable rows and highlights the stored default game. A tap from a logged-out
 * user opens LoginActivity and changes nothing. Otherwise the game becomes the default in
 * UserInfoManager, a ChangeGameEvent is posted on the default EventBus, and the hosting
 * AllGameActivity is finished. Binding re-reads the stored default app id for every row, so
 * highlighting follows the latest choice whenever rows are rebound.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemAllGameBinding;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.event.ChangeGameEvent;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.market.AllGameActivity;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class GameCategoryViewBinder extends ItemViewBinder<GameTypeResult, GameCategoryViewBinder.ViewHolder> {

    /**
     * Used to start activities and cast to AllGameActivity when a game is chosen, so a logged-in
     * tap requires this context to be an AllGameActivity.
     */
    Context mContext;
    /**
     * Only its emptiness is checked; any non-empty value turns highlighting off for every row.
     */
    String type;

    public GameCategoryViewBinder(Context mContext, String type) {
        this.mContext = mContext;
        this.type = type;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemAllGameBinding binding = ItemAllGameBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GameTypeResult gameTypeResult) {
        viewHolder.update(gameTypeResult);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAllGameBinding viewBinding;
        /**
         * The name view's colors as inflated, kept so that a recycled holder can drop the
         * highlight color.
         */
        private ColorStateList defaultNameColors;

        ViewHolder(ItemAllGameBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.defaultNameColors = viewBinding.tvNameE.getTextColors();
        }

        public void update(GameTypeResult gameTypeResult) {
            viewBinding.getRoot().setOnClickListener(v -> {
                // Logged-out tap: open login, track the click and return before any default game
                // or event is touched.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable e){}
                    return;
                }
                // The event carries name, position and app id. The default game is stored before
                // posting, so a subscriber reading UserInfoManager during delivery sees the new
                // choice.
                ChangeGameEvent event = new ChangeGameEvent();
                event.setGameName(gameTypeResult.getAppName());
                event.setPosition(getPosition());
                event.setAppId(gameTypeResult.getAppId());
                UserInfoManager.getInstance().setDefaultGame(gameTypeResult.getAppName());
                UserInfoManager.getInstance().setDefaultGameAppId(gameTypeResult.getAppId());
                EventBus.getDefault().post(event);

                ((AllGameActivity) mContext).finish();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e){}
            });

            // Highlight needs a stored default id above zero that equals this row's id and an
            // empty type, e.g. stored 7 and row 7 with type null is highlighted, but with type "x"
            // it keeps the default colors.
            if (UserInfoManager.getInstance().getDefaultGameAppId() > 0 && UserInfoManager.getInstance().getDefaultGameAppId() == gameTypeResult.getAppId() && TextUtils.isEmpty(type)) {
                viewBinding.tvNameE.setTextColor(viewBinding.tvNameE.getContext().getResources().getColor(R.color.c10A1FF));
            } else {
                viewBinding.tvNameE.setTextColor(defaultNameColors);
            }

            viewBinding.tvNameE.setText(gameTypeResult.getAppName());
            // Loads the game's circular icon url into the row icon.
            ImageUtil.loadImage(viewBinding.ivIcon, gameTypeResult.getAppIconCircular());
        }
    }
}
