/*
 * Lists plain strings as tappable rows with an icon and a name, and reports the tapped row's
 * position to an IDialogListener passed in at construction. onBindViewHolder sets the name, hides
 * the checked mark and installs a click listener. The listener may be null, in which case taps are
 * only tracked.
 */
package cn.fenreria.provider;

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
import cn.fenreria.interfaze.IDialogListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SearchBeanViewBinder extends ItemViewBinder<String, SearchBeanViewBinder.ViewHolder> {
    private IDialogListener iDialogListener;

    public SearchBeanViewBinder(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_game_bean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        ImageUtil.loadImage(holder.gameIconIv, "");
        // The listener is replaced on each bind and looks up the position through getPosition at
        // tap time, so it reports the holder's current position rather than the one it had when
        // bound.
        holder.itemView.setOnClickListener(v -> {
            if (iDialogListener != null) iDialogListener.callBack(getPosition(holder));
            // Any Throwable from the tracking call is swallowed, so it cannot interrupt the tap.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        // The checked mark is hidden on every bind with GONE, so it takes no space in the row.
        holder.gameCheckedImage.setVisibility(View.GONE);
        CommonUtil.setTextViewContent(holder.gameNameTv, item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.game_icon_iv)
        ImageView gameIconIv;
        @BindView(R.id.game_name_tv)
        TextView gameNameTv;
        @BindView(R.id.game_checked_image)
        ImageView gameCheckedImage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
