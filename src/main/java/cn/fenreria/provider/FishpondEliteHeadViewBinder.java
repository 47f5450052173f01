/*
 * Renders a post in the elite list. The shared header holder fills in the post itself, and below
 * it a nested non-scrolling list shows up to three comments. When commentCount is above three, a
 * "view all" text row follows them. A tap on a comment, on the "view all" row or on the
 * empty-comment area calls goFishPondItemDetailActivity with the holder's adapter position. That
 * method is empty here for subclasses to override. update rebuilds the nested list on every bind
 * and switches between the list and the empty-comment layout.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.ui.fishpond.FishpondController;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class FishpondEliteHeadViewBinder extends ItemViewBinder<FishpondItemDetail, FishpondEliteHeadViewBinder.ViewHolder> {


    /**
     * Hook that receives the outer list position of the tapped post; it does nothing unless a
     * subclass overrides it.
     */
    public void goFishPondItemDetailActivity(int position) {
    }

    private FishpondController fishpondController;

    private int screenWidth;

    public FishpondEliteHeadViewBinder(FishpondController fishpondController, int screenWidth) {
        this.screenWidth = screenWidth;
        this.fishpondController = fishpondController;
    }

    @NonNull
    @Override
    protected FishpondEliteHeadViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_fish_pond_elite_head, parent, false);
        return new FishpondEliteHeadViewBinder.ViewHolder(rootView, fishpondController, screenWidth);
    }

    @Override
    protected void onBindViewHolder(@NonNull FishpondEliteHeadViewBinder.ViewHolder holder, @NonNull FishpondItemDetail item) {
        holder.update(item);
    }


    /**
     * Non-static so the click listeners and nested binders can call the enclosing binder's
     * goFishPondItemDetailActivity.
     */
    public class ViewHolder extends FishpondItemHeaderViewHolder {

        /**
         * Backing list for the nested adapter, mixing CommentRows with at most one String. The
         * adapter routes each element to the binder registered for its class.
         */
        private ArrayList<Object> dataList = new ArrayList<>();
        private RecyclerView replyRecyclerView;
        private LinearLayout commentLayout;
        /**
         * Last bound post; null until update runs, which guards the empty-area click.
         */
        private FishpondItemDetail fishpondItemDetail;
        private MultiTypeAdapter multiTypeAdapter;

        public ViewHolder(@NonNull View rootView, FishpondController fishpondController, int screenWidth) {
            super(rootView, fishpondController, screenWidth);
            commentLayout = rootView.findViewById(R.id.commentLayout);

            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fishpondItemDetail != null) {
                        // getAdapterPosition is this post's position in the outer list and can be
                        // RecyclerView.NO_POSITION (-1) while the holder is being removed or
                        // rebound.
                        goFishPondItemDetailActivity(getAdapterPosition());
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            multiTypeAdapter = new MultiTypeAdapter(dataList);
            // Inside these anonymous binders, getAdapterPosition resolves to this outer holder.
            // Tapping any comment or the "view all" row therefore reports the post's position, not
            // the inner row's.
            multiTypeAdapter.register(FishpondItemDetail.CommentRows.class, new FishpondEliteCommentViewBinder() {
                @Override
                public void onItemClick(FishpondItemDetail.CommentRows item) {
                    super.onItemClick(item);
                    goFishPondItemDetailActivity(getAdapterPosition());
                }
            });
            multiTypeAdapter.register(String.class, new FishPondMoreCommentReplyViewBinder() {
                @Override
                public void onItemClick() {
                    super.onItemClick();
                    goFishPondItemDetailActivity(getAdapterPosition());
                }
            });

            replyRecyclerView = rootView.findViewById(R.id.replyRecyclerView);
            // Vertical scrolling is off so the nested list lays out all its rows and drags go to
            // the outer list.
            replyRecyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            replyRecyclerView.setAdapter(multiTypeAdapter);
        }

        @Override
        public void update(FishpondItemDetail item) {
            super.update(item);
            this.fishpondItemDetail = item;
            // Cleared on every bind so a recycled holder does not keep comments from the previous
            // post.
            this.dataList.clear();
            if (CommonUtil.unEmpty(item.commentRows)) {
                // Example: five comment rows with commentCount 5 give three comments followed by
                // the "view all 5" string, while commentCount 3 adds no string. The extra row
                // depends on commentCount, not on how many rows arrived. No comment rows means no
                // extra row, whatever commentCount is.
                for (int i = 0; i < item.commentRows.size() && i < 3; i++) {
                    dataList.add(item.commentRows.get(i));
                }

                if (item.commentCount > 3) {
                    dataList.add("查看全部" + item.commentCount + "条回复");
                }
            }

            // With rows, the list is shown and refreshed and the empty-comment layout is hidden.
            // Without rows, the list is hidden and the tappable empty-comment layout is shown
            // instead.
            if (dataList.size() > 0) {
                replyRecyclerView.setVisibility(View.VISIBLE);
                multiTypeAdapter.notifyDataSetChanged();

                commentLayout.setVisibility(View.GONE);
            } else {
                replyRecyclerView.setVisibility(View.GONE);
                commentLayout.setVisibility(View.VISIBLE);
            }
        }

    }

}
