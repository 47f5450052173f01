package cn.fenreria.presenter.contract;

import cn.fenreria.entity.result.LettersDetail;
import cn.fenreria.entity.result.LettersNews;
import cn.fenreria.entity.result.SystemNewsBean;
import cn.fenreria.entity.result.SystemNewsDetail;

import java.util.List;

/**
 * Callbacks of the message lists: system news and letters, their details, and the end of the
 * list.
 */
public interface MsgNewsView {
    void showSystemNews(List<SystemNewsBean> data);

    void showLettersNews(List<LettersNews> data);

    void showSystemNewsDetail(SystemNewsDetail details);

    void showLettersDetail(LettersDetail details);

    void onNoMoreData();
}
