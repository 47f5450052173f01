/*
 * Inflates a static header row for the fish pond classification list and reports taps on it. The
 * bound string is not used. Each bind attaches a click listener that passes the row's current
 * layout position to the listener given to the constructor, and nothing happens when that listener
 * is null.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

/***
 * item_pond_classify_header
 */
public class FishPondClassifyHeaderBeanViewBinder extends ItemViewBinder<String, FishPondClassifyHeaderBeanViewBinder.ViewHolder> {

    /**
     * May be null; taps are then ignored.
     */
    OnRecyclerItemClickListener itemClickListener;

    public FishPondClassifyHeaderBeanViewBinder(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View viewBinding = inflater.inflate(R.layout.item_pond_classify_header,parent,false);
       return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, String s) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    // The position is read when the tap happens, so it stays correct after items
                    // are inserted or moved.
                    itemClickListener.onItemClicked(holder.getLayoutPosition());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
