/*
 * Bet request on one question with a hit type and the selected options, whose odds stay strings.
 */
package cn.fenreria.entity.request;

import java.util.ArrayList;
import java.util.List;

public class QABetOddsParam {
//    "qa_id":题目编号，
//    "stones":星星数
//    "hit_type":竞猜类型：1主胜，2：客胜，3：平局，参考题目胜负情况
//    "selects":[
//    {"id":1,"title":"test","odds":1.2}
//    ......
//            ]
public  int qa_id;
public  int stones;
public int  hit_type;
    /**
     * Starts as an empty list, so callers can add entries directly.
     */
    public List<Bean> selects = new ArrayList<>();

    public static class Bean {
        public  int id;
        public  String title;
        public  String odds;
    }
}
