/*
 * Builds styled text for TextViews. Each static method takes plain text and returns a new
 * SpannableString or SpannableStringBuilder carrying icon, colour, bold, size, strikethrough or
 * clickable spans over computed ranges. The icon helpers prepend one placeholder space per icon
 * and set the icon span over that character, so an IconText built by addLabel only shows once it
 * has gone through getSpan. The click spans open WebBrowserActivity or a class the caller passes
 * in, with a URL extra, and then report the click to ASMProbeHelp, ignoring any Throwable it
 * throws. No state is kept between calls.
 */
package cn.fenreria.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.entity.result.Subs;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.view.CenterAlignImageSpan;
import cn.fenreria.view.IconText;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;
import java.util.Objects;

public class SpannableUtil {

    /**
     * On API 24 and later FROM_HTML_MODE_COMPACT is used, so block elements are separated by a
     * single newline. Older releases fall back to the single-argument fromHtml call.
     */
    public static Spanned html2Span(String htmlText) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(htmlText);
    }

    /**
     * Only builds the span. A margin of zero or less leaves the IconText's own right margin
     * unchanged. The result renders only once it is placed over a character, for example through
     * getSpan.
     */
    public static IconText addLabel(TextView textView, int rightDpMargin, int bgColor, int resid, int fontSize, String label) {
        IconText iconText = new IconText(textView, resid, bgColor, label, fontSize);
        if (rightDpMargin > 0) {
            iconText.setRightMarginDpValue(rightDpMargin);
        }
        return iconText;
    }

    /**
     * Null text yields null, and a null icon yields the text with no styling. Otherwise one space
     * is prepended and the icon covers [0, 1). For "abc" the result is " abc", with the icon drawn
     * in place of the leading space.
     */
    public static SpannableString getSpan(IconText icon, String fillText) {
        if (fillText == null) {
            return null;
        }
        if (icon == null) {
            return new SpannableString(fillText);
        }
        fillText = " " + fillText;
        SpannableString spannableString = new SpannableString(fillText);
        spannableString.setSpan(icon, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * With n icons, n spaces are prepended and icon i covers [i, i+1). For example, two icons and
     * "abc" give "  abc", with icons at 0 and 1 and the text starting at 2. List order is display
     * order. A null or empty list returns the text without padding.
     */
    public static SpannableString getSpan(List<IconText> iconTextList, String fillText) {
        if (fillText == null) {
            return null;
        }
        if (iconTextList == null || iconTextList.size() == 0) {
            return new SpannableString(fillText);
        }
        StringBuilder space = new StringBuilder();
        for (int i = 0; i < iconTextList.size(); i++) {
            space.append(" ");
        }
        space.append(fillText);
        SpannableString spannableString = new SpannableString(space);
        for (int i = 0; i < iconTextList.size(); i++) {
            IconText iconText = iconTextList.get(i);
            spannableString.setSpan(iconText, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Bold and the colour cover the same [start, end) range. Both bounds must lie within fillText,
     * or setSpan throws IndexOutOfBoundsException.
     */
    public static SpannableString addBold(String fillText, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(fillText);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(foreSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Appends origin, then bargain in colorBargain, then market in colorMarket. A null or empty
     * bargain or market is left out entirely, so the next part follows directly with no gap.
     */
    public static SpannableString foregroundSpan(String origin, String bargain, int colorBargain, String market, int colorMarket) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(origin);
        if (!TextUtils.isEmpty(bargain)) {
            spanBuilder.append(bargain, new ForegroundColorSpan(colorBargain), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (!TextUtils.isEmpty(market)) {
            spanBuilder.append(market, new ForegroundColorSpan(colorMarket), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return new SpannableString(spanBuilder);
    }

    /**
     * Colours [start, end) and, when a ClickableSpan is given, makes the same range clickable.
     * Clicks only fire if the TextView has a movement method such as LinkMovementMethod.
     */
    public static SpannableString addColorAndClick(String text, int start, int end, int color, ClickableSpan span) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (Objects.nonNull(span)){
            spannableString.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString addDrawable(Drawable drawable, String content) {
        // Two spaces are prepended, but the image span covers only index 0. The second space stays
        // as a gap between the drawable and the content.
        String text = "  " + content;
        SpannableString spannableString = new SpannableString(text);
        CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable);
        spannableString.setSpan(centerAlignImageSpan, 0, 1, 1);
        return spannableString;
    }

    /**
     * Appends addString to a copy of spannableStrings, keeping its spans and treating null as
     * empty. Only the appended part is sized, in dp, because the second AbsoluteSizeSpan argument
     * is true. For example, "ab" plus "cde" gives length 5, so the span covers [5-3, 5) = [2, 5).
     * A null addString or a negative size returns an empty string, not the input.
     */
    public static SpannableString addTextSize(SpannableString spannableStrings, String addString, int textSize) {
        if (addString == null || textSize < 0) {
            return new SpannableString("");
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spannableStrings == null ? "" : spannableStrings);
        stringBuilder.append(addString);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        stringBuilder.setSpan(sizeSpan, stringBuilder.length() - addString.length(), stringBuilder.length(),
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        return new SpannableString(stringBuilder);
    }

    /**
     * Null or empty text returns null. Otherwise text, feeText and strikeText are appended in that
     * order. The fee part gets a fixed foreground colour, and the struck part gets a strikethrough
     * plus a second colour.
     */
    public static SpannableString feeString(String text, String feeText, String strikeText) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(text);
        spanBuilder.append(feeText, new ForegroundColorSpan(Color.parseColor("#10A1FF")), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanBuilder.append(strikeText, new StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The grey range is counted back from the end. For example, a builder length of 12 and a
        // strikeText length of 4 give [8, 12), which is exactly the struck text.
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#868686")), spanBuilder.length() - strikeText.length(),
                spanBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return new SpannableString(spanBuilder);
    }

    /**
     * Builds a consent sentence: lead text, two clickable bracketed titles joined by a separator,
     * then a full stop. Each title gets a ClickableSpan that opens WebBrowserActivity with its
     * AppUrl under "extra_url". It also gets a ForegroundColorSpan over the same range.
     */
    public static SpannableString loginString(Context context) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String text = "进入下一步前，请阅读并同意IGXE的";
        spanBuilder.append(text);


        // start is recorded before the append, so the colour span set after it covers exactly the
        // title just added.
        int start = spanBuilder.length();
        text = "《IGXE用户协议》";
        spanBuilder.append(text, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebBrowserActivity.class);
                intent.putExtra("extra_url", AppUrl.USER_PROTOCOL);
                context.startActivity(intent);
                // The tracking call is wrapped so that any Throwable from ASMProbeHelp cannot
                // break a navigation that has already started.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(widget, false);
                } catch (Throwable throwable) {
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the paint's link colour and turns off the underline that ClickableSpan
                // draws by default.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#10A1FF")), start, spanBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        text = "、";
        spanBuilder.append(text);

        // Recorded again for the second title, after the separator.
        start = spanBuilder.length();
        text = "《隐私政策》";
        spanBuilder.append(text, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebBrowserActivity.class);
                intent.putExtra("extra_url", AppUrl.PRIVACY_POLICY);
                context.startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(widget, false);
                } catch (Throwable throwable) {
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#10A1FF")), start, spanBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text = "。";
        spanBuilder.append(text);
        return new SpannableString(spanBuilder);
    }

    /**
     * For each Subs with text, finds only the first occurrence of that text in content and makes
     * it clickable; text that is not found is skipped. For example, content "see terms" with item
     * text "terms" gives [4, 9). Null content causes a failure before the loop starts.
     */
    public static SpannableString clickableSpan(Context context, String content, List<Subs> data,
                                                final String toKey, final Class toClass) {
        SpannableString spannableString = new SpannableString(content);
        List<Subs> substrings = data;
        if (CommonUtil.unEmpty(substrings)) {
            for (Subs item : substrings) {
                if (null == item.text)
                    continue;
                int start = content.indexOf(item.text);
                int end = start + item.text.length();
                // end can only be negative when start is, so in practice this skips text that is
                // missing from content.
                if (start < 0 || end < 0)
                    continue;
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The item's own listener wins over its url. With neither set, the click
                        // is only reported to ASMProbeHelp.
                        if (Objects.nonNull(item.clickListener)){
                            item.clickListener.onClick();
                        }else if (StringUtils.isNotEmpty(item.url)) {
                            Intent intent = new Intent(context, toClass);
                            intent.putExtra(toKey, item.url);
                            context.startActivity(intent);
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(widget, false);
                        } catch (Throwable throwable) {
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Runs on every draw. The item's colour string is parsed, with the
                        // colour value of R.color.c10A1FF passed as the fallback.
                        ds.setColor(CommonUtil.parseColor(item.color, context.getResources().getColor(R.color.c10A1FF)));
                        ds.setUnderlineText(false);
                    }
                };
                // EXCLUSIVE_EXCLUSIVE keeps each link's range fixed to the matched text.
                spannableString.setSpan(clickableSpan, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Colours the first occurrence of each Subs text in content. The colour is the parsed Subs
     * colour, or defaultColor when the string is empty or parsing falls back. Null content becomes
     * empty, and empty content or an empty data list returns an unstyled builder. Null items,
     * empty texts and texts not found are skipped.
     */
    public static SpannableStringBuilder getSpanAppend(String content, List<Subs> data, int defaultColor){
        content = content == null ? "":content;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        if (!TextUtils.isEmpty(content) && CommonUtil.unEmpty(data)){
            for (Subs subs : data) {
                if (subs == null || TextUtils.isEmpty(subs.text)){
                    continue;
                }
                int color = defaultColor;
                if (!TextUtils.isEmpty(subs.color)){
                    color = CommonUtil.parseColor(subs.color, defaultColor);
                }
                String text = subs.text;
                int start = content.indexOf(subs.text);
                if (start < 0) {
                    continue;
                }
                int end = start + text.length();
                // Always true here, because empty texts were skipped earlier; zero-length spans
                // are never set.
                if (end > start){
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableStringBuilder;
    }
}
