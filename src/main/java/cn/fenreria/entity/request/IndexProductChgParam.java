/*
 * Holds sort, day-range and tag-filter state for a paged product change list and keeps it between
 * calls. adjustSort steps the sort each time a column is tapped, the reset methods clear parts of
 * the state, and getDrawable picks the arrow for the current sort_rule.
 */
package cn.fenreria.entity.request;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.StringUtils;

import java.util.List;
import java.util.Map;

public class IndexProductChgParam extends Page {
    public int sector_id;
    public int type;
    public Integer days;
    public String sort_field;
    public Integer sort_rule = 0;//0 - 默认，1 - 从低到高，2 - 从高到低

    public Map<String, List<Integer>> tags;


    /**
     * A new or different field starts at rule 2. Tapping the same field again cycles 2 to 1, 1 to
     * 0 and 0 to 2, so tapping "price" three times gives 2, 1, 0, and the field name stays set at
     * 0. sort_rule must be non-null here, because the switch unboxes it.
     */
    public void adjustSort(String fieldName) {
        if (StringUtils.isEmpty(sort_field) || !fieldName.equals(sort_field)) {
            sort_field = fieldName;
            sort_rule = 2;
        } else if (fieldName.equals(sort_field)) {
            switch (sort_rule) {
                case 0:
                    sort_rule = 2;
                    break;
                case 1:
                    sort_rule = 0;
                    break;
                case 2:
                    sort_rule = 1;
                    break;
            }
        }
    }

    /**
     * days becomes 0 rather than null, while tags and sort_field become null.
     */
    public void reset() {
        resetDay();
        resetFilter();
        resetSort();
    }

    public void resetDay() {
        this.days = 0;
    }

    public void resetFilter() {
        this.tags = null;
    }

    public void resetSort() {
        this.sort_rule = 0;
        this.sort_field = null;
    }

    /**
     * A null or 0 rule maps to fieldArrow0, 1 and 2 map to their own arrows, and any other value
     * falls back to fieldArrow0.
     */
    public Drawable getDrawable(Context context) {

        return (sort_rule == null || sort_rule == 0) ? AppThemeUtils.getAttrDrawable(context, R.attr.fieldArrow0)
                : sort_rule == 1 ? AppThemeUtils.getAttrDrawable(context, R.attr.fieldArrow1)
                : sort_rule == 2 ? AppThemeUtils.getAttrDrawable(context, R.attr.fieldArrow2)
                : AppThemeUtils.getAttrDrawable(context, R.attr.fieldArrow0);
    }
}
