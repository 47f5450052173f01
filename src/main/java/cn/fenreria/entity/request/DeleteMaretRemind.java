/*
 * Request body listing the reminder ids to delete in one call.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class DeleteMaretRemind {
    public List<Integer> remind_ids;
}
