package org.acra.http;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int font = 2130903392;
        public static final int fontProviderAuthority = 2130903394;
        public static final int fontProviderCerts = 2130903395;
        public static final int fontProviderFetchStrategy = 2130903396;
        public static final int fontProviderFetchTimeout = 2130903397;
        public static final int fontProviderPackage = 2130903398;
        public static final int fontProviderQuery = 2130903399;
        public static final int fontStyle = 2130903400;
        public static final int fontWeight = 2130903402;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034307;
        public static final int notification_icon_bg_color = 2131034308;
        public static final int ripple_material_light = 2131034338;
        public static final int secondary_text_default_material_light = 2131034341;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099732;
        public static final int compat_button_inset_vertical_material = 2131099733;
        public static final int compat_button_padding_horizontal_material = 2131099734;
        public static final int compat_button_padding_vertical_material = 2131099735;
        public static final int compat_control_corner_material = 2131099736;
        public static final int notification_action_icon_size = 2131100001;
        public static final int notification_action_text_size = 2131100002;
        public static final int notification_big_circle_margin = 2131100003;
        public static final int notification_content_margin_start = 2131100004;
        public static final int notification_large_icon_height = 2131100005;
        public static final int notification_large_icon_width = 2131100006;
        public static final int notification_main_column_padding_top = 2131100007;
        public static final int notification_media_narrow_margin = 2131100008;
        public static final int notification_right_icon_size = 2131100009;
        public static final int notification_right_side_padding_top = 2131100010;
        public static final int notification_small_icon_background_padding = 2131100011;
        public static final int notification_small_icon_size_as_large = 2131100012;
        public static final int notification_subtext_size = 2131100013;
        public static final int notification_top_pad = 2131100014;
        public static final int notification_top_pad_large_text = 2131100015;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165359;
        public static final int notification_bg = 2131165360;
        public static final int notification_bg_low = 2131165361;
        public static final int notification_bg_low_normal = 2131165362;
        public static final int notification_bg_low_pressed = 2131165363;
        public static final int notification_bg_normal = 2131165364;
        public static final int notification_bg_normal_pressed = 2131165365;
        public static final int notification_icon_background = 2131165366;
        public static final int notification_template_icon_bg = 2131165367;
        public static final int notification_template_icon_low_bg = 2131165368;
        public static final int notification_tile_bg = 2131165369;
        public static final int notify_panel_notification_icon_bg = 2131165370;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230776;
        public static final int action_divider = 2131230778;
        public static final int action_image = 2131230779;
        public static final int action_text = 2131230787;
        public static final int actions = 2131230788;
        public static final int async = 2131230801;
        public static final int blocking = 2131230811;
        public static final int chronometer = 2131230907;
        public static final int forever = 2131230992;
        public static final int icon = 2131231022;
        public static final int icon_group = 2131231023;
        public static final int info = 2131231049;
        public static final int italic = 2131231052;
        public static final int line1 = 2131231064;
        public static final int line3 = 2131231065;
        public static final int normal = 2131231142;
        public static final int notification_background = 2131231143;
        public static final int notification_main_column = 2131231144;
        public static final int notification_main_column_container = 2131231145;
        public static final int right_icon = 2131231196;
        public static final int right_side = 2131231197;
        public static final int tag_transition_group = 2131231402;
        public static final int text = 2131231409;
        public static final int text2 = 2131231410;
        public static final int time = 2131231453;
        public static final int title = 2131231454;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296276;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427458;
        public static final int notification_action_tombstone = 2131427459;
        public static final int notification_template_custom_big = 2131427466;
        public static final int notification_template_icon_group = 2131427467;
        public static final int notification_template_part_chronometer = 2131427471;
        public static final int notification_template_part_time = 2131427472;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755131;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820904;
        public static final int TextAppearance_Compat_Notification_Info = 2131820905;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820907;
        public static final int TextAppearance_Compat_Notification_Time = 2131820910;
        public static final int TextAppearance_Compat_Notification_Title = 2131820912;
        public static final int Widget_Compat_NotificationActionContainer = 2131821142;
        public static final int Widget_Compat_NotificationActionText = 2131821143;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903392, 2130903400, 2130903401, 2130903402, 2130903883};
        public static final int[] FontFamily = {2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399};

        private styleable() {
        }
    }
}
