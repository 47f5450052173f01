package cn.fenreria.entity.result;

/**
 * Reasons to report a fish pond post.
 */
public class FishpondReportResult {
    /**
     * A reason.
     */
    public static class FishpondReport {
        private int id;
        private String name;
        public boolean isSelect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
