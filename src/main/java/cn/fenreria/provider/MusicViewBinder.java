/*
 * Renders a music list row with the track name, a play or pause icon and a read-only progress bar.
 * The holder keeps the item from its last bind. Its single click listener, attached once to the
 * play button in the constructor, passes that item to the binder's onClick, which does nothing
 * unless a subclass overrides it.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.MusicList;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.TimeUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MusicViewBinder extends ItemViewBinder<MusicList.Item, MusicViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected MusicViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music, parent, false);
        return new MusicViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull MusicViewBinder.ViewHolder holder, @NonNull MusicList.Item item) {
        holder.update(item);
    }

    public void onClick(MusicList.Item item) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView clickView;
        private TextView currentPositionView;
        private SeekBar seekBarView;
        private TextView durationView;
        private MusicList.Item item;

        /**
         * Created once per holder and reused across binds. It reads the item field at click time,
         * so a recycled holder reports whichever item was bound last.
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers taps that arrive before the first bind.
                if (item != null) {
                    MusicViewBinder.this.onClick(item);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        };

        public ViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.nameView);
            clickView = itemView.findViewById(R.id.clickView);
            clickView.setOnClickListener(onClickListener);

            currentPositionView = itemView.findViewById(R.id.currentPositionView);
            seekBarView = itemView.findViewById(R.id.seekBarView);
            durationView = itemView.findViewById(R.id.durationView);
            // The seek bar is made non-interactive, so it only displays playback progress and
            // cannot be dragged.
            seekBarView.setClickable(false);
            seekBarView.setEnabled(false);
            seekBarView.setSelected(false);
            seekBarView.setFocusable(false);
        }

        private void update(MusicList.Item item) {
            this.item = item;

            nameView.setText(item.name);
            // Both icons come from theme attributes: the pause icon while playing, the start icon
            // otherwise.
            if (item.isPlaying) {
                clickView.setImageResource(AppThemeUtils.getAttrId(clickView.getContext(), R.attr.musicPauseIcon));
            } else {
                clickView.setImageResource(AppThemeUtils.getAttrId(clickView.getContext(), R.attr.musicStartIcon));
            }
            currentPositionView.setText(TimeUtil.convertSsMm(item.currentPosition));
            durationView.setText(TimeUtil.convertSsMm(item.duration));
            seekBarView.setMax(100);

            // Progress is a percentage computed in float: a position of 30000 with a duration of
            // 120000 gives 25. Values of 100 or more are capped at 100. With a zero duration, a
            // positive position yields Infinity, which casts to Integer.MAX_VALUE and is then
            // capped to 100; a zero position yields NaN, which casts to 0.
            int position = (int) (item.currentPosition * 100f / item.duration);
            if (position >= 100) {
                position = 100;
            }
            seekBarView.setProgress(position);

            // The buffer value is passed straight through, so it is read on the same 0 to 100
            // scale set by setMax.
            seekBarView.setSecondaryProgress(item.buffer);
        }
    }
}
