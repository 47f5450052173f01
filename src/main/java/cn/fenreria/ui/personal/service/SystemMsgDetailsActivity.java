package cn.fenreria.ui.personal.service;

/**
 * One system notice, opened from the system message list and from pushes with the "notice_id"
 * extra. It shows the notice as NoticeMsgDetailsActivity does.
 */
public class SystemMsgDetailsActivity extends NoticeMsgDetailsActivity {

    @Override
    public String getPageTitle() {
        return "系统消息详情";
    }
}
