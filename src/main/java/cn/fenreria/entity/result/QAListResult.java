package cn.fenreria.entity.result;

import java.util.List;

/***
 * 记录该问题页面上每一个page的保存数据结构
 *
 * 每个 rows 里面放的数据结构
 */
public class QAListResult {

    public PageBean page;

    public List<QAListResult.Bean> rows;

    public static class Bean{

        /**
         * id : 477
         * name : 测试2
         * type : 0
         * deadline :
         * status_title : 进行中
         * join_status : 2
         */

        public int id;
        public String img;
        public String name;
        public int type;
        public String deadline;
        public String status_title;
        public int join_status;

        /**
         * 如果join_status == 1 说明未参与，如果参与不可以再参与
         * @return
         */
        public boolean canJoin(){
            // Only a join_status of exactly 1 counts as joinable. Any other value, including the
            // default 0 when the key is absent, returns false.
            return join_status == 1;
        }


    }

}
