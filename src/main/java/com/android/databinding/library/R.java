package com.android.databinding.library;

public final class R {
  private R() { }

  public static final class attr {
    private attr() { }

    public static final int font = 2130968814;
    public static final int fontProviderAuthority = 2130968816;
    public static final int fontProviderCerts = 2130968817;
    public static final int fontProviderFetchStrategy = 2130968818;
    public static final int fontProviderFetchTimeout = 2130968819;
    public static final int fontProviderPackage = 2130968820;
    public static final int fontProviderQuery = 2130968821;
    public static final int fontStyle = 2130968822;
    public static final int fontWeight = 2130968824;
  }

  public static final class bool {
    private bool() { }

    public static final int abc_action_bar_embed_tabs = 2131034112;
  }

  public static final class color {
    private color() { }

    public static final int notification_action_color_filter = 2131099842;
    public static final int notification_icon_bg_color = 2131099843;
    public static final int ripple_material_light = 2131099856;
    public static final int secondary_text_default_material_light = 2131099859;
  }

  public static final class dimen {
    private dimen() { }

    public static final int compat_button_inset_horizontal_material = 2131165268;
    public static final int compat_button_inset_vertical_material = 2131165269;
    public static final int compat_button_padding_horizontal_material = 2131165270;
    public static final int compat_button_padding_vertical_material = 2131165271;
    public static final int compat_control_corner_material = 2131165272;
    public static final int notification_action_icon_size = 2131165465;
    public static final int notification_action_text_size = 2131165466;
    public static final int notification_big_circle_margin = 2131165467;
    public static final int notification_content_margin_start = 2131165468;
    public static final int notification_large_icon_height = 2131165469;
    public static final int notification_large_icon_width = 2131165470;
    public static final int notification_main_column_padding_top = 2131165471;
    public static final int notification_media_narrow_margin = 2131165472;
    public static final int notification_right_icon_size = 2131165473;
    public static final int notification_right_side_padding_top = 2131165474;
    public static final int notification_small_icon_background_padding = 2131165475;
    public static final int notification_small_icon_size_as_large = 2131165476;
    public static final int notification_subtext_size = 2131165477;
    public static final int notification_top_pad = 2131165478;
    public static final int notification_top_pad_large_text = 2131165479;
  }

  public static final class drawable {
    private drawable() { }

    public static final int notification_action_background = 2131231031;
    public static final int notification_bg = 2131231032;
    public static final int notification_bg_low = 2131231033;
    public static final int notification_bg_low_normal = 2131231034;
    public static final int notification_bg_low_pressed = 2131231035;
    public static final int notification_bg_normal = 2131231036;
    public static final int notification_bg_normal_pressed = 2131231037;
    public static final int notification_icon_background = 2131231038;
    public static final int notification_template_icon_bg = 2131231039;
    public static final int notification_template_icon_low_bg = 2131231040;
    public static final int notification_tile_bg = 2131231041;
    public static final int notify_panel_notification_icon_bg = 2131231042;
  }

  public static final class id {
    private id() { }

    static {
      dataBinding = 2131296417;
    }

    public static final int action_container = 2131296279;
    public static final int action_divider = 2131296281;
    public static final int action_image = 2131296282;
    public static final int action_text = 2131296288;
    public static final int actions = 2131296289;
    public static final int async = 2131296309;
    public static final int blocking = 2131296327;
    public static final int chronometer = 2131296372;
    public static final int forever = 2131296480;
    public static final int icon = 2131296510;
    public static final int icon_group = 2131296511;
    public static final int info = 2131296528;
    public static final int italic = 2131296532;
    public static final int line1 = 2131296553;
    public static final int line3 = 2131296554;
    public static final int normal = 2131296621;
    public static final int notification_background = 2131296623;
    public static final int notification_main_column = 2131296624;
    public static final int notification_main_column_container = 2131296625;
    public static final int right_icon = 2131296695;
    public static final int right_side = 2131296696;
    public static final int text = 2131296775;
    public static final int text2 = 2131296776;
    public static final int time = 2131296792;
    public static final int title = 2131296796;
    public static final int dataBinding;
  }

  public static final class integer {
    private integer() { }

    public static final int status_bar_notification_info_maxnum = 2131361811;
  }

  public static final class layout {
    private layout() { }

    public static final int notification_action = 2131493049;
    public static final int notification_action_tombstone = 2131493050;
    public static final int notification_template_custom_big = 2131493051;
    public static final int notification_template_icon_group = 2131493052;
    public static final int notification_template_part_chronometer = 2131493053;
    public static final int notification_template_part_time = 2131493054;
  }

  public static final class string {
    private string() { }

    public static final int status_bar_notification_info_overflow = 2131689658;
  }

  public static final class style {
    private style() { }

    public static final int TextAppearance_Compat_Notification = 2131755325;
    public static final int TextAppearance_Compat_Notification_Info = 2131755326;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131755327;
    public static final int TextAppearance_Compat_Notification_Time = 2131755328;
    public static final int TextAppearance_Compat_Notification_Title = 2131755329;
    public static final int Widget_Compat_NotificationActionContainer = 2131755495;
    public static final int Widget_Compat_NotificationActionText = 2131755496;
  }

  public static final class styleable {
    private styleable() { }

    public static final int[] FontFamily = { 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821 };
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968814, 2130968822, 2130968823, 2130968824, 2130969235 };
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
  }
}
