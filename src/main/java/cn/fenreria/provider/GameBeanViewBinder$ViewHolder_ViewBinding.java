/*
 * ButterKnife binding for GameBeanViewBinder.ViewHolder. The constructor finds the icon and name
 * views in source and assigns them to the holder, and unbind sets both back to null. Only one
 * unbind is allowed, because the first call clears target.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class GameBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private GameBeanViewBinder.ViewHolder target;

    public GameBeanViewBinder$ViewHolder_ViewBinding(GameBeanViewBinder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.game_icon_iv, "field 'gameIconIv'", ImageView.class);
        target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.game_name_tv, "field 'gameNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GameBeanViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameIconIv = null;
        target.gameNameTv = null;
    }
}
