/*
 * Registers no-more-data footer rows with the multitype adapter. The binder inflates
 * item_no_more_data and passes each bound NoMoreData, together with its single NomoreParam, to
 * NoMoreDataViewHolder.update.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.R;
import cn.fenreria.entity.NoMoreData;

import me.drakeet.multitype.ItemViewBinder;

public class  NomoreDataViewBinder extends ItemViewBinder<NoMoreData, NoMoreDataViewHolder> {
    /**
     * One instance is shared by every holder of this binder. It stays null with the no-argument
     * constructor, which means no styling is applied.
     */
    NomoreParam rect = null;

    public NomoreDataViewBinder() {
    }

    public NomoreDataViewBinder(NomoreParam rect) {
        this.rect = rect;
    }

    @Override
    protected NoMoreDataViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Not attached here, because RecyclerView adds the view to the parent itself.
        View itemView = inflater.inflate(R.layout.item_no_more_data, parent, false);
        return new NoMoreDataViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(NoMoreDataViewHolder holder, NoMoreData noMoreData) {
        holder.update(noMoreData,rect);
    }

    /**
     * Styling options read by NoMoreDataViewHolder.update, where 0 in a numeric field or a null
     * listener means "not set". Each builder method stores one value and returns this, so calls
     * chain, e.g. new NomoreParam().builderTextColor(c).builderTextSize(14).
     */
    public static class NomoreParam {
        public View.OnClickListener onClickListener;
        /**
         * Defaults to 0, which update treats as unset because it applies only sizes above zero.
         */
        public int textSize;
        public int textColor = 0;
        public int background = 0;
        public int height = 0;
        public int width = 0;

        public NomoreParam() {
        }

        public NomoreParam builderBackground(int color) {
            this.background = color;
            return this;
        }

        public NomoreParam builderTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public NomoreParam builderWidth(int width) {
            this.width = width;
            return this;
        }

        public NomoreParam builderHeight(int height) {
            this.height = height;
            return this;
        }

        public NomoreParam builderTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }
        public NomoreParam builderOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Sets the four numeric fields at once. textSize and the listener stay unset.
         */
        public NomoreParam(int width, int height, int background, int textColor) {
            this.width = width;
            this.height = height;
            this.background = background;
            this.textColor = textColor;
        }
    }
}
