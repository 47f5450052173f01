/*
 * Empty class with no fields or methods; any JSON mapped to it gives a bare instance.
 */
package cn.fenreria.entity.result;

public class ContestLeagueHeadInfo {
}
