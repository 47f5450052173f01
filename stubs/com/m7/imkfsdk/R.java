package com.m7.imkfsdk;

/**
 * Stand-in for the resource class of the unserved 7moor customer-service SDK, holding the two
 * names the app reads through it. The SDK's resources are not here, so each name is the app's
 * own resource of the same type and name (cn.fenreria.R), kept as a compile-time constant.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int content = cn.fenreria.R.id.content;

        private id() {
        }
    }

    public static final class color {
        public static final int ykfsdk_all_black = cn.fenreria.R.color.ykfsdk_all_black;

        private color() {
        }
    }
}
