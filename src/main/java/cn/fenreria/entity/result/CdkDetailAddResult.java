package cn.fenreria.entity.result;

import java.util.List;

/**
 * What a seller can pick when adding CDK stock: packages, delivery ways and face values.
 */
public class CdkDetailAddResult {
    private List<PackageListBean> package_list;
    private List<DeliveryListBean> delivery_list;
    private List<FaceValueBean> face_list;

    public List<PackageListBean> getPackage_list() {
        return package_list;
    }

    public List<DeliveryListBean> getDelivery_list() {
        return delivery_list;
    }

    public List<FaceValueBean> getFace_list() {
        return face_list;
    }

    /**
     * A package with its allowed price range (0 means no bound).
     */
    public static class PackageListBean {
        private int id;
        private String name;
        private double min_price;
        private double max_price;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getMin_price() {
            return min_price;
        }

        public double getMax_price() {
            return max_price;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A delivery way.
     */
    public static class DeliveryListBean {
        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A face value.
     */
    public static class FaceValueBean {
        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
