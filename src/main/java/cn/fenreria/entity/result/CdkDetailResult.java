package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A CDK goods: its texts, pictures and videos, the packages, delivery ways and platforms to pick, and related goods.
 */
public class CdkDetailResult {
    private String name;
    private String icon_url;
    private double min_price;
    private double max_price;
    private String description;
    private String activation_desc;
    private String purchase_notes;
    private String share_url;
    private String steam_price;
    private int package_count;
    private int sale_count;
    private List<String> img_list;
    private List<VideoBean> videos;
    private List<TAGBean> tags;
    private List<CategoryBean> category_list;
    private List<PlatformBeam> platform_list;
    private List<PackageListBean> package_list;
    private List<PackageListBean> steam_versions;
    private List<DeliveryListBean> delivery_list;
    private List<RecommendListBean> recommend_list;
    private List<RecommendListBean> latest_list;
    @SerializedName("steam_buy_help")
    public String steam_buy_help;

    public String getName() {
        return name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public double getMin_price() {
        return min_price;
    }

    public double getMax_price() {
        return max_price;
    }

    public String getDescription() {
        return description;
    }

    public String getActivation_desc() {
        return activation_desc;
    }

    public String getPurchase_notes() {
        return purchase_notes;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSteam_price() {
        return steam_price;
    }

    public int getPackage_count() {
        return package_count;
    }

    public int getSale_count() {
        return sale_count;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }

    public List<TAGBean> getTags() {
        return tags;
    }

    public List<CategoryBean> getCategory_list() {
        return category_list;
    }

    public List<PlatformBeam> getPlatform_list() {
        return platform_list;
    }

    public List<PackageListBean> getPackage_list() {
        return package_list;
    }

    public List<PackageListBean> getSteam_versions() {
        return steam_versions;
    }

    public void setSteam_versions(List<PackageListBean> steam_versions) {
        this.steam_versions = steam_versions;
    }

    public List<DeliveryListBean> getDelivery_list() {
        return delivery_list;
    }

    public List<RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    public List<RecommendListBean> getLatest_list() {
        return latest_list;
    }

    /**
     * A video of the goods and its cover picture.
     */
    public static class VideoBean {
        private String url;
        private String cover;

        public String getUrl() {
            return url;
        }

        public String getCover() {
            return cover;
        }
    }

    /**
     * A tag of the goods.
     */
    public static class TAGBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A category label; its id picks the label colour.
     */
    public static class CategoryBean {
        private int id;
        private String name;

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

    /**
     * A platform the key works on.
     */
    public static class PlatformBeam {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * A package (version) of the goods.
     */
    public static class PackageListBean {
        private int package_id;
        private String name;
        private boolean select;

        public int getPackage_id() {
            return package_id;
        }

        public String getName() {
            return name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A delivery way; steam_business 1 means it is bought on Steam.
     */
    public static class DeliveryListBean {
        private int id;
        private String name;
        private int steam_business;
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

        public boolean isSteamBusiness() {
            return steam_business == 1;
        }
    }

    /**
     * A related goods.
     */
    public static class RecommendListBean {
        private int id;
        private String name;
        private String icon_url;
        private double min_price;
        private double max_price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public double getMin_price() {
            return min_price;
        }

        public double getMax_price() {
            return max_price;
        }
    }
}
