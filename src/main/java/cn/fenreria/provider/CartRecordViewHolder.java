/*
 * Shows browsed-product records as rows with an image, name, sale count, price, tags and a date
 * marker. update parses the record's "yyyy-MM-dd" date into a day and month label, or shows
 * today's label when the date equals today's formatted date. Taps go to the binder's onClick hook
 * with the item currently bound to the holder, then to the click-tracking probe.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.CartRecordInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.TagLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class CartRecordViewHolder extends ItemViewBinder<CartRecordInfo.Products, CartRecordViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view=layoutInflater.inflate(R.layout.item_cart_record, viewGroup, false);
        return new ViewHolder(this, view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CartRecordInfo.Products products) {
        viewHolder.update(products);
    }

    /**
     * An empty hook; a subclass overrides it to react to taps. The holder passes in the item it
     * last bound.
     */
    public void onClick(View view, CartRecordInfo.Products item){}

    static class ViewHolder extends RecyclerView.ViewHolder{
        private CartRecordInfo.Products item;
        private ImageView footMarkTimeView;
        private TextView monthView;
        private TextView dayView;
        private ImageView imageView;
        private TextView nameView;
        private TextView scaleCountView;
        private TextView priceView;
        private TagLayout tagLayout;
        private View spaceView;
        /**
         * The binder is passed in explicitly because ViewHolder is a static nested class. The
         * listener reads the item field when the tap happens, so it always sees the latest bind.
         */
        public ViewHolder(CartRecordViewHolder viewHolder, View itemView){
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.onClick(view, item);
                    try {
                        // Any Throwable from tracking is swallowed, so a tracking failure can
                        // never break the click.
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    }catch (Throwable throwable){}
                }
            });
            footMarkTimeView = itemView.findViewById(R.id.footMarkTimeView);
            monthView =  itemView.findViewById(R.id.monthView);
            dayView =  itemView.findViewById(R.id.dayView);
            imageView =  itemView.findViewById(R.id.imageView);
            nameView =  itemView.findViewById(R.id.nameView);
            scaleCountView =  itemView.findViewById(R.id.scaleCountView);
            priceView =  itemView.findViewById(R.id.priceView);
            tagLayout = itemView.findViewById(R.id.tagLayout);
            spaceView = itemView.findViewById(R.id.spaceView);
        }

        public void update(CartRecordInfo.Products item){
            this.item = item;
            ImageUtil.loadImage(imageView, item.iconUrl);
            CommonUtil.setTextInvisible(nameView, item.name);
            CommonUtil.setTextInvisible(scaleCountView, item.saleCount);

            CommonUtil.setTextInvisible(priceView, item.minPrice);
            tagLayout.setTagData(item.markColor, item.tagList);

            // With no date, the whole marker column and the spacer are hidden, and the method
            // returns before any parsing.
            if (TextUtils.isEmpty(item.date)){
                monthView.setVisibility(View.INVISIBLE);
                dayView.setVisibility(View.INVISIBLE);
                footMarkTimeView.setVisibility(View.INVISIBLE);
                spaceView.setVisibility(View.GONE);
                return;
            }

            // The first adapter position gets no top spacer, so a gap appears only between
            // records.
            spaceView.setVisibility(getAdapterPosition() != 0 ? View.VISIBLE : View.GONE);

            footMarkTimeView.setVisibility(View.VISIBLE);
            // Texts are cleared before parsing, so on a parse failure the row shows the marker
            // icon with blank day and month instead of stale values.
            dayView.setText("");
            monthView.setText("");
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                Date baseDate = format.parse(item.date);

                Long systemMillis = System.currentTimeMillis();
                Date systemDate = new Date(systemMillis);
                String systemString = format.format(systemDate);

                calendar.setTime(baseDate);
                // Calendar.MONTH is zero-based, hence the +1; March gives 3 and is shown as "3月".
                int month = calendar.get(Calendar.MONTH)+1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // This compares strings, so only a date written exactly in yyyy-MM-dd form with
                // zero padding can match "today". An unpadded value still parses, but it falls to
                // the day-and-month branch.
                if (systemString.equals(item.date)){
                    dayView.setText("今天");
                    dayView.setVisibility(View.VISIBLE);
                    monthView.setVisibility(View.INVISIBLE);
                }else{
                    // The day is zero-padded to two digits, so day 5 shows as "05".
                    dayView.setText(String.format("%02d",day));
                    dayView.setVisibility(View.VISIBLE);

                    monthView.setText(month+"月");
                    monthView.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }
}
