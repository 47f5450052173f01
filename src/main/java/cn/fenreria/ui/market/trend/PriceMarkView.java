/*
 * Draws the chart's tap marker: for the highlighted x it collects the y value of every line data
 * set that has a point at exactly that x and writes them as rows into one multi-line TextView.
 * getMultiType compares the underscore-separated labels of the first two data sets to decide
 * whether the lines differ by goods, by year or by price kind. refreshContent formats and orders
 * the rows by that result. The marker holds the same LineData object the activity adds to and
 * removes from, so each refresh sees the sets present at that moment; draw and getOffset keep the
 * box beside the point.
 */
package cn.fenreria.ui.market.trend;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.mvp.trend.PriceTrend;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.SpannableUtil;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PriceMarkView extends MarkerView {
    /**
     * Field initializers run after the super constructor has inflated the marker layout, so this
     * lookup finds the inflated TextView.
     */
    private TextView textView = findViewById(R.id.textView);
    private LineData lineData;
    /**
     * Side length in pixels of the square colour swatch drawn before each goods or year row.
     */
    int width;

    public PriceMarkView(LineData lineData, Context context){
        super(context, R.layout.item_price_marker);
        textView.setBackground(AppThemeUtils.getAttrDrawable(context,R.attr.rc6BgColor0));
        textView.setGravity(Gravity.LEFT);

        textView.setTextColor(AppThemeUtils.getColor(context,R.attr.textColor2));
        textView.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_9),
                getResources().getDimensionPixelSize(R.dimen.dp_7),
                getResources().getDimensionPixelSize(R.dimen.dp_6),
                getResources().getDimensionPixelSize(R.dimen.dp_7));

        this.lineData = lineData;
        width = getResources().getDimensionPixelSize(R.dimen.dp_6);

    }

    /**
     * Only the first two sets are compared. With no sets or a single set it returns TYPE_PRICE. A
     * different first label segment means TYPE_GOODS, and a different second segment means
     * TYPE_YEAR. Otherwise it returns TYPE_PRICE. For example, labels "a_10_1" and "a_11_1" share
     * "a" but differ in "10"/"11", which gives TYPE_YEAR.
     */
    private PriceTrend.ChooseType getMultiType(){
        List<ILineDataSet> lineDataSets = lineData.getDataSets();
        if(lineDataSets == null || lineDataSets.size()==1){
            return PriceTrend.ChooseType.TYPE_PRICE;
        }else{
            String[] split = lineDataSets.get(0).getLabel().split("_");
            if(1<lineDataSets.size()){
                String[] split1 = lineDataSets.get(1).getLabel().split("_");
                if(!split[0].equals(split1[0])){
                    return PriceTrend.ChooseType.TYPE_GOODS;
                }else{
                    if(!split[1].equals(split1[1])){
                        return PriceTrend.ChooseType.TYPE_YEAR;
                    }else{
                        return PriceTrend.ChooseType.TYPE_PRICE;
                    }
                }
            }else{
                return PriceTrend.ChooseType.TYPE_PRICE;
            }
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        List<ILineDataSet> lineDataSets = lineData.getDataSets();
        PriceTrend.ChooseType multiType = getMultiType();
        SparseArray<String> array = new SparseArray<>();
        SparseIntArray colorArray = new SparseIntArray();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int minYear = Integer.MAX_VALUE;
        for (int index = 0;index<lineDataSets.size();index++){
            ILineDataSet set = lineDataSets.get(index);
            if(set!=null){
                // CLOSEST returns the nearest entry even when it is not at this x. The x check
                // below therefore drops sets with no point here: tapping x=30 on a set with points
                // at 20 and 40 skips that set.
                int entryIndex = set.getEntryIndex(e.getX(), 0, DataSet.Rounding.CLOSEST);
                if(entryIndex<0 || entryIndex >= set.getEntryCount()||set.getEntryForIndex(entryIndex).getX() != e.getX()){
                    continue;
                }

                // Goods rows are appended at once in data-set order. Year and price rows are first
                // buffered in array/colorArray under a slot number and emitted in a fixed order
                // after the loop.
                switch (multiType){
                    case TYPE_GOODS:
                        if(builder.length()>0){
                            builder.append("\n");
                        }

                        builder.append(SpannableUtil.addDrawable(ImageUtil.generateGradientDrawable(1, set.getColor(), width, width),
                                "￥"+ MoneyFormatUtils.formatAmount(set.getEntryForIndex(entryIndex).getY())));
                        break;
                    case TYPE_YEAR:
                        // The year is the text between the first and last underscore; if it does
                        // not parse, year stays 0.
                        String substring = set.getLabel().substring(set.getLabel().indexOf("_")+1,set.getLabel().lastIndexOf("_"));
                        int year = 0;
                        try {
                            year = Integer.parseInt(substring);
                        }catch (NumberFormatException excepiton){

                        }

                        if(minYear>year){
                            minYear = year;
                        }

                        // Three consecutive years land in distinct slots: years 10, 11 and 12 go
                        // to slots 1, 2 and 0. A later set with the same slot overwrites an
                        // earlier one.
                        int y = year%3;
                        colorArray.put(y,set.getColor());
                        array.put(y,substring+"年:￥"+MoneyFormatUtils.formatAmount(set.getEntryForIndex(entryIndex).getY()));

                        break;
                    case TYPE_PRICE:
                        // The text after the last underscore is the price slot 0–2 that toPrice
                        // names. If it does not parse, the slot is 0.
                        String substring1 = set.getLabel().substring(set.getLabel().lastIndexOf("_")+1);
                        int x = 0;
                        try {
                            x = Integer.parseInt(substring1);
                        }catch (NumberFormatException excepiton){

                        }
                        colorArray.put(x,set.getColor());
                        array.put(x,": ￥"+MoneyFormatUtils.formatAmount(set.getEntryForIndex(entryIndex).getY()));
                        break;
                }
            }
        }

        switch (multiType){
            case TYPE_GOODS:
                break;
            case TYPE_YEAR:
                // Starting at minYear emits the years oldest first: with minYear 10, slots 1, 2
                // and 0 are visited in that order. Empty slots are skipped.
                for(int index=minYear;index<minYear+3;index++){
                    int i = index%3;
                    String s = array.get(i);
                    if(TextUtils.isEmpty(s)){
                        continue;
                    }
                    if(builder.length()>0){
                        builder.append("\n");
                    }
                    builder.append(SpannableUtil.addDrawable(ImageUtil.generateGradientDrawable(1, colorArray.get(i), width, width),s));
                }
                break;
            case TYPE_PRICE:
                // Rows are always ordered highest, average, lowest price, whatever order the sets
                // were added in.
                for(int index=0;index<3;index++){
                    String s = array.get(index);
                    if(TextUtils.isEmpty(s)){
                        continue;
                    }
                    if(builder.length()>0){
                        builder.append("\n");
                    }
                    builder.append(toPrice(index)+s);
                }
                break;
        }

        textView.setText(builder);

        // The library's refreshContent measures and lays out the marker, so it must run after
        // setText to size the box to the new rows.
        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // getOffset places the box's right edge on the point. If that would start left of 0, posX
        // is moved right by the width so the box starts at the point instead. For example, posX=50
        // and width=120 gives 170, and the box is drawn from 50.
        posX= posX-getWidth()<0?posX+getWidth():posX;
        super.draw(canvas, posX, posY);
    }

    @Override
    public MPPointF getOffset() {
        // The box's right edge sits on the point and it is vertically centred on it.
        return new MPPointF(-getWidth(), -(getHeight() / 2));
    }

    /**
     * Maps slots 0, 1 and 2 to "highest deal price", "average deal price" and "lowest deal price";
     * any other slot gets an empty prefix.
     */
    private String toPrice(int x){
        switch (x){
            case 0:
                return "最高成交价";
            case 1:
                return "平均成交价";
            case 2:
                return "最低成交价";
        }

        return "";
    }
}
