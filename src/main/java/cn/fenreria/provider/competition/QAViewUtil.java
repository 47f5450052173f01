/*
 * Shared styling helpers for the competition cards and labels. Each helper sets a text color and a
 * background, taken from theme attributes or fixed resources, based on a selection flag or a
 * result code.
 */
package cn.fenreria.provider.competition;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;

public class QAViewUtil {

    public static void setTextStyle(TextView textView, boolean isSelect){
        // A null view is ignored rather than failing.
        if (textView == null){
            return;
        }

        Context context = textView.getContext();

        textView.setTextColor(isSelect? context.getResources().getColor(R.color.cWhite):AppThemeUtils.getColor(context,R.attr.textColor2));
        textView.setBackground(AppCompatResources.getDrawable(context,isSelect?R.drawable.rc2_10a1ff_bg:R.drawable.rc2_bgcolor0));
    }

    public static void setSelectBg(View view,boolean isSelect){
        if (view == null){
            return;
        }

        Context context = view.getContext();
        // The selected background is resolved from the theme attribute roundRectItemBg2, so it
        // follows the current theme; the unselected one is a fixed drawable.
        view.setBackgroundResource(isSelect?AppThemeUtils.getAttrId(context,R.attr.roundRectItemBg2):R.drawable.rc6_bgcolor0);
    }

    /**
     * Codes 0 to 3 each pick a text color and a background; any other code changes nothing, so the
     * view keeps whatever style it had before.
     */
    public static void setResultBg(TextView textView,int data){
        if(data == 1 ) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.cWhite));
            textView.setBackgroundResource(R.drawable.rc20_49c812_bg);
        }else if (data == 2){
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.cWhite));
            textView.setBackgroundResource(R.drawable.rc20_737e9afl_bn);
        }else if (data == 0){
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.cWhite));
            textView.setBackgroundResource(R.drawable.rc20_d00000_bg);
        }else if (data == 3){
            textView.setTextColor(AppThemeUtils.getColor(textView.getContext(),R.attr.textColor4));
            textView.setBackgroundResource(R.drawable.rc20_e9e9e9_bg);
        }
    }

}
