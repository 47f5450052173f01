/*
 * Four callbacks, each receiving a comment row and its list position, for liking, replying to,
 * reporting and deleting a comment.
 */
package cn.fenreria.interfaze;

import cn.fenreria.entity.result.SeriesDiscussList;

public interface SeriesDiscussInterface {

    //赞
    void zan(SeriesDiscussList.RowsBean bean, int position);
    //点击回复
    void replyComment(SeriesDiscussList.RowsBean bean, int position);
    //点击举报
    void reportComment(SeriesDiscussList.RowsBean bean, int position);
    //点击删除
    void deleteComment(SeriesDiscussList.RowsBean bean, int position);
}
