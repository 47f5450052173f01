package cn.fenreria.presenter.contract;

import cn.fenreria.entity.result.LettersDetail;
import cn.fenreria.entity.result.LettersNews;
import cn.fenreria.entity.result.SystemNewsBean;
import cn.fenreria.entity.result.SystemNewsDetail;

import java.util.List;

/**
 * Callbacks of the news detail screen: the system news and letters, as lists and as details.
 */
public interface MsgListView {
    void showSystemNewsList(List<SystemNewsBean> systemNewsBeans);

    void showSystemNewsDetail(SystemNewsDetail detail);

    void showLettersList(List<LettersNews> lettersNewsList);

    void showLettersDetail(LettersDetail lettersDetail);

    void hideLoading();
}
