/*
 * Models one refusal reason whose text template contains a # placeholder for a price. A caller
 * first calls initRawText to capture the template, then edits the price digit by digit with add,
 * del and clear. Each edit rewrites orginAndPriceText with the spaced price in place of #. getSapn
 * builds the styled text, showing the min-max hint when no price is typed, and isValid checks the
 * typed price against that range.
 */
package cn.fenreria.entity.result;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;

import java.math.BigDecimal;

public class RefuseHaggleReasonItem {

    /**
     * value : 1
     * text : 对不起,您的出价太低,+#
     * min : 20
     * max : 50
     */

    public boolean isValid(){
        // The price is the digit text typed so far. Empty or non-numeric text such as "." is
        // invalid.
        String price = getPrice();
        if(TextUtils.isEmpty(price)){
            return false;
        }
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(price);
        } catch (NumberFormatException e) {
            return false;
        }
        // Both bounds are inclusive: with min 20 and max 50, "20" and "50" pass, while "19" and
        // "50.5" fail.
        if(bigDecimal.doubleValue() < min || bigDecimal.doubleValue() > max)return false;
        return true;
    }
    /**
     * min and max default to 0, so until they are set only a price of 0 passes isValid.
     */
    public double min = 0;
    public double max = 0;

    /**
     * 根据这个生成
     */
    public String orginAndPriceText;
    public int value;
    /**
     * text:对不起,您的出价太低,+#
     */
    public String rawText;
    //自定义出价
    public boolean isSelect;
    public Context context;
    /**
     * The text given here is both the shown text and, on the first initRawText call, the template.
     * rawText stays null until then.
     */
    public RefuseHaggleReasonItem(String text, boolean isSelect, Context context){
        this.orginAndPriceText = text;
        this.isSelect = isSelect;
        this.context = context;
    }

    /**
     * Only the first call captures the template; later calls leave rawText as it is, so a text
     * already rewritten with a price never becomes the template.
     */
    public void initRawText(){
        if(priceStringBuilder == null)priceStringBuilder = new StringBuilder();
        if(rawText == null){
            rawText = orginAndPriceText;
            updateText();
        }
    }
    /**
     * Appends the typed characters to the price and rebuilds the text. Nothing limits length or
     * content; isValid checks the price later.
     */
    public void add(String number){
        if(priceStringBuilder == null)priceStringBuilder = new StringBuilder();
        priceStringBuilder.append(number);
        updateText();
    }

    /**
     * 删除价格
     */
    public void del(){
        // Removes only the last character. On an empty price nothing changes and the text is not
        // rebuilt.
        if(priceStringBuilder == null)priceStringBuilder = new StringBuilder();
        if(priceStringBuilder.length() > 0){
            priceStringBuilder.delete(priceStringBuilder.length()-1,priceStringBuilder.length());
            updateText();
        }
    }
    public void clear(){
        if(priceStringBuilder == null)priceStringBuilder = new StringBuilder();
        priceStringBuilder.delete(0,priceStringBuilder.length());
        updateText();
    }

    public String getRawText(){
        return this.rawText;
    }
    private StringBuilder priceStringBuilder;
    public String getShowPrice(){
        return " "+getPrice()+" ";
    }
    public String getPrice(){
        if(priceStringBuilder == null)priceStringBuilder = new StringBuilder();
        return priceStringBuilder.toString();
    }
    public String getShowPriceHint(){
        return " "+getPriceHint()+" ";
    }
    /**
     * The casts drop the fractions, so min 20.9 and max 50.5 give the hint "20-50".
     */
    public String getPriceHint() {
        return (int)min + "-" + (int)max;
    }


    /**
     * 将价格数字修改下原始文本
     */
    private void updateText(){
        // Before initRawText sets rawText, price edits change only the digit buffer, not the shown
        // text.
        if(rawText != null && priceStringBuilder != null){
            StringBuilder priceBuilder = new StringBuilder(getShowPrice());
            // Every # is replaced. For example, the template "对不起,您的出价太低,+#" with price 30 becomes
            // "对不起,您的出价太低,+ 30 ".
            orginAndPriceText = rawText.replace("#",priceBuilder.toString());
        }
    }


    /**
     * rawText must be set by initRawText before this runs when no price is typed, since that
     * branch calls replace on it.
     */
    public SpannableString getSapn(){
        String priceStr = getShowPrice();
        if(TextUtils.isEmpty(getPrice())){
            priceStr = getShowPriceHint();
            // When the item is selected and empty, the hint becomes spaces of the same length, so
            // the underline keeps its width but shows no text.
            if(isSelect){//选中状态下 不显示提示文字
                //全部显示空格
                StringBuilder priceBuilder = new StringBuilder();
                for (int i = 0 ; i < priceStr.length() ; i++){
                    priceBuilder.append(" ");
                }
                priceStr = priceBuilder.toString();
            }
            orginAndPriceText = rawText.replace("#",priceStr);
        }

        SpannableString spannableString = new SpannableString(orginAndPriceText);
        int start = orginAndPriceText.indexOf(priceStr);
        if(start != -1) {
            int end = start + priceStr.length();
            // The theme colour is applied only when the item is not selected; the underline is
            // applied in both states.
            if(!isSelect){
                spannableString.setSpan(
                                        new ForegroundColorSpan(AppThemeUtils.getColor(
                                                                                       context,
                                                                                       R.attr.textColor4)), start,
                                        end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            //下划线
            spannableString.setSpan(new UnderlineSpan(),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
}
