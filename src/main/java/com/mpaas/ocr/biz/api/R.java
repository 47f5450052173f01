package com.mpaas.ocr.biz.api;

public final class R {

    private R() {
    }

    public static final class attr {

        public static final int detectAreaHeightWidthRatio = 2130969135;

        public static final int detectAreaMarginTop = 2130969136;

        public static final int detectAreaWidthPercent = 2130969137;

        public static final int detectCornerColor = 2130969138;

        public static final int detectCornerHeight = 2130969139;

        public static final int detectCornerLength = 2130969140;

        public static final int detectEdgeColor = 2130969141;

        public static final int detectEdgeWidth = 2130969142;

        public static final int maskBackgroundColor = 2130969721;

        public static final int mp_ocr_lefticon = 2130969839;

        public static final int mp_ocr_lefttext = 2130969840;

        public static final int mp_ocr_lefttextcolor = 2130969841;

        public static final int mp_ocr_lefttextsize = 2130969842;

        public static final int mp_ocr_righticon = 2130969843;

        private attr() {
        }
    }

    public static final class dimen {

        public static final int mp_ocr_AU_MARGIN_UNIVERSAL = 2131165956;

        public static final int mp_ocr_AU_SPACE12 = 2131165957;

        public static final int mp_ocr_AU_TEXTSIZE5 = 2131165958;

        public static final int mp_ocr_common_dimen_118dp = 2131165959;

        public static final int mp_ocr_common_dimen_4px = 2131165960;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int mp_ocr_ic_back_normal = 2131231901;

        public static final int mp_ocr_ic_back_pressed = 2131231902;

        public static final int mp_ocr_ic_close = 2131231903;

        public static final int mp_ocr_ic_flash_off = 2131231904;

        public static final int mp_ocr_ic_flash_on = 2131231905;

        public static final int mp_ocr_selector_btn_back = 2131231906;

        private drawable() {
        }
    }

    public static final class id {

        public static final int capture_mask = 2131296783;

        public static final int cameraContainer = 2131296753;

        public static final int icon = 2131297830;

        public static final int img1 = 2131297881;

        public static final int img2 = 2131297882;

        public static final int left_icon = 2131298393;

        public static final int left_text = 2131298395;

        public static final int right_icon = 2131299557;

        public static final int root_view = 2131299605;

        public static final int result = 2131299537;

        public static final int title = 2131300258;

        public static final int title_ly = 2131300292;

        public static final int tv_rect_tip = 2131300823;

        public static final int txt = 2131300913;

        public static final int white_bottom = 2131301261;

        private id() {
        }
    }

    public static final class layout {

        public static final int mp_ocr_activity_detect = 2131493973;
        public static final int mp_ocr_activity_detect_maskarea = 2131493974;
        public static final int mp_ocr_common_iconview = 2131493975;
        public static final int mp_ocr_common_titlebar = 2131493976;
        private layout() {
        }
    }

    public static final class string {
        public static final int mp_ocr_capture_rect_tip = 2131820879;
        public static final int mp_ocr_scan_card = 2131820880;
        public static final int mp_ocr_scan_id_card_back = 2131820881;
        public static final int mp_ocr_scan_id_card_front = 2131820882;
        public static final int mp_ocr_tips_unable_to_flush = 2131820883;
        private string() {
        }
    }

    public static final class styleable {
        /**
         * Attributes that can be used with a CaptureMaskView.
         */
        public static final int[] CaptureMaskView = new int[]{
                2130969135, 2130969136, 2130969137, 2130969138,
                2130969139, 2130969140, 2130969141, 2130969142,
                2130969721
        };

        public static final int CaptureMaskView_detectAreaHeightWidthRatio = 0;

        public static final int CaptureMaskView_detectAreaMarginTop = 1;

        public static final int CaptureMaskView_detectAreaWidthPercent = 2;

        public static final int CaptureMaskView_detectCornerColor = 3;

        public static final int CaptureMaskView_detectCornerHeight = 4;

        public static final int CaptureMaskView_detectCornerLength = 5;

        public static final int CaptureMaskView_detectEdgeColor = 6;

        public static final int CaptureMaskView_detectEdgeWidth = 7;

        public static final int CaptureMaskView_maskBackgroundColor = 8;

        /**
         * Attributes that can be used with a CommonTitleBar.
         */
        public static final int[] mp_ocr_CommonTitleBar = new int[]{
                2130969839, 2130969840, 2130969841, 2130969842,
                2130969843
        };

        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefticon = 0;

        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttext = 1;

        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttextcolor = 2;

        public static final int mp_ocr_CommonTitleBar_mp_ocr_lefttextsize = 3;

        public static final int mp_ocr_CommonTitleBar_mp_ocr_righticon = 4;

        private styleable() {
        }
    }
}
