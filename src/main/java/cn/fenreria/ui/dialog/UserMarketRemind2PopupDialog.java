/*
 * Changes how each row of the remind popup is drawn: the title is coloured by whether it is the
 * selected value, and a non-empty subtitle is added on a second line in its own colour, all built
 * with RichTextUtil.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.result.UserMarketRemindResult;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.StringUtils;

public class UserMarketRemind2PopupDialog extends UserMarketRemindPopupDialog {

    public UserMarketRemind2PopupDialog(Context context) {
        super(context);
    }

    @Override
    public void updateText(UserMarketRemindResult.RemindTypeChoice choice, TextView viewBinding) {
        RichTextUtil.RichTextBuilder builder = RichTextUtil.createBuilder();
        builder.append(choice.title);
        RichTextUtil.RichTextBuilder builderSubtitle = null;
        RichTextUtil.RichTextBuilder builderLineBreak = null;
        // The selected row's title uses textColor1 and all other rows use textColor0, matching the
        // base class's colours.
        if (selectValue != null && selectValue == choice.value) {
            builder.setColor(AppThemeUtils.getColor(mContext, R.attr.textColor1));
        } else{
            builder.setColor(AppThemeUtils.getColor(mContext, R.attr.textColor0));
        }

        if (StringUtils.isNotEmpty(choice.subtitle)) {
            builderSubtitle = RichTextUtil.createBuilder();
            builderLineBreak = RichTextUtil.createBuilder();
            builderLineBreak.append("\n");

            builderSubtitle.append(choice.subtitle);
            builderSubtitle.setColor(AppThemeUtils.getColor(mContext, R.attr.bnColor2));

        }

        // With no subtitle only the title is set; otherwise title, a newline and the subtitle are
        // merged into one text.
        if (builderSubtitle == null) {
            viewBinding.setText(builder.build());
        } else {
            viewBinding.setText(RichTextUtil.merge(builder.build(), builderLineBreak.build(), builderSubtitle.build()));
        }
    }
}
