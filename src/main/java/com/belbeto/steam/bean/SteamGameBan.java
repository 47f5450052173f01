/*
 * Holds a list of per-player ban records, and each record has its own accessors. The record fields
 * have capitalized names such as SteamId and VACBanned. A mapper that binds by field name would
 * therefore need keys spelled exactly like that. The ban flags and counts are primitives, so a
 * record that is never filled in reads false and 0 rather than null. The SteamId and EconomyBan
 * strings stay null until set.
 */
package com.belbeto.steam.bean;

import java.util.List;

public class SteamGameBan {

    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private List<PlayersBean> players;

    public List<PlayersBean> getPlayers() {
        return players;
    }

    public void setPlayers(List<PlayersBean> players) {
        this.players = players;
    }

    /**
     * One player's ban state: two boolean flags, three int counts and two strings. Its getters
     * drop the capital-letter field style and use is-prefixed names for the booleans.
     */
    public static class PlayersBean {

        private String SteamId;
        private boolean CommunityBanned;
        private boolean VACBanned;
        /**
         * The int counts default to 0, which cannot be told apart from a real zero.
         */
        private int NumberOfVACBans;
        private int DaysSinceLastBan;
        private int NumberOfGameBans;
        /**
         * Stored as free text, not as a flag or an enum.
         */
        private String EconomyBan;

        public String getSteamId() {
            return SteamId;
        }

        public void setSteamId(String steamId) {
            SteamId = steamId;
        }

        public boolean isCommunityBanned() {
            return CommunityBanned;
        }

        public void setCommunityBanned(boolean communityBanned) {
            CommunityBanned = communityBanned;
        }

        public boolean isVACBanned() {
            return VACBanned;
        }

        /**
         * The parameter has the same name as the field, so the field must be named with "this." or
         * the value would not be stored.
         */
        public void setVACBanned(boolean VACBanned) {
            this.VACBanned = VACBanned;
        }

        public int getNumberOfVACBans() {
            return NumberOfVACBans;
        }

        public void setNumberOfVACBans(int numberOfVACBans) {
            NumberOfVACBans = numberOfVACBans;
        }

        public int getDaysSinceLastBan() {
            return DaysSinceLastBan;
        }

        public void setDaysSinceLastBan(int daysSinceLastBan) {
            DaysSinceLastBan = daysSinceLastBan;
        }

        public int getNumberOfGameBans() {
            return NumberOfGameBans;
        }

        public void setNumberOfGameBans(int numberOfGameBans) {
            NumberOfGameBans = numberOfGameBans;
        }

        public String getEconomyBan() {
            return EconomyBan;
        }

        public void setEconomyBan(String economyBan) {
            EconomyBan = economyBan;
        }
    }
}
