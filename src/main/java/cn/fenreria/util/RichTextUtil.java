/*
 * Builds styled text for TextViews. merge joins builders into a new copy. getSpan makes each
 * listed substring clickable in its own colour. RichTextBuilder appends pieces and styles the
 * range recorded by the latest append or changeSubstring call.
 */
package cn.fenreria.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.result.Subs;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

public class RichTextUtil {
    /**
     * 拼接两个SpannableStringBuilder对象，返回新的SpannableStringBuilder
     * @param ssb 被拼接的SpannableStringBuilder
     * @param more 拼接的SpannableStringBuilder
     */
    public static SpannableStringBuilder merge(SpannableStringBuilder ssb, SpannableStringBuilder more) {
       // Copies ssb so that the caller's builder is not changed. A call with exactly two builders
       // resolves to this overload, not the varargs one, so the null checks below do not apply to
       // it.
       SpannableStringBuilder ssbD = new SpannableStringBuilder(ssb);
        ssbD.append(more);
        return ssbD;
    }
    /**
     * 拼接多个SpannableStringBuilder对象，返回新的SpannableStringBuilder
     * @param ssb 被拼接的SpannableStringBuilder
     * @param more 拼接的SpannableStringBuilder
     */
    public static SpannableStringBuilder merge(SpannableStringBuilder ssb, SpannableStringBuilder... more) {
        // A null base gives an empty builder even when more holds items; null entries in more are
        // skipped.
        if(ssb == null)
            return new SpannableStringBuilder();
        SpannableStringBuilder ssbD = new SpannableStringBuilder(ssb);
        if(more != null && more.length > 0){
            for (int i = 0; i < more.length; i++) {
                if(more[i] != null)
                    ssbD.append(more[i]);
            }
        }
        return ssbD;
    }

    /**
     * 创建一个RichTextBuilder对象
     */
    public static RichTextBuilder createBuilder(){
        return new RichTextBuilder();
    }

    /**
     * 获取任意SubString与SpannableString
     * @param original 原字符串
     * @param mList 需要处理变色处理的字符串（被包含在原字符串内）
     * @param onSubClick 点击字符串监听
     */
    public static SpannableString getSpan(String original, List<Subs> mList, OnSubClick onSubClick){
        // Each Subs is marked on the same SpannableString; entries whose text is not in original
        // are skipped.
        SpannableString span = new SpannableString(original);
        if (CommonUtil.unEmpty(mList)) {
            for (Subs subs : mList) {
                setSpan(span, original, subs, onSubClick);
            }
        }
        return span;
    }

    // SpannableString更多操作在此设置
    private static void setSpan(SpannableString span, String original, Subs subs, OnSubClick onSubClick) {
        // A click passes back the same Subs that created the span. The span only reacts if the
        // TextView uses a link movement method.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onSubClick.onSubClick(subs);
                try { ASMProbeHelp.getInstance().trackViewOnClick(widget, false);} catch (Throwable e) {}
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Colour parsed from subs.color, with the colour value of R.color.c10A1FF passed as
                // the fallback; the default link underline is turned off.
                ds.setColor(CommonUtil.parseColor(subs.color, MyApplication.getContext().getResources().getColor(R.color.c10A1FF)));
                ds.setUnderlineText(false);
            }
        };
        // indexOf finds the first occurrence only, so for "a b a" with "a" only 0..1 is marked.
        int start = original.indexOf(subs.text);
        // 原字符串中不包含该子串时不设置
        if (start < 0) {
            return;
        }
        int end = start + subs.text.length();
        span.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnSubClick {
        void onSubClick(Subs subs);
    }

    public static class RichTextBuilder {
        private SpannableStringBuilder ssb;
        /**
         * lastStart and lastEnd are the range that every style setter applies to; -1 makes the
         * setters do nothing.
         */
        private int lastStart = 0;
        private int lastEnd = 0;

        public RichTextBuilder() {
            ssb = new SpannableStringBuilder();
        }

        //添加要被设置的文本
        public RichTextBuilder append(String text) {
            // The whole appended text becomes the target range: with "ab" already present,
            // append("cd") targets 2..4.
            lastStart = ssb.length();
            ssb.append(text);
            lastEnd = ssb.length();
            return this;
        }

        //设置字符串的变色
        public RichTextBuilder changeSubstring(String text, String substring) {
            int offset = ssb.length();
            ssb.append(text);
            // The range is the position of substring within text, shifted by the length already in
            // the builder. For example, "price 10" with "10" on an empty builder gives 6..8, and a
            // missing substring sets -1 so that the next style calls are skipped.
            int start = text.indexOf(substring);
            if (start != -1) {
                lastStart = offset + start;
                lastEnd = offset + start + substring.length();
            } else {
                lastStart = -1;
                lastEnd = -1;
            }
            return this;
        }

        //颜色设置
        public RichTextBuilder setColor(int color) {
            // Each setter adds a new span to the same range, so chained calls stack styles.
            // Exclusive bounds keep text appended later from taking on the style.
            if (lastStart >= 0 && lastEnd >= 0) {
                ssb.setSpan(new ForegroundColorSpan(color), lastStart, lastEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        //字号设置
        public RichTextBuilder setSize(int sizeInPixels) {
            if (lastStart >= 0 && lastEnd >= 0) {
                ssb.setSpan(new AbsoluteSizeSpan(sizeInPixels), lastStart, lastEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        //下划线设置
        public RichTextBuilder setUnderline() {
            if (lastStart >= 0 && lastEnd >= 0) {
                ssb.setSpan(new UnderlineSpan(), lastStart, lastEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        //删除线设置
        public RichTextBuilder setStrikethrough() {
            if (lastStart >= 0 && lastEnd >= 0) {
                ssb.setSpan(new StrikethroughSpan(), lastStart, lastEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        //加粗
        public RichTextBuilder setBold() {
            if (lastStart >= 0 && lastEnd >= 0) {
                ssb.setSpan(new StyleSpan(Typeface.BOLD), lastStart, lastEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        //生成显示在TextView的富文本
        public SpannableStringBuilder build() {
            // Returns the internal builder itself, not a copy, so later calls on this
            // RichTextBuilder keep changing it.
            return ssb;
        }
    }
}
