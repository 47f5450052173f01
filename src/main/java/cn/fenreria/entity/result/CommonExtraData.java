/*
 * Holds a message title and a list of text segments, and joins those segments into one styled
 * text. buildSubsFromExtraData is the guarded entry point: it handles a null object and swallows
 * any exception thrown while building, giving empty text instead. buildFromSubs does the work,
 * appending each non-empty segment in list order with its own colour.
 */
package cn.fenreria.entity.result;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.RichTextUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonExtraData {
    @SerializedName("msg_title")
    public String msg_title;
    @SerializedName("subs")
    public List<Subs> subs;

    /**
     * 根据data的subs字段拼接富文本，出错时返回空文本
     */
    public static SpannableStringBuilder buildSubsFromExtraData(CommonExtraData data) {
        // A null data object gives empty text straight away, before any building starts.
        if (null == data) {
            return new SpannableStringBuilder();
        }

        // Any exception from building is dropped and control falls to the empty result below, so
        // callers get empty text instead of an exception.
        try {
            return CommonExtraData.buildFromSubs(null != data ? data.subs : null);
        } catch (Exception e) {
        }

        return new SpannableStringBuilder();
    }

    /**
     * 按subs的文字和颜色拼接富文本
     */
    public static SpannableStringBuilder buildFromSubs(List<Subs> subs) {
        RichTextUtil.RichTextBuilder builder = RichTextUtil.createBuilder();
        // A null or empty list returns the builder's empty result rather than null.
        if (null == subs || subs.isEmpty()) {
            return builder.build();
        }

        for (Subs sub : subs) {
            // Null segments and segments with null or empty text are skipped, so they add no
            // characters and no colour span.
            if (null == sub || TextUtils.isEmpty(sub.text)) {
                continue;
            }

            // The segment's colour string and the fixed hex colour are both passed to
            // CommonUtil.parseColor; the resulting int colours only this segment.
            int color = CommonUtil.parseColor(sub.color, Color.parseColor("#36373E"));
            // Each segment is appended in list order with its own colour, so the order of subs is
            // the order shown.
            builder.append(sub.text).setColor(color);
        }
        return builder.build();

    }
}
