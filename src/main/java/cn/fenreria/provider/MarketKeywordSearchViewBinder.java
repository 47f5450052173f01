/*
 * Renders keyword search results as rows whose market name has the current keyword highlighted,
 * with an optional favorite star. The holder is an inner class, so it reads the binder's
 * collection flag and calls the binder's getKeyWord, onItemClick and onItemCollect. Here those
 * return null or do nothing; a subclass overrides them to supply the keyword and react to taps.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.MarketKeywordSearchList;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MarketKeywordSearchViewBinder extends ItemViewBinder<MarketKeywordSearchList.Rows,
        MarketKeywordSearchViewBinder.ViewHolder> {
    /**
     * Only the value 1 makes the star visible. The flag is read at bind time, so set it before
     * rows are bound.
     */
    private int isShowCollection=0;
    public void setIsShowCollection(int isShowCollection) {
        this.isShowCollection = isShowCollection;
    }

    @NonNull
    @Override
    protected MarketKeywordSearchViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                        @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_keyword_search,parent,false);
        return new MarketKeywordSearchViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull MarketKeywordSearchViewBinder.ViewHolder holder,
                                    @NonNull MarketKeywordSearchList.Rows rows) {
        holder.update(rows);
    }

    public String getKeyWord(){
        return null;
    }

    /**
     * Both the row and its text view report a click with the text currently shown in the row,
     * trimmed, together with the row's data.
     */
    public  void  onItemClick(String keyWord,MarketKeywordSearchList.Rows row){};
    public  void  onItemCollect(MarketKeywordSearchList.Rows row){};
    public class ViewHolder extends RecyclerView.ViewHolder{
        private  LinearLayout rootView;
        private TextView textView;
        private ImageView collectIv;

        private ViewHolder(View itemView) {
            super(itemView);
            rootView =itemView.findViewById(R.id.rootLL);
            textView = itemView.findViewById(R.id.textView);
            collectIv=itemView.findViewById(R.id.iv_collect);
        }

        private void update(MarketKeywordSearchList.Rows item){
            if(isShowCollection==1){
                collectIv.setVisibility(View.VISIBLE);
            }
            String keyWord = getKeyWord();
            // Colors occurrences of the keyword inside the market name. The keyword comes from
            // getKeyWord, which is null unless overridden.
            CommonUtil.setSpan(textView,item.marketName, keyWord, R.color.c10A1FF);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(textView.getText().toString().trim(),item);
                    // Any Throwable from the click-tracking call is caught and ignored, so
                    // tracking cannot interrupt the click itself.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            // The text view gets its own listener with the same behavior, so taps that land on the
            // text also reach onItemClick.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(textView.getText().toString().trim(),item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            // A positive fav_id shows the filled star; zero or a negative value shows the empty
            // one.
            collectIv.setImageResource(item.fav_id > 0 ?  R.drawable.sc_splby_star_2 : R.drawable.sc_splby_starkong_3);
            collectIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Receives the whole row, including its fav_id.
                    onItemCollect(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }
}
