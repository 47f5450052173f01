package cn.fenreria.ui.common;

/**
 * Keyword click callback that needs only the keyword: a OnKeywordItemTypeClickListener whose type is not used.
 */
public interface KeywordClickListener extends OnKeywordItemTypeClickListener {
    void onKeywordClick(String keyword);

    @Override
    default void onClick(String keyword, int type) {
        onKeywordClick(keyword);
    }
}
