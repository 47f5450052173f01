/*
 * Plain data holder for one player's statistics and match list, with a getter and setter per field
 * and no logic. Counts are ints, ratio-style values are floats, and the percentage and average
 * fields are strings. Field names are snake_case with no annotations, so a mapper that reads
 * fields by name expects keys spelled exactly like them. Renaming a field changes that key.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class PlayerStat {
    private String name;
    private String country;
    private String flag_img;
    private String logo;
    private int match_count;
    private int match_win_count;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic; it is not computed from
     * match_count and match_win_count here.
     */
    private String match_win_percent;
    // 平均贡献
    private String avg_impact;
    // 平均KAST
    private String avg_kast;
    // 平均评分
    private String avg_rating;
    // 平均ADR
    private String avg_adr;
    // 平均击杀死亡差
    private String avg_kd_diff;
    // 平均首杀差
    private String avg_fk_diff;

    /**
     * Floats with no derivation in this class; fields missing from the input stay 0, which a
     * reader cannot tell apart from a real zero.
     */
    private float entry_kill;
    private float entry_death;

    private float headshot;
    private float kill;
    private float death;
    /**
     * Stored as sent, not computed from headshot and kill; nothing here keeps the three
     * consistent.
     */
    private float headshot_ratio;
    private float avg_kd_ratio;

    /**
     * Stays null until set or filled, so readers should expect null as well as an empty list.
     */
    private List<ContestDataInfo.Item> contest_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFlag_img() {
        return flag_img;
    }

    public void setFlag_img(String flag_img) {
        this.flag_img = flag_img;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getMatch_count() {
        return match_count;
    }

    public void setMatch_count(int match_count) {
        this.match_count = match_count;
    }

    public int getMatch_win_count() {
        return match_win_count;
    }

    public void setMatch_win_count(int match_win_count) {
        this.match_win_count = match_win_count;
    }

    public String getMatch_win_percent() {
        return match_win_percent;
    }

    public void setMatch_win_percent(String match_win_percent) {
        this.match_win_percent = match_win_percent;
    }

    public String getAvg_impact() {
        return avg_impact;
    }

    public void setAvg_impact(String avg_impact) {
        this.avg_impact = avg_impact;
    }

    public String getAvg_kast() {
        return avg_kast;
    }

    public void setAvg_kast(String avg_kast) {
        this.avg_kast = avg_kast;
    }

    public String getAvg_rating() {
        return avg_rating;
    }

    public void setAvg_rating(String avg_rating) {
        this.avg_rating = avg_rating;
    }

    public String getAvg_adr() {
        return avg_adr;
    }

    public void setAvg_adr(String avg_adr) {
        this.avg_adr = avg_adr;
    }

    public String getAvg_kd_diff() {
        return avg_kd_diff;
    }

    public void setAvg_kd_diff(String avg_kd_diff) {
        this.avg_kd_diff = avg_kd_diff;
    }

    public String getAvg_fk_diff() {
        return avg_fk_diff;
    }

    public void setAvg_fk_diff(String avg_fk_diff) {
        this.avg_fk_diff = avg_fk_diff;
    }

    public float getEntry_kill() {
        return entry_kill;
    }

    public void setEntry_kill(float entry_kill) {
        this.entry_kill = entry_kill;
    }

    public float getEntry_death() {
        return entry_death;
    }

    public void setEntry_death(float entry_death) {
        this.entry_death = entry_death;
    }

    public float getHeadshot() {
        return headshot;
    }

    public void setHeadshot(float headshot) {
        this.headshot = headshot;
    }

    public float getKill() {
        return kill;
    }

    public void setKill(float kill) {
        this.kill = kill;
    }

    public float getDeath() {
        return death;
    }

    public void setDeath(float death) {
        this.death = death;
    }

    public float getHeadshot_ratio() {
        return headshot_ratio;
    }

    public void setHeadshot_ratio(float headshot_ratio) {
        this.headshot_ratio = headshot_ratio;
    }

    public float getAvg_kd_ratio() {
        return avg_kd_ratio;
    }

    public void setAvg_kd_ratio(float avg_kd_ratio) {
        this.avg_kd_ratio = avg_kd_ratio;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<ContestDataInfo.Item> getContest_list() {
        return contest_list;
    }

    /**
     * Keeps the given reference rather than a copy.
     */
    public void setContest_list(List<ContestDataInfo.Item> contest_list) {
        this.contest_list = contest_list;
    }
}
