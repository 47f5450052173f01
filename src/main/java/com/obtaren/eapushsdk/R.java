package com.obtaren.eapushsdk;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820674;
        public static final int hms_abort = 2131820783;
        public static final int hms_abort_message = 2131820784;
        public static final int hms_bindfaildlg_message = 2131820785;
        public static final int hms_bindfaildlg_title = 2131820786;
        public static final int hms_cancel = 2131820787;
        public static final int hms_check_failure = 2131820788;
        public static final int hms_checking = 2131820789;
        public static final int hms_confirm = 2131820790;
        public static final int hms_download_failure = 2131820791;
        public static final int hms_download_no_space = 2131820792;
        public static final int hms_download_retry = 2131820793;
        public static final int hms_downloading_loading = 2131820794;
        public static final int hms_install = 2131820795;
        public static final int hms_install_message = 2131820796;
        public static final int hms_is_spoof = 2131820797;
        public static final int hms_push_channel = 2131820798;
        public static final int hms_push_google = 2131820799;
        public static final int hms_push_vmall = 2131820800;
        public static final int hms_retry = 2131820801;
        public static final int hms_spoof_hints = 2131820802;
        public static final int hms_update = 2131820803;
        public static final int hms_update_continue = 2131820804;
        public static final int hms_update_message = 2131820805;
        public static final int hms_update_message_new = 2131820806;
        public static final int hms_update_nettype = 2131820807;
        public static final int hms_update_title = 2131820808;
        public static final int push_cat_body = 2131821029;
        public static final int push_cat_head = 2131821030;
        public static final int upsdk_app_download_info_new = 2131821097;
        public static final int upsdk_app_download_installing = 2131821098;
        public static final int upsdk_app_size = 2131821099;
        public static final int upsdk_app_version = 2131821100;
        public static final int upsdk_appstore_install = 2131821101;
        public static final int upsdk_cancel = 2131821102;
        public static final int upsdk_checking_update_prompt = 2131821103;
        public static final int upsdk_choice_update = 2131821104;
        public static final int upsdk_detail = 2131821105;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131821106;
        public static final int upsdk_mobile_dld_warn = 2131821107;
        public static final int upsdk_no_available_network_prompt_toast = 2131821108;
        public static final int upsdk_ota_app_name = 2131821109;
        public static final int upsdk_ota_cancel = 2131821110;
        public static final int upsdk_ota_force_cancel_new = 2131821111;
        public static final int upsdk_ota_notify_updatebtn = 2131821112;
        public static final int upsdk_ota_title = 2131821113;
        public static final int upsdk_storage_utils = 2131821114;
        public static final int upsdk_store_url = 2131821115;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131821116;
        public static final int upsdk_third_app_dl_install_failed = 2131821117;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131821118;
        public static final int upsdk_update_check_no_new_version = 2131821119;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_endisable_service = 2131492971;
        public static final int hms_download_progress = 2131493494;
        public static final int push_expandable_big_image_notification = 2131494107;
        public static final int push_expandable_big_text_notification = 2131494108;
        public static final int push_pure_pic_notification = 2131494109;
        public static final int upsdk_app_dl_progress_dialog = 2131494214;
        public static final int upsdk_ota_update_view = 2131494215;
    }

    public static final class id {
        private id() {
        }

        public static final int action = 2131296341;
        public static final int allsize_textview = 2131296477;
        public static final int appsize_textview = 2131296518;
        public static final int cancel_bg = 2131296764;
        public static final int cancel_imageview = 2131296767;
        public static final int content_layout = 2131297100;
        public static final int content_textview = 2131297102;
        public static final int divider = 2131297334;
        public static final int download_info_progress = 2131297342;
        public static final int enable_service_text = 2131297405;
        public static final int hms_message_text = 2131297797;
        public static final int hms_progress_bar = 2131297798;
        public static final int hms_progress_text = 2131297799;
        public static final int name_layout = 2131298840;
        public static final int name_textview = 2131298841;
        public static final int push_big_bigtext_defaultView = 2131299299;
        public static final int push_big_bigview_defaultView = 2131299300;
        public static final int push_big_defaultView = 2131299301;
        public static final int push_big_notification = 2131299302;
        public static final int push_big_notification_content = 2131299303;
        public static final int push_big_notification_date = 2131299304;
        public static final int push_big_notification_icon = 2131299305;
        public static final int push_big_notification_icon2 = 2131299306;
        public static final int push_big_notification_title = 2131299307;
        public static final int push_big_pic_default_Content = 2131299308;
        public static final int push_big_text_notification_area = 2131299309;
        public static final int push_pure_bigview_banner = 2131299310;
        public static final int push_pure_bigview_expanded = 2131299311;
        public static final int scroll_layout = 2131299709;
        public static final int size_layout = 2131299892;
        public static final int third_app_dl_progress_text = 2131300217;
        public static final int third_app_dl_progressbar = 2131300218;
        public static final int third_app_warn_text = 2131300219;
        public static final int version_layout = 2131301048;
        public static final int version_textview = 2131301051;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int stat_sys_third_app_notify = 2131232624;
        public static final int upsdk_cancel_bg = 2131232843;
        public static final int upsdk_cancel_normal = 2131232844;
        public static final int upsdk_cancel_pressed_bg = 2131232845;
        public static final int upsdk_third_download_bg = 2131232846;
    }

    public static final class color {
        private color() {
        }

        public static final int emui_color_gray_1 = 2131099984;
        public static final int emui_color_gray_10 = 2131099985;
        public static final int emui_color_gray_7 = 2131099986;
        public static final int upsdk_color_gray_1 = 2131100601;
        public static final int upsdk_color_gray_10 = 2131100602;
        public static final int upsdk_color_gray_7 = 2131100603;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int upsdk_margin_l = 2131166247;
        public static final int upsdk_margin_m = 2131166248;
        public static final int upsdk_margin_xs = 2131166249;
        public static final int upsdk_master_body_2 = 2131166250;
        public static final int upsdk_master_subtitle = 2131166251;
    }
    public static final class style {
        private style() {
        }

        public static final int Base_Translucent = 2131886357;
    }
}
