/*
 * Groups three escrow duration records, one each for my side, their side and both sides. Each
 * record holds a single int of seconds. The three nested classes are identical in shape but are
 * separate types, so they cannot be swapped for one another. The top-level references start null
 * until set. The int inside each record defaults to 0 when it is never assigned.
 */
package com.belbeto.steam.bean;

public class PendingData {

    /**
     * Null until set, so callers must check before reading the seconds value.
     */
    private MyEscrowBean my_escrow;
    private TheirEscrowBean their_escrow;
    private BothEscrowBean both_escrow;

    public MyEscrowBean getMy_escrow() {
        return my_escrow;
    }

    public void setMy_escrow(MyEscrowBean my_escrow) {
        this.my_escrow = my_escrow;
    }

    public TheirEscrowBean getTheir_escrow() {
        return their_escrow;
    }

    public void setTheir_escrow(TheirEscrowBean their_escrow) {
        this.their_escrow = their_escrow;
    }

    public BothEscrowBean getBoth_escrow() {
        return both_escrow;
    }

    public void setBoth_escrow(BothEscrowBean both_escrow) {
        this.both_escrow = both_escrow;
    }

    /**
     * Holds only the seconds value; same layout as the other two escrow records.
     */
    public static class MyEscrowBean {

        /**
         * Primitive int, so an unset value reads as 0, not null.
         */
        private int escrow_end_duration_seconds;

        public int getEscrow_end_duration_seconds() {
            return escrow_end_duration_seconds;
        }

        public void setEscrow_end_duration_seconds(int escrow_end_duration_seconds) {
            this.escrow_end_duration_seconds = escrow_end_duration_seconds;
        }
    }

    /**
     * Separate type with the same single seconds field as MyEscrowBean.
     */
    public static class TheirEscrowBean {

        private int escrow_end_duration_seconds;

        public int getEscrow_end_duration_seconds() {
            return escrow_end_duration_seconds;
        }

        public void setEscrow_end_duration_seconds(int escrow_end_duration_seconds) {
            this.escrow_end_duration_seconds = escrow_end_duration_seconds;
        }
    }

    /**
     * Third copy of the same one-field layout, for the both-sides record.
     */
    public static class BothEscrowBean {

        private int escrow_end_duration_seconds;

        public int getEscrow_end_duration_seconds() {
            return escrow_end_duration_seconds;
        }

        public void setEscrow_end_duration_seconds(int escrow_end_duration_seconds) {
            this.escrow_end_duration_seconds = escrow_end_duration_seconds;
        }
    }
}
