/*
 * Drives a badge made of a container, a count text and a loading icon, and opens links from text.
 * update and updateInvisible share the same logic and differ only in how a null, empty or "0"
 * count hides the container: GONE frees its layout space, while INVISIBLE keeps it. The value
 * "..." shows the loading icon in place of the text. linkTo sends text starting with "http" to
 * WebBrowserActivity and gives everything else to RouteHelper as JSON.
 */
package cn.fenreria.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.common.WebBrowserActivity;

/**
 * 更新提示的工具类
 */
public class NoticeUtil {

    public static void update(Context context,String num, RelativeLayout noticeContainer, TextView noticeView, ImageView loadingIcon) {
        // For null, empty or "0", only the container is hidden; the text and icon keep their
        // previous visibility.
        if(!TextUtils.isEmpty(num) && !num.equals("0")){
            if(noticeContainer != null) noticeContainer.setVisibility(View.VISIBLE);
            if( num.equals("...")){
                if(null != noticeView) noticeView.setVisibility(View.GONE);
                if( null!= loadingIcon) loadingIcon.setVisibility(View.VISIBLE);
            }else {
                if(noticeView != null){
                    // Any other value is shown verbatim, for example "12" or "99+", and the
                    // loading icon is hidden.
                    noticeView.setText(num);
                    noticeView.setVisibility(View.VISIBLE);
                }
                if(null != loadingIcon){
                    loadingIcon.setVisibility(View.GONE);
                }
            }
        }else {
            if(noticeContainer != null){
                noticeContainer.setVisibility(View.GONE);
            }
        }
    }

    public static void updateInvisible(Context context, String num, RelativeLayout noticeContainer, TextView noticeView, ImageView loadingIcon) {
        if(!TextUtils.isEmpty(num) && !num.equals("0")){
            if(noticeContainer != null) noticeContainer.setVisibility(View.VISIBLE);
            if( num.equals("...")){
                if(null != noticeView) noticeView.setVisibility(View.GONE);
                if( null!= loadingIcon) loadingIcon.setVisibility(View.VISIBLE);
            }else {
                if(noticeView != null){
                    noticeView.setText(num);
                    noticeView.setVisibility(View.VISIBLE);
                }
                if(null != loadingIcon){
                    loadingIcon.setVisibility(View.GONE);
                }
            }
        }else {
            if(noticeContainer != null){
                // INVISIBLE keeps the badge's space, so neighbouring views do not shift when the
                // count clears.
                noticeContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void linkTo(Context context, String deeplik){
        // Null, empty and the "#" placeholder are ignored.
        if (deeplik == null || "".equals(deeplik) || deeplik.equals("#")) {
            return;
        }
        try {
            // Text shorter than four characters is dropped before substring could throw.
            if (deeplik.length() < 4) return;
            // The prefix check ignores case, so "HTTP..." also opens the browser; the full text
            // goes in the "extra_url" extra.
            if (deeplik.substring(0, 4).toLowerCase().equals("http")) {
                Intent intent = new Intent(context, WebBrowserActivity.class);
                intent.putExtra("extra_url", deeplik);
                context.startActivity(intent);
                return;
            }
            // Other text is parsed as a route; a null result does nothing, and any exception from
            // parsing or starting the page is printed and swallowed.
            RouteHelper.RouteBean bean = RouteHelper.parseJsonStr(deeplik);
            if (bean == null) {
                return;
            }
            RouteHelper.routeAppPage(context, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
