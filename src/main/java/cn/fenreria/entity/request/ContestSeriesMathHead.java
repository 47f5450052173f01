/*
 * Groups team score beans from ContestSeriesMatchData with two map strings, map and mapName.
 */
package cn.fenreria.entity.request;

import java.util.ArrayList;

public class ContestSeriesMathHead {
    public ArrayList<ContestSeriesMatchData.TeamScoreBean> scoreBeans;
    public String map;
    public String mapName;
}
