/*
 * Lists the int ids to cancel; the list stays null until assigned.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class PrivateCancleRequest {
    public List<Integer> ids;
}
