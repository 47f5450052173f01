/*
 * Renders the header of a fishpond post on the detail page. The shared
 * FishpondItemHeaderViewHolder fills the avatar, name, description, image, item grid and like or
 * status controls, and this subclass adds a comment-count line. The controller and screen width
 * are stored at construction and passed into every holder the binder creates.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.ui.fishpond.FishpondController;

import me.drakeet.multitype.ItemViewBinder;

public class FishpondDetailHeadViewBinder extends ItemViewBinder<FishpondItemDetail, FishpondDetailHeadViewBinder.ViewHolder> {

    private FishpondController fishpondController;

    private int screenWidth;

    public FishpondDetailHeadViewBinder(FishpondController fishpondController, int screenWidth) {
        this.screenWidth = screenWidth;
        this.fishpondController = fishpondController;
    }

    @NonNull
    @Override
    protected FishpondDetailHeadViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_fish_pond_detail_head, parent, false);
        return new FishpondDetailHeadViewBinder.ViewHolder(rootView, fishpondController, screenWidth);
    }

    @Override
    protected void onBindViewHolder(@NonNull FishpondDetailHeadViewBinder.ViewHolder holder, @NonNull FishpondItemDetail item) {
        holder.update(item);
    }


    /**
     * Static, unlike the other binders' holders, because nothing here calls back into the
     * enclosing binder.
     */
    public static class ViewHolder extends FishpondItemHeaderViewHolder {

        private TextView commentCountView;

        public ViewHolder(@NonNull View rootView, FishpondController fishpondController, int screenWidth) {
            super(rootView, fishpondController, screenWidth);
            commentCountView = rootView.findViewById(R.id.commentCountView);
        }

        public void update(FishpondItemDetail item) {
            // The base update runs first so the shared views are filled. The count is then shown
            // as the number followed by a label, e.g. commentCount 5 shows "5" with the label text
            // appended.
            super.update(item);
            commentCountView.setText(item.commentCount + "条评论");
        }
    }

}
