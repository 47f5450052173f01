/*
 * Declares no fields, so a parsed response keeps none of its data.
 */
package cn.fenreria.entity.result;

public class LeagueStatResult {

}
