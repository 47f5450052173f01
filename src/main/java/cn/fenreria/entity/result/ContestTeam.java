/*
 * Wraps a list of CompetitionTypeResult rows, null until filled.
 */
package cn.fenreria.entity.result;

import java.util.ArrayList;

public class ContestTeam {

    public  ArrayList<CompetitionTypeResult> rows;

}
