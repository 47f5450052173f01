/*
 * Stand-in for the unserved NewbieGuide library (com.app.hubert.guide): the shapes a highlight
 * hole can have.
 */
package com.app.hubert.guide.model;

public final class HighLight {

    private HighLight() {
    }

    public enum Shape {
        /** A circle around the view, its diameter the larger side plus padding. */
        CIRCLE,
        /** The view's bounds plus padding, with rounded corners. */
        ROUND_RECTANGLE
    }
}
