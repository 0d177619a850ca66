/*
 * Defines 887 named int identifiers for views, tags and layout options as public static final
 * fields, each with its own value. Sorted by character code, the names take values that rise by
 * one per field, from 2131361792 at ALT to 2131362678 at zoom. Most fields get their value from a
 * literal and so are compile-time constants. Seven are blank finals that only the static block at
 * the end assigns, and this limits how other classes may use them. Being final, no field can be
 * reassigned once ViewIds is initialized.
 */
package com.sylavel.knewz;

/**
 * Declared final so no subclass can declare a field that hides one of these names. Every member is
 * a static int, so callers read it through the class name: ViewIds.title, for example, evaluates
 * to 2131362571.
 */
public final class ViewIds {
    /**
     * ALT holds the lowest value, 2131361792. Each later field is one greater than the field
     * declared above it, once the static block has placed the seven blank finals. This initializer
     * is a constant expression on a static final field, so ALT is a constant variable. javac
     * copies 2131361792 into every class that reads it, so a changed value reaches those classes
     * only after they are recompiled.
     */
    public final static int ALT = 2131361792 ;
    /**
     * Each field's value equals 2131361792 plus its zero-based position in the declaration list.
     * BOTTOM_END sits at position 1 and gets 2131361793, so a value can be checked by counting
     * rather than searching.
     */
    public final static int BOTTOM_END = 2131361793 ;
    public final static int BOTTOM_START = 2131361794 ;
    public final static int CTRL = 2131361795 ;
    public final static int FUNCTION = 2131361796 ;
    public final static int META = 2131361797 ;
    public final static int NO_DEBUG = 2131361798 ;
    /**
     * Uppercase names sort before every lowercase name because the order is by character code: 'A'
     * to 'Z' are 65 to 90 and 'a' to 'z' are 97 to 122. Within this block META (2131361797)
     * precedes NO_DEBUG (2131361798), and SHIFT follows at 2131361799.
     */
    public final static int SHIFT = 2131361799 ;
    public final static int SHOW_ALL = 2131361800 ;
    public final static int SHOW_PATH = 2131361801 ;
    public final static int SHOW_PROGRESS = 2131361802 ;
    public final static int SYM = 2131361803 ;
    public final static int TOP_END = 2131361804 ;
    /**
     * TOP_END sorts before TOP_START because 'E' precedes 'S', so TOP_END is 2131361804 and
     * TOP_START is 2131361805. TOP_START closes the fourteen uppercase fields, which hold
     * positions 0 to 13.
     */
    public final static int TOP_START = 2131361805 ;
    /**
     * This is the first lowercase name, at position 14, so its value is 2131361792 + 14 =
     * 2131361806. Because it is a constant variable, it can label a case in a switch over an int,
     * where case labels must be constant expressions.
     */
    public final static int accelerate = 2131361806 ;
    public final static int accessibility_action_clickable_span = 2131361807 ;
    /**
     * The accessibility_custom_action_ names are ordered as text, not as numbers: _0 and _1 come
     * first, then _10 through _19, then _2, _20 and so on. Values follow that text order, so a
     * name's numeric suffix is not its offset from _0.
     */
    public final static int accessibility_custom_action_0 = 2131361808 ;
    public final static int accessibility_custom_action_1 = 2131361809 ;
    public final static int accessibility_custom_action_10 = 2131361810 ;
    public final static int accessibility_custom_action_11 = 2131361811 ;
    public final static int accessibility_custom_action_12 = 2131361812 ;
    public final static int accessibility_custom_action_13 = 2131361813 ;
    public final static int accessibility_custom_action_14 = 2131361814 ;
    public final static int accessibility_custom_action_15 = 2131361815 ;
    public final static int accessibility_custom_action_16 = 2131361816 ;
    public final static int accessibility_custom_action_17 = 2131361817 ;
    public final static int accessibility_custom_action_18 = 2131361818 ;
    public final static int accessibility_custom_action_19 = 2131361819 ;
    /**
     * Twelve names precede this one (_0, _1 and _10 to _19), so _2 is 2131361808 + 12 =
     * 2131361820. Adding 2 to the _0 value gives 2131361810 instead, which is
     * accessibility_custom_action_10. Deriving one of these identifiers by adding the suffix to _0
     * therefore selects the wrong field.
     */
    public final static int accessibility_custom_action_2 = 2131361820 ;
    public final static int accessibility_custom_action_20 = 2131361821 ;
    public final static int accessibility_custom_action_21 = 2131361822 ;
    public final static int accessibility_custom_action_22 = 2131361823 ;
    public final static int accessibility_custom_action_23 = 2131361824 ;
    public final static int accessibility_custom_action_24 = 2131361825 ;
    public final static int accessibility_custom_action_25 = 2131361826 ;
    public final static int accessibility_custom_action_26 = 2131361827 ;
    public final static int accessibility_custom_action_27 = 2131361828 ;
    public final static int accessibility_custom_action_28 = 2131361829 ;
    public final static int accessibility_custom_action_29 = 2131361830 ;
    /**
     * _3 lands at 2131361831, directly after _29 (2131361830), because '3' sorts after every name
     * that starts with '2'. The series ends with _9 at 2131361839, so its 32 names fill 2131361808
     * to 2131361839 with no gap.
     */
    public final static int accessibility_custom_action_3 = 2131361831 ;
    public final static int accessibility_custom_action_30 = 2131361832 ;
    public final static int accessibility_custom_action_31 = 2131361833 ;
    public final static int accessibility_custom_action_4 = 2131361834 ;
    public final static int accessibility_custom_action_5 = 2131361835 ;
    public final static int accessibility_custom_action_6 = 2131361836 ;
    public final static int accessibility_custom_action_7 = 2131361837 ;
    public final static int accessibility_custom_action_8 = 2131361838 ;
    public final static int accessibility_custom_action_9 = 2131361839 ;
    /**
     * action0 follows the whole accessibility series because the names first differ at the third
     * character, where 'c' comes before 't'. Its value, 2131361840, is one above
     * accessibility_custom_action_9.
     */
    public final static int action0 = 2131361840 ;
    public final static int action_bar = 2131361841 ;
    public final static int action_bar_activity_content = 2131361842 ;
    public final static int action_bar_container = 2131361843 ;
    public final static int action_bar_root = 2131361844 ;
    public final static int action_bar_spinner = 2131361845 ;
    public final static int action_bar_subtitle = 2131361846 ;
    public final static int action_bar_title = 2131361847 ;
    public final static int action_container = 2131361848 ;
    public final static int action_context_bar = 2131361849 ;
    public final static int action_divider = 2131361850 ;
    public final static int action_image = 2131361851 ;
    public final static int action_menu_divider = 2131361852 ;
    public final static int action_menu_presenter = 2131361853 ;
    public final static int action_mode_bar = 2131361854 ;
    public final static int action_mode_bar_stub = 2131361855 ;
    public final static int action_mode_close_button = 2131361856 ;
    public final static int action_text = 2131361857 ;
    public final static int actions = 2131361858 ;
    public final static int activity_chooser_view_content = 2131361859 ;
    public final static int ad_frame = 2131361860 ;
    public final static int ad_frame_root = 2131361861 ;
    public final static int add = 2131361862 ;
    public final static int adjust_height = 2131361863 ;
    public final static int adjust_width = 2131361864 ;
    public final static int alertTitle = 2131361865 ;
    public final static int aligned = 2131361866 ;
    public final static int all = 2131361867 ;
    public final static int always = 2131361868 ;
    public final static int always_allow = 2131361869 ;
    public final static int animateToEnd = 2131361870 ;
    public final static int animateToStart = 2131361871 ;
    public final static int animator = 2131361872 ;
    public final static int app_bar = 2131361873 ;
    public final static int arrow = 2131361874 ;
    /**
     * For article_frame_0 to article_frame_2 the suffixes stay below 10, so text order and numeric
     * order agree. Here article_frame_0 + k equals article_frame_k for k from 0 to 2 (2131361875
     * to 2131361877). Inserting another name in sorted position while keeping the one-step rule
     * would shift every later value up by one.
     */
    public final static int article_frame_0 = 2131361875 ;
    public final static int article_frame_1 = 2131361876 ;
    public final static int article_frame_2 = 2131361877 ;
    public final static int article_frame_headline_included = 2131361878 ;
    public final static int article_frame_thumbnail = 2131361879 ;
    public final static int article_root = 2131361880 ;
    public final static int article_title = 2131361881 ;
    public final static int article_view_pager = 2131361882 ;
    public final static int asConfigured = 2131361883 ;
    public final static int async = 2131361884 ;
    /**
     * An uppercase letter inside a name sorts before an underscore ('T' is 84, '_' is 95). So
     * audioTracksGroup and audioTracksTitle (2131361885 and 2131361886) come before audio_tracks
     * (2131361887). A new name must be placed by the same rule to keep list order and value order
     * in step.
     */
    public final static int audioTracksGroup = 2131361885 ;
    public final static int audioTracksTitle = 2131361886 ;
    public final static int audio_tracks = 2131361887 ;
    public final static int auto = 2131361888 ;
    public final static int autoComplete = 2131361889 ;
    public final static int autoCompleteToEnd = 2131361890 ;
    public final static int autoCompleteToStart = 2131361891 ;
    public final static int automatic = 2131361892 ;
    public final static int back_bar_title = 2131361893 ;
    public final static int back_button = 2131361894 ;
    public final static int banner = 2131361895 ;
    public final static int banner_content = 2131361896 ;
    public final static int banner_pull = 2131361897 ;
    public final static int barrier = 2131361898 ;
    public final static int baseline = 2131361899 ;
    public final static int beginOnFirstDraw = 2131361900 ;
    public final static int beginning = 2131361901 ;
    public final static int blockQuoteText = 2131361902 ;
    public final static int block_quote_root = 2131361903 ;
    public final static int blocking = 2131361904 ;
    public final static int body = 2131361905 ;
    public final static int body_frame_text_view = 2131361906 ;
    public final static int bookmark_article_frame = 2131361907 ;
    public final static int bookmark_btn = 2131361908 ;
    public final static int border_bottom = 2131361909 ;
    public final static int border_left = 2131361910 ;
    public final static int border_right = 2131361911 ;
    public final static int border_top = 2131361912 ;
    public final static int bottom = 2131361913 ;
    /**
     * bottomDivider (2131361914) precedes bottom_bar_container for the same reason as the audio
     * names above. bottom is a prefix of both and sorts first, at 2131361913.
     */
    public final static int bottomDivider = 2131361914 ;
    public final static int bottom_bar_container = 2131361915 ;
    public final static int bottom_navigation = 2131361916 ;
    public final static int bottom_navigation_container = 2131361917 ;
    public final static int bottom_separator = 2131361918 ;
    public final static int bounce = 2131361919 ;
    public final static int box_count = 2131361920 ;
    public final static int breaking_news_text = 2131361921 ;
    public final static int breaking_news_title = 2131361922 ;
    public final static int brightcove_control_bar = 2131361923 ;
    public final static int brightcove_play_icon_view = 2131361924 ;
    public final static int brightcove_player_view = 2131361925 ;
    public final static int browserBackButton = 2131361926 ;
    public final static int browserForwardButton = 2131361927 ;
    public final static int browserShareButton = 2131361928 ;
    public final static int browser_actions_header_text = 2131361929 ;
    public final static int browser_actions_menu_item_icon = 2131361930 ;
    public final static int browser_actions_menu_item_text = 2131361931 ;
    public final static int browser_actions_menu_items = 2131361932 ;
    public final static int browser_actions_menu_view = 2131361933 ;
    public final static int btnNo = 2131361934 ;
    public final static int btnRate = 2131361935 ;
    public final static int btnRemindLater = 2131361936 ;
    public final static int btn_play = 2131361937 ;
    public final static int bullet = 2131361938 ;
    public final static int bullets = 2131361939 ;
    public final static int button = 2131361940 ;
    public final static int buttonAlertz = 2131361941 ;
    public final static int buttonAppIcon = 2131361942 ;
    public final static int buttonNewz = 2131361943 ;
    public final static int buttonPanel = 2131361944 ;
    public final static int buttonSearch = 2131361945 ;
    public final static int buttonSettings = 2131361946 ;
    public final static int buttons = 2131361947 ;
    public final static int byline_text_view = 2131361948 ;
    public final static int cache_measures = 2131361949 ;
    public final static int call_to_action_view = 2131361950 ;
    public final static int cancel_action = 2131361951 ;
    public final static int cancel_button = 2131361952 ;
    public final static int caption = 2131361953 ;
    public final static int caption_block = 2131361954 ;
    public final static int caption_prefs_frag = 2131361955 ;
    public final static int caption_text_view = 2131361956 ;
    public final static int captions = 2131361957 ;
    public final static int captionsGroup = 2131361958 ;
    public final static int captionsTitle = 2131361959 ;
    public final static int center = 2131361960 ;
    public final static int center_horizontal = 2131361961 ;
    public final static int center_vertical = 2131361962 ;
    public final static int chain = 2131361963 ;
    public final static int chains = 2131361964 ;
    public final static int channel_capture_title = 2131361965 ;
    public final static int channel_id = 2131361966 ;
    public final static int channel_information = 2131361967 ;
    public final static int checkbox = 2131361968 ;
    public final static int checked = 2131361969 ;
    public final static int child_frames_list = 2131361970 ;
    public final static int chip = 2131361971 ;
    /**
     * chip1 to chip3 follow chip (2131361971) and hold 2131361972 to 2131361974, so chip1 is chip
     * plus one. The suffix matches the offset here only because no suffix reaches 10.
     */
    public final static int chip1 = 2131361972 ;
    public final static int chip2 = 2131361973 ;
    public final static int chip3 = 2131361974 ;
    public final static int chip_group = 2131361975 ;
    public final static int choose_notification = 2131361976 ;
    public final static int choose_notification_arrow = 2131361977 ;
    public final static int choose_notification_txt = 2131361978 ;
    public final static int chronometer = 2131361979 ;
    public final static int clear_text = 2131361980 ;
    public final static int click_interceptor = 2131361981 ;
    public final static int clip_horizontal = 2131361982 ;
    public final static int clip_vertical = 2131361983 ;
    public final static int close = 2131361984 ;
    /**
     * close_button is a blank final with no initializer; the static block gives it 2131361985, the
     * value between close (2131361984) and close_text (2131361986). Unlike its neighbours it is
     * not a constant variable, so it cannot serve as a case label. Other classes read it from this
     * class at run time instead of copying the value in. Reading it from another class first
     * initializes ViewIds.
     */
    public final static int close_button ;
    public final static int close_text = 2131361986 ;
    public final static int cluster_actions = 2131361987 ;
    public final static int cluster_title_root = 2131361988 ;
    public final static int collapseActionView = 2131361989 ;
    public final static int collectionTabLayout = 2131361990 ;
    public final static int collection_pager = 2131361991 ;
    public final static int collection_tab_bg = 2131361992 ;
    public final static int collection_tab_img_bg = 2131361993 ;
    public final static int collection_tab_layout = 2131361994 ;
    public final static int color_preview = 2131361995 ;
    public final static int color_swatch = 2131361996 ;
    public final static int column = 2131361997 ;
    public final static int column_reverse = 2131361998 ;
    public final static int com_facebook_body_frame = 2131361999 ;
    public final static int com_facebook_button_xout = 2131362000 ;
    public final static int com_facebook_device_auth_instructions = 2131362001 ;
    public final static int com_facebook_fragment_container = 2131362002 ;
    public final static int com_facebook_login_fragment_progress_bar = 2131362003 ;
    public final static int com_facebook_smart_instructions_0 = 2131362004 ;
    public final static int com_facebook_smart_instructions_or = 2131362005 ;
    public final static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362006 ;
    public final static int com_facebook_tooltip_bubble_view_text_body = 2131362007 ;
    public final static int com_facebook_tooltip_bubble_view_top_pointer = 2131362008 ;
    public final static int compatibility_mode = 2131362009 ;
    public final static int confirm_button = 2131362010 ;
    public final static int confirmation_code = 2131362011 ;
    public final static int container = 2131362012 ;
    public final static int container_search = 2131362013 ;
    public final static int content = 2131362014 ;
    public final static int contentPanel = 2131362015 ;
    public final static int content_holder = 2131362016 ;
    public final static int content_view = 2131362017 ;
    public final static int controls_root = 2131362018 ;
    public final static int coordinator = 2131362019 ;
    public final static int copy_button = 2131362020 ;
    public final static int cos = 2131362021 ;
    public final static int current_city = 2131362022 ;
    public final static int current_place = 2131362023 ;
    public final static int current_status = 2131362024 ;
    public final static int current_temperature = 2131362025 ;
    public final static int current_time = 2131362026 ;
    public final static int custom = 2131362027 ;
    public final static int customPanel = 2131362028 ;
    public final static int custom_action_left_button = 2131362029 ;
    public final static int custom_action_right_button = 2131362030 ;
    public final static int cut = 2131362031 ;
    public final static int dark = 2131362032 ;
    public final static int date = 2131362033 ;
    public final static int date_picker_actions = 2131362034 ;
    public final static int date_text_view = 2131362035 ;
    public final static int day_max_min = 2131362036 ;
    public final static int days_label = 2131362037 ;
    public final static int days_text = 2131362038 ;
    public final static int decelerate = 2131362039 ;
    public final static int decelerateAndComplete = 2131362040 ;
    public final static int decor_content_parent = 2131362041 ;
    public final static int default_activity_button = 2131362042 ;
    public final static int delete = 2131362043 ;
    public final static int deltaRelative = 2131362044 ;
    public final static int dependency_ordering = 2131362045 ;
    public final static int description = 2131362046 ;
    public final static int design_bottom_sheet = 2131362047 ;
    public final static int design_menu_item_action_area = 2131362048 ;
    public final static int design_menu_item_action_area_stub = 2131362049 ;
    public final static int design_menu_item_text = 2131362050 ;
    public final static int design_navigation_view = 2131362051 ;
    public final static int dialog_button = 2131362052 ;
    public final static int dialog_content = 2131362053 ;
    public final static int dialog_title = 2131362054 ;
    public final static int dimensions = 2131362055 ;
    public final static int direct = 2131362056 ;
    public final static int disableHome = 2131362057 ;
    public final static int disablePostScroll = 2131362058 ;
    public final static int disableScroll = 2131362059 ;
    public final static int disabled = 2131362060 ;
    public final static int dismiss = 2131362061 ;
    public final static int display_always = 2131362062 ;
    public final static int divider = 2131362063 ;
    public final static int dividerLayout = 2131362064 ;
    public final static int divider_end = 2131362065 ;
    public final static int divider_frame = 2131362066 ;
    public final static int divider_start = 2131362067 ;
    public final static int divider_view = 2131362068 ;
    public final static int dot = 2131362069 ;
    /**
     * This blank final gets 2131362070 in the static block, between dot (2131362069) and dots_text
     * (2131362071). Like close_button, it cannot be used where Java requires a constant
     * expression, such as a case label or an annotation element value.
     */
    public final static int dots_indicator ;
    /**
     * dots_text and dots_text_2 are adjacent, at 2131362071 and 2131362072. No dots_text_1 field
     * exists, so the suffix does not count up from one.
     */
    public final static int dots_text = 2131362071 ;
    public final static int dots_text_2 = 2131362072 ;
    public final static int dragDown = 2131362073 ;
    public final static int dragEnd = 2131362074 ;
    public final static int dragLeft = 2131362075 ;
    public final static int dragRight = 2131362076 ;
    public final static int dragStart = 2131362077 ;
    public final static int dragUp = 2131362078 ;
    public final static int drawer_layout = 2131362079 ;
    public final static int drop_shadow_bottom = 2131362080 ;
    public final static int drop_shadow_top = 2131362081 ;
    public final static int dropdown_menu = 2131362082 ;
    public final static int easeIn = 2131362083 ;
    public final static int easeInOut = 2131362084 ;
    public final static int easeOut = 2131362085 ;
    public final static int edit_query = 2131362086 ;
    public final static int empty = 2131362087 ;
    public final static int empty_text = 2131362088 ;
    public final static int end = 2131362089 ;
    public final static int endMargin = 2131362090 ;
    public final static int end_padder = 2131362091 ;
    public final static int end_time = 2131362092 ;
    public final static int enterAlways = 2131362093 ;
    public final static int enterAlwaysCollapsed = 2131362094 ;
    public final static int error = 2131362095 ;
    public final static int error_message = 2131362096 ;
    public final static int error_text = 2131362097 ;
    public final static int error_view_type = 2131362098 ;
    public final static int exitUntilCollapsed = 2131362099 ;
    /**
     * The exo_ names form one block, from 2131362100 to 2131362124. Inside it, exo_controller
     * precedes exo_controller_placeholder because a name sorts before any longer name it is a
     * prefix of.
     */
    public final static int exo_ad_overlay = 2131362100 ;
    public final static int exo_artwork = 2131362101 ;
    public final static int exo_buffering = 2131362102 ;
    public final static int exo_content_frame = 2131362103 ;
    public final static int exo_controller = 2131362104 ;
    public final static int exo_controller_placeholder = 2131362105 ;
    public final static int exo_duration = 2131362106 ;
    public final static int exo_error_message = 2131362107 ;
    public final static int exo_ffwd = 2131362108 ;
    public final static int exo_next = 2131362109 ;
    public final static int exo_overlay = 2131362110 ;
    public final static int exo_pause = 2131362111 ;
    public final static int exo_play = 2131362112 ;
    public final static int exo_player_view = 2131362113 ;
    public final static int exo_position = 2131362114 ;
    public final static int exo_prev = 2131362115 ;
    public final static int exo_progress = 2131362116 ;
    public final static int exo_progress_placeholder = 2131362117 ;
    public final static int exo_repeat_toggle = 2131362118 ;
    public final static int exo_rew = 2131362119 ;
    public final static int exo_shuffle = 2131362120 ;
    public final static int exo_shutter = 2131362121 ;
    public final static int exo_subtitles = 2131362122 ;
    public final static int exo_track_selection_view = 2131362123 ;
    public final static int exo_vr = 2131362124 ;
    /**
     * expand (2131362125) leads the expand names as the shortest prefix. expand_activities_button
     * and expand_container follow at 2131362126 and 2131362127. The expandable_ names come after
     * them because '_' (95) precedes 'a' (97).
     */
    public final static int expand = 2131362125 ;
    public final static int expand_activities_button = 2131362126 ;
    public final static int expand_container = 2131362127 ;
    public final static int expandable_cluster_footer_container = 2131362128 ;
    public final static int expandable_cluster_header_container = 2131362129 ;
    public final static int expandable_cluster_headlines_container = 2131362130 ;
    public final static int expandable_cluster_hidden_headlines_container = 2131362131 ;
    public final static int expanded_menu = 2131362132 ;
    /**
     * expire_refresh_button and expire_refresh_button_txt are both blank finals, given 2131362133
     * and 2131362134 in the static block. They fill the gap between expanded_menu (2131362132) and
     * extra_views_container (2131362135). The shorter name sorts first because it is a prefix of
     * the longer one. Neither is a compile-time constant, so every read from another class goes
     * through the field after ViewIds is initialized.
     */
    public final static int expire_refresh_button ;
    public final static int expire_refresh_button_txt ;
    public final static int extra_views_container = 2131362135 ;
    public final static int facebookView = 2131362136 ;
    public final static int facebook_web_view = 2131362137 ;
    public final static int fade = 2131362138 ;
    public final static int fast_forward = 2131362139 ;
    public final static int fb_icon = 2131362140 ;
    public final static int fill = 2131362141 ;
    public final static int fill_horizontal = 2131362142 ;
    public final static int fill_vertical = 2131362143 ;
    public final static int filled = 2131362144 ;
    public final static int fit = 2131362145 ;
    public final static int fitToContents = 2131362146 ;
    public final static int fixed = 2131362147 ;
    public final static int fixed_height = 2131362148 ;
    public final static int fixed_width = 2131362149 ;
    public final static int flex_end = 2131362150 ;
    public final static int flex_start = 2131362151 ;
    public final static int flip = 2131362152 ;
    public final static int floating = 2131362153 ;
    public final static int follow_button = 2131362154 ;
    public final static int footer = 2131362155 ;
    public final static int footer_holder = 2131362156 ;
    public final static int footer_text = 2131362157 ;
    public final static int forecast = 2131362158 ;
    public final static int forecast_day = 2131362159 ;
    public final static int forecast_day_image = 2131362160 ;
    public final static int forecast_day_max_min = 2131362161 ;
    public final static int forecast_day_rainfall = 2131362162 ;
    public final static int forecast_day_rainfall_image = 2131362163 ;
    public final static int forever = 2131362164 ;
    public final static int fragment_container_view_tag = 2131362165 ;
    public final static int fragments = 2131362166 ;
    public final static int frame_background = 2131362167 ;
    public final static int frame_layout = 2131362168 ;
    public final static int frame_layout_manager_position = 2131362169 ;
    public final static int frame_layout_manager_row = 2131362170 ;
    public final static int frame_view_tag = 2131362171 ;
    public final static int full_coverage_button = 2131362172 ;
    public final static int full_screen = 2131362173 ;
    public final static int full_screen_custom = 2131362174 ;
    public final static int full_screen_enter = 2131362175 ;
    public final static int full_screen_exit = 2131362176 ;
    public final static int fullscreen_button = 2131362177 ;
    public final static int fullscreen_content_caption_control = 2131362178 ;
    public final static int fullscreen_content_controls = 2131362179 ;
    public final static int fullscreen_root = 2131362180 ;
    public final static int gallery = 2131362181 ;
    public final static int gallery_frame_carousel_root = 2131362182 ;
    public final static int gallery_frame_first_root = 2131362183 ;
    public final static int gallery_frame_image_counter = 2131362184 ;
    public final static int gallery_frame_image_pager = 2131362185 ;
    public final static int gallery_frame_mosaic_layout = 2131362186 ;
    public final static int gallery_frame_mosaic_scroll_view = 2131362187 ;
    public final static int gallery_frame_pri1_root = 2131362188 ;
    public final static int gallery_frame_root = 2131362189 ;
    public final static int gallery_image_view = 2131362190 ;
    public final static int gallery_photo_badge = 2131362191 ;
    public final static int get_to_the_news = 2131362192 ;
    public final static int get_to_the_news_arrow = 2131362193 ;
    public final static int get_to_the_news_txt = 2131362194 ;
    public final static int ghost_view = 2131362195 ;
    public final static int ghost_view_holder = 2131362196 ;
    public final static int gif_frame_view = 2131362197 ;
    public final static int glide_custom_view_target_tag = 2131362198 ;
    public final static int gone = 2131362199 ;
    public final static int graph = 2131362200 ;
    public final static int graph_wrap = 2131362201 ;
    public final static int group_divider = 2131362202 ;
    public final static int grouping = 2131362203 ;
    public final static int groups = 2131362204 ;
    public final static int guideline = 2131362205 ;
    public final static int header_image = 2131362206 ;
    public final static int header_subtitle = 2131362207 ;
    public final static int header_title = 2131362208 ;
    public final static int heading = 2131362209 ;
    public final static int headline_article_frame_root = 2131362210 ;
    public final static int headline_hero_article_frame_root = 2131362211 ;
    public final static int headline_publisher_logo = 2131362212 ;
    public final static int headline_publisher_name = 2131362213 ;
    public final static int headline_text_view = 2131362214 ;
    public final static int headline_title = 2131362215 ;
    public final static int heart_off = 2131362216 ;
    public final static int heart_on = 2131362217 ;
    public final static int height = 2131362218 ;
    public final static int hero_image = 2131362219 ;
    public final static int hidden_border_left = 2131362220 ;
    public final static int hidden_border_right = 2131362221 ;
    public final static int hideable = 2131362222 ;
    public final static int home = 2131362223 ;
    public final static int homeAsUp = 2131362224 ;
    public final static int honorRequest = 2131362225 ;
    public final static int hours_label = 2131362226 ;
    public final static int hours_text = 2131362227 ;
    public final static int icon = 2131362228 ;
    public final static int icon_group = 2131362229 ;
    public final static int icon_only = 2131362230 ;
    public final static int ifRoom = 2131362231 ;
    public final static int ignore = 2131362232 ;
    public final static int ignoreRequest = 2131362233 ;
    public final static int image = 2131362234 ;
    public final static int image_background = 2131362235 ;
    public final static int image_frame_error = 2131362236 ;
    public final static int image_frame_view = 2131362237 ;
    public final static int image_logo = 2131362238 ;
    public final static int image_status = 2131362239 ;
    public final static int info = 2131362240 ;
    public final static int inline = 2131362241 ;
    public final static int instagram_webview = 2131362242 ;
    public final static int invisible = 2131362243 ;
    public final static int italic = 2131362244 ;
    public final static int item_touch_helper_previous_elevation = 2131362245 ;
    public final static int iv_ooyalavideo_preview = 2131362246 ;
    public final static int jumpToEnd = 2131362247 ;
    public final static int jumpToStart = 2131362248 ;
    public final static int label_change = 2131362249 ;
    public final static int label_container = 2131362250 ;
    public final static int label_text_view = 2131362251 ;
    public final static int label_weekly = 2131362252 ;
    public final static int labeled = 2131362253 ;
    public final static int large = 2131362254 ;
    public final static int largeLabel = 2131362255 ;
    public final static int layout = 2131362256 ;
    public final static int layout_image = 2131362257 ;
    public final static int layout_webview = 2131362258 ;
    public final static int left = 2131362259 ;
    public final static int left_shade = 2131362260 ;
    public final static int light = 2131362261 ;
    /**
     * line1 and line3 hold consecutive values, 2131362262 and 2131362263. No line2 field exists,
     * so the sequence has no hole even though the suffixes skip a number.
     */
    public final static int line1 = 2131362262 ;
    public final static int line3 = 2131362263 ;
    public final static int linear = 2131362264 ;
    public final static int list = 2131362265 ;
    public final static int listMode = 2131362266 ;
    public final static int list_item = 2131362267 ;
    public final static int live = 2131362268 ;
    public final static int live_video_indicator = 2131362269 ;
    public final static int loading = 2131362270 ;
    public final static int loading_view_type = 2131362271 ;
    public final static int locationIcon = 2131362272 ;
    public final static int locationInfo = 2131362273 ;
    public final static int locationPermission = 2131362274 ;
    public final static int locationUpdateIcon = 2131362275 ;
    public final static int logo_header = 2131362276 ;
    public final static int main_layout = 2131362277 ;
    public final static int manual_play = 2131362278 ;
    public final static int mark_read = 2131362279 ;
    public final static int masked = 2131362280 ;
    public final static int max_temperature = 2131362281 ;
    public final static int media = 2131362282 ;
    public final static int media_actions = 2131362283 ;
    public final static int menu_action_share = 2131362284 ;
    public final static int menu_button = 2131362285 ;
    public final static int menu_item_preview = 2131362286 ;
    /**
     * As a check of the position rule, menu_item_share is at position 495, and 2131361792 + 495 =
     * 2131362287. A value that disagrees with this sum shows that an entry above it was added,
     * removed or moved.
     */
    public final static int menu_item_share = 2131362287 ;
    public final static int menu_root = 2131362288 ;
    public final static int message = 2131362289 ;
    public final static int message_bottom = 2131362290 ;
    public final static int message_container = 2131362291 ;
    public final static int message_list_container = 2131362292 ;
    public final static int messenger_send_button = 2131362293 ;
    public final static int middle = 2131362294 ;
    public final static int min_temperature = 2131362295 ;
    public final static int mini = 2131362296 ;
    public final static int minutes_text = 2131362297 ;
    public final static int modal = 2131362298 ;
    public final static int modal_content = 2131362299 ;
    public final static int month_grid = 2131362300 ;
    public final static int month_navigation_bar = 2131362301 ;
    public final static int month_navigation_fragment_toggle = 2131362302 ;
    public final static int month_navigation_next = 2131362303 ;
    public final static int month_navigation_previous = 2131362304 ;
    public final static int month_title = 2131362305 ;
    public final static int motion_base = 2131362306 ;
    /**
     * The mtrl_ names run as one block, from 2131362307 to 2131362327, because no other name
     * starts with that prefix. Inside the block the mtrl_calendar_ names come before
     * mtrl_card_checked_layer_id because 'l' (108) precedes 'r' (114).
     */
    public final static int mtrl_calendar_day_selector_frame = 2131362307 ;
    public final static int mtrl_calendar_days_of_week = 2131362308 ;
    public final static int mtrl_calendar_frame = 2131362309 ;
    public final static int mtrl_calendar_main_pane = 2131362310 ;
    public final static int mtrl_calendar_months = 2131362311 ;
    public final static int mtrl_calendar_selection_frame = 2131362312 ;
    public final static int mtrl_calendar_text_input_frame = 2131362313 ;
    public final static int mtrl_calendar_year_selector_frame = 2131362314 ;
    public final static int mtrl_card_checked_layer_id = 2131362315 ;
    public final static int mtrl_child_content_container = 2131362316 ;
    public final static int mtrl_internal_children_alpha_tag = 2131362317 ;
    public final static int mtrl_motion_snapshot_view = 2131362318 ;
    public final static int mtrl_picker_fullscreen = 2131362319 ;
    public final static int mtrl_picker_header = 2131362320 ;
    public final static int mtrl_picker_header_selection_text = 2131362321 ;
    public final static int mtrl_picker_header_title_and_selection = 2131362322 ;
    public final static int mtrl_picker_header_toggle = 2131362323 ;
    public final static int mtrl_picker_text_input_date = 2131362324 ;
    public final static int mtrl_picker_text_input_range_end = 2131362325 ;
    public final static int mtrl_picker_text_input_range_start = 2131362326 ;
    public final static int mtrl_picker_title_text = 2131362327 ;
    public final static int multiply = 2131362328 ;
    public final static int mute = 2131362329 ;
    public final static int name = 2131362330 ;
    public final static int nav_knewz_icon = 2131362331 ;
    public final static int navigation_header_container = 2131362332 ;
    public final static int navigation_view = 2131362333 ;
    public final static int never = 2131362334 ;
    public final static int never_allow = 2131362335 ;
    public final static int never_display = 2131362336 ;
    public final static int news_list = 2131362337 ;
    public final static int newsleter_footer = 2131362338 ;
    public final static int newsleter_prompt = 2131362339 ;
    public final static int newsletter_container = 2131362340 ;
    public final static int newsletter_submit = 2131362341 ;
    public final static int newsletter_subtitle = 2131362342 ;
    public final static int newsletter_summary = 2131362343 ;
    public final static int newsletter_title = 2131362344 ;
    public final static int next_image_view = 2131362345 ;
    public final static int next_text_view = 2131362346 ;
    /**
     * noScroll (2131362347) sorts before none and normal because the uppercase 'S' precedes 'n'.
     */
    public final static int noScroll = 2131362347 ;
    public final static int none = 2131362348 ;
    public final static int normal = 2131362349 ;
    public final static int notification_background = 2131362350 ;
    public final static int notification_icon = 2131362351 ;
    public final static int notification_main_column = 2131362352 ;
    public final static int notification_main_column_container = 2131362353 ;
    public final static int nowrap = 2131362354 ;
    public final static int off = 2131362355 ;
    public final static int on = 2131362356 ;
    public final static int one = 2131362357 ;
    public final static int one_line_spacer = 2131362358 ;
    public final static int openInBrowser = 2131362359 ;
    public final static int open_button = 2131362360 ;
    public final static int open_graph = 2131362361 ;
    public final static int opl_ooyalavideo_video = 2131362362 ;
    public final static int outline = 2131362363 ;
    public final static int packed = 2131362364 ;
    public final static int page = 2131362365 ;
    public final static int panel = 2131362366 ;
    public final static int parallax = 2131362367 ;
    public final static int parent = 2131362368 ;
    public final static int parentPanel = 2131362369 ;
    public final static int parentRelative = 2131362370 ;
    public final static int parent_matrix = 2131362371 ;
    public final static int password_toggle = 2131362372 ;
    public final static int path = 2131362373 ;
    public final static int pathRelative = 2131362374 ;
    public final static int pb_webpage = 2131362375 ;
    public final static int peekHeight = 2131362376 ;
    public final static int percent = 2131362377 ;
    public final static int persisted_screen_container = 2131362378 ;
    public final static int photos_badge = 2131362379 ;
    public final static int picture_in_picture = 2131362380 ;
    public final static int pin = 2131362381 ;
    public final static int place = 2131362382 ;
    public final static int placeholder = 2131362383 ;
    public final static int play = 2131362384 ;
    public final static int play_pause_button = 2131362385 ;
    public final static int playback_controller = 2131362386 ;
    public final static int playerItemGroup = 2131362387 ;
    public final static int playerItemTitle = 2131362388 ;
    public final static int playerOptions = 2131362389 ;
    public final static int player_options = 2131362390 ;
    public final static int player_view = 2131362391 ;
    public final static int position = 2131362392 ;
    public final static int postLayout = 2131362393 ;
    public final static int post_date = 2131362394 ;
    public final static int post_link = 2131362395 ;
    public final static int post_pic = 2131362396 ;
    public final static int post_text = 2131362397 ;
    public final static int preferenceSwitch = 2131362398 ;
    public final static int preferenceTitle = 2131362399 ;
    public final static int preview = 2131362400 ;
    public final static int preview_text = 2131362401 ;
    public final static int preview_viewport = 2131362402 ;
    public final static int profile_name = 2131362403 ;
    public final static int profile_pic = 2131362404 ;
    /**
     * progress, progressBar, progress_bar and progress_circular show the whole ordering rule. The
     * bare prefix comes first (2131362405), then the uppercase continuation (2131362406), then the
     * underscore forms from 2131362407. progress_circular precedes progress_horizontal because 'c'
     * comes before 'h'.
     */
    public final static int progress = 2131362405 ;
    public final static int progressBar = 2131362406 ;
    public final static int progress_bar = 2131362407 ;
    public final static int progress_circular = 2131362408 ;
    public final static int progress_horizontal = 2131362409 ;
    public final static int properties_fragment = 2131362410 ;
    public final static int publisher_logo = 2131362411 ;
    public final static int pull_quote_container = 2131362412 ;
    public final static int pull_quote_root = 2131362413 ;
    public final static int quoteCitationText = 2131362414 ;
    public final static int quoteMark = 2131362415 ;
    public final static int quoteMarkEnd = 2131362416 ;
    public final static int quoteMarkStart = 2131362417 ;
    /**
     * quoteText (2131362418) precedes quote_text_view (2131362419) because 'T' sorts before '_'.
     * Both follow quoteCitationText and the quoteMark names, since 'C' and 'M' come before 'T'.
     */
    public final static int quoteText = 2131362418 ;
    public final static int quote_text_view = 2131362419 ;
    public final static int quote_tweet_holder = 2131362420 ;
    public final static int radio = 2131362421 ;
    public final static int radioList = 2131362422 ;
    public final static int radioListItem = 2131362423 ;
    public final static int rainfall = 2131362424 ;
    public final static int ratio = 2131362425 ;
    public final static int real_estate_image = 2131362426 ;
    public final static int rectangles = 2131362427 ;
    public final static int recycler_view = 2131362428 ;
    public final static int refresh_button = 2131362429 ;
    public final static int retry = 2131362430 ;
    public final static int retry_button = 2131362431 ;
    public final static int reverseSawtooth = 2131362432 ;
    public final static int rewind = 2131362433 ;
    public final static int right = 2131362434 ;
    public final static int right_icon = 2131362435 ;
    public final static int right_shade = 2131362436 ;
    public final static int right_side = 2131362437 ;
    public final static int ripped_paper = 2131362438 ;
    public final static int ripple_background = 2131362439 ;
    public final static int root = 2131362440 ;
    public final static int rounded = 2131362441 ;
    public final static int row = 2131362442 ;
    public final static int row_index_key = 2131362443 ;
    public final static int row_reverse = 2131362444 ;
    public final static int save_action = 2131362445 ;
    public final static int save_non_transition_alpha = 2131362446 ;
    public final static int save_overlay_view = 2131362447 ;
    public final static int saved_articles_container = 2131362448 ;
    public final static int sawtooth = 2131362449 ;
    public final static int scale = 2131362450 ;
    public final static int scale_container = 2131362451 ;
    public final static int screen = 2131362452 ;
    public final static int screenPager = 2131362453 ;
    public final static int screen_container_view_id = 2131362454 ;
    public final static int screen_content = 2131362455 ;
    public final static int screen_pager = 2131362456 ;
    /**
     * scroll (2131362457) leads scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable.
     * 'I' and 'V' are uppercase and sort before 'a', which is why scrollable comes last, at
     * 2131362461.
     */
    public final static int scroll = 2131362457 ;
    public final static int scrollIndicatorDown = 2131362458 ;
    public final static int scrollIndicatorUp = 2131362459 ;
    public final static int scrollView = 2131362460 ;
    public final static int scrollable = 2131362461 ;
    public final static int search_badge = 2131362462 ;
    public final static int search_bar = 2131362463 ;
    public final static int search_button = 2131362464 ;
    public final static int search_close_btn = 2131362465 ;
    public final static int search_edit_frame = 2131362466 ;
    public final static int search_go_btn = 2131362467 ;
    /**
     * search_hint_text gets 2131362468 in the static block, between search_go_btn (2131362467) and
     * search_mag_icon (2131362469). It is not a constant variable, so code that compares a view id
     * against it must use an if comparison rather than a switch case.
     */
    public final static int search_hint_text ;
    public final static int search_mag_icon = 2131362469 ;
    public final static int search_plate = 2131362470 ;
    public final static int search_src_text = 2131362471 ;
    public final static int search_voice_btn = 2131362472 ;
    public final static int secondary_train_line_view = 2131362473 ;
    /**
     * seek_bar (2131362474) precedes seekbar (2131362475) because '_' (95) sorts before 'b' (98).
     * The two names differ only by that underscore, and each is a separate identifier with its own
     * value.
     */
    public final static int seek_bar = 2131362474 ;
    public final static int seekbar = 2131362475 ;
    public final static int select_all = 2131362476 ;
    public final static int select_dialog_listview = 2131362477 ;
    public final static int selected = 2131362478 ;
    public final static int separator = 2131362479 ;
    public final static int share_btn = 2131362480 ;
    public final static int share_button = 2131362481 ;
    public final static int shortcut = 2131362482 ;
    public final static int showCustom = 2131362483 ;
    public final static int showHome = 2131362484 ;
    public final static int showTitle = 2131362485 ;
    public final static int sin = 2131362486 ;
    public final static int skipCollapsed = 2131362487 ;
    public final static int slide = 2131362488 ;
    public final static int small = 2131362489 ;
    public final static int smallLabel = 2131362490 ;
    public final static int snackbar_action = 2131362491 ;
    public final static int snackbar_text = 2131362492 ;
    public final static int snap = 2131362493 ;
    public final static int snapMargins = 2131362494 ;
    public final static int space_around = 2131362495 ;
    public final static int space_between = 2131362496 ;
    public final static int space_evenly = 2131362497 ;
    public final static int spacer = 2131362498 ;
    public final static int spherical_gl_surface_view = 2131362499 ;
    public final static int spline = 2131362500 ;
    public final static int split_action_bar = 2131362501 ;
    public final static int sponsor_logo = 2131362502 ;
    public final static int spread = 2131362503 ;
    public final static int spread_inside = 2131362504 ;
    public final static int spring_dot = 2131362505 ;
    public final static int square = 2131362506 ;
    public final static int src_atop = 2131362507 ;
    public final static int src_in = 2131362508 ;
    public final static int src_over = 2131362509 ;
    public final static int standard = 2131362510 ;
    public final static int start = 2131362511 ;
    public final static int startHorizontal = 2131362512 ;
    public final static int startMargin = 2131362513 ;
    public final static int startVertical = 2131362514 ;
    public final static int staticLayout = 2131362515 ;
    public final static int staticPostLayout = 2131362516 ;
    public final static int status_bar_latest_event_content = 2131362517 ;
    public final static int stickybanner = 2131362518 ;
    public final static int stop = 2131362519 ;
    public final static int stretch = 2131362520 ;
    public final static int stripes_left = 2131362521 ;
    public final static int stripes_right = 2131362522 ;
    public final static int sub_title_view = 2131362523 ;
    public final static int submenuarrow = 2131362524 ;
    public final static int submit_area = 2131362525 ;
    public final static int summary = 2131362526 ;
    public final static int surface_view = 2131362527 ;
    public final static int swipe_container = 2131362528 ;
    public final static int tabMode = 2131362529 ;
    /**
     * The tag_ names, from tag_accessibility_actions to tag_unhandled_key_listeners, take
     * 2131362530 to 2131362538. tags_container follows at 2131362539 because at the fourth
     * character '_' precedes 's'.
     */
    public final static int tag_accessibility_actions = 2131362530 ;
    public final static int tag_accessibility_clickable_spans = 2131362531 ;
    public final static int tag_accessibility_heading = 2131362532 ;
    public final static int tag_accessibility_pane_title = 2131362533 ;
    public final static int tag_cloud_container = 2131362534 ;
    public final static int tag_screen_reader_focusable = 2131362535 ;
    public final static int tag_transition_group = 2131362536 ;
    public final static int tag_unhandled_key_event_manager = 2131362537 ;
    public final static int tag_unhandled_key_listeners = 2131362538 ;
    public final static int tags_container = 2131362539 ;
    public final static int tapToTry = 2131362540 ;
    public final static int test_checkbox_android_button_tint = 2131362541 ;
    public final static int test_checkbox_app_button_tint = 2131362542 ;
    public final static int test_radiobutton_android_button_tint = 2131362543 ;
    public final static int test_radiobutton_app_button_tint = 2131362544 ;
    /**
     * text (2131362545) and text2 (2131362546) are adjacent. '2' (50) sorts before 'E' (69), so
     * text2 also precedes textEnd and the other camel-case names, which in turn come before
     * text_input_end_icon.
     */
    public final static int text = 2131362545 ;
    public final static int text2 = 2131362546 ;
    public final static int textEnd = 2131362547 ;
    public final static int textSpacerNoButtons = 2131362548 ;
    public final static int textSpacerNoTitle = 2131362549 ;
    public final static int textStart = 2131362550 ;
    public final static int text_input_end_icon = 2131362551 ;
    public final static int text_input_start_icon = 2131362552 ;
    public final static int text_scale = 2131362553 ;
    /**
     * text_welcome_top is the sixth blank final. The static block gives it 2131362554, between
     * text_scale (2131362553) and textinput_counter (2131362555). text_ sorts before textinput
     * because '_' (95) precedes 'i' (105), so this field closes the text_ group.
     */
    public final static int text_welcome_top ;
    public final static int textinput_counter = 2131362555 ;
    public final static int textinput_error = 2131362556 ;
    public final static int textinput_helper_text = 2131362557 ;
    public final static int textinput_placeholder = 2131362558 ;
    public final static int textinput_prefix_text = 2131362559 ;
    public final static int textinput_suffix_text = 2131362560 ;
    public final static int texture_view = 2131362561 ;
    public final static int theater_content_root_layout = 2131362562 ;
    public final static int thumbnail = 2131362563 ;
    public final static int thumbnail_image_view = 2131362564 ;
    public final static int ticker_container = 2131362565 ;
    public final static int ticker_symbol = 2131362566 ;
    public final static int ticker_value = 2131362567 ;
    public final static int time = 2131362568 ;
    public final static int time_separator = 2131362569 ;
    public final static int timer = 2131362570 ;
    public final static int title = 2131362571 ;
    public final static int titleDividerNoCustom = 2131362572 ;
    public final static int title_and_subtitle_container = 2131362573 ;
    public final static int title_background = 2131362574 ;
    public final static int title_bar = 2131362575 ;
    public final static int title_frame_layout = 2131362576 ;
    public final static int title_frame_text_view = 2131362577 ;
    public final static int title_image = 2131362578 ;
    public final static int title_template = 2131362579 ;
    public final static int title_text = 2131362580 ;
    public final static int title_text_view = 2131362581 ;
    public final static int title_view = 2131362582 ;
    public final static int toggle = 2131362583 ;
    public final static int toolbar = 2131362584 ;
    public final static int toolbar_search_view = 2131362585 ;
    public final static int toolbar_title = 2131362586 ;
    /**
     * Spot check near the end: toolbar_top is at position 795, and 2131361792 + 795 = 2131362587.
     * top follows at 2131362588 because "toolbar_top" and "top" first differ at the third
     * character, where 'o' precedes 'p'.
     */
    public final static int toolbar_top = 2131362587 ;
    public final static int top = 2131362588 ;
    public final static int topDivider = 2131362589 ;
    public final static int topPanel = 2131362590 ;
    public final static int touch_outside = 2131362591 ;
    public final static int train_line_view = 2131362592 ;
    public final static int transitionToEnd = 2131362593 ;
    public final static int transitionToStart = 2131362594 ;
    public final static int transition_current_scene = 2131362595 ;
    public final static int transition_layout_save = 2131362596 ;
    public final static int transition_position = 2131362597 ;
    public final static int transition_scene_layoutid_cache = 2131362598 ;
    public final static int transition_transform = 2131362599 ;
    public final static int triangle = 2131362600 ;
    public final static int tv_ooyalavideo_title = 2131362601 ;
    /**
     * Names starting with tw__ come before tweet_ and twitter_logo because their third character,
     * '_' (95), sorts before 'e' (101) and 'i' (105). The tw__ block spans 2131362602 to
     * 2131362624.
     */
    public final static int tw__aspect_ratio_media_container = 2131362602 ;
    public final static int tw__author_attribution = 2131362603 ;
    public final static int tw__current_time = 2131362604 ;
    public final static int tw__duration = 2131362605 ;
    public final static int tw__entity_index = 2131362606 ;
    public final static int tw__gif_badge = 2131362607 ;
    public final static int tw__progress = 2131362608 ;
    public final static int tw__spinner = 2131362609 ;
    public final static int tw__state_control = 2131362610 ;
    public final static int tw__tweet_action_bar = 2131362611 ;
    public final static int tw__tweet_author_avatar = 2131362612 ;
    public final static int tw__tweet_author_full_name = 2131362613 ;
    public final static int tw__tweet_author_screen_name = 2131362614 ;
    public final static int tw__tweet_like_button = 2131362615 ;
    public final static int tw__tweet_media_badge = 2131362616 ;
    public final static int tw__tweet_retweeted_by = 2131362617 ;
    public final static int tw__tweet_share_button = 2131362618 ;
    public final static int tw__tweet_text = 2131362619 ;
    public final static int tw__tweet_timestamp = 2131362620 ;
    public final static int tw__twitter_logo = 2131362621 ;
    public final static int tw__video_duration = 2131362622 ;
    public final static int tw__view_pager = 2131362623 ;
    public final static int tw__web_view = 2131362624 ;
    public final static int tweet_media_view = 2131362625 ;
    public final static int tweet_text = 2131362626 ;
    public final static int tweet_user_and_date = 2131362627 ;
    public final static int twitter_logo = 2131362628 ;
    /**
     * two_line_spacer (2131362629) follows twitter_logo (2131362628) because at the third
     * character 'o' sorts after 'i'.
     */
    public final static int two_line_spacer = 2131362629 ;
    public final static int ua_iam_banner_content_left_image = 2131362630 ;
    public final static int ua_iam_modal_header_body_media = 2131362631 ;
    public final static int unchecked = 2131362632 ;
    public final static int uniform = 2131362633 ;
    public final static int unknown = 2131362634 ;
    public final static int unlabeled = 2131362635 ;
    public final static int up = 2131362636 ;
    public final static int useLogo = 2131362637 ;
    public final static int verified = 2131362638 ;
    public final static int verticalDivider = 2131362639 ;
    public final static int video_control_view = 2131362640 ;
    public final static int video_current_time = 2131362641 ;
    public final static int video_decoder_gl_surface_view = 2131362642 ;
    public final static int video_duration = 2131362643 ;
    public final static int video_player = 2131362644 ;
    public final static int video_player_content = 2131362645 ;
    public final static int video_progress_view = 2131362646 ;
    public final static int video_title = 2131362647 ;
    public final static int video_view = 2131362648 ;
    public final static int view_group = 2131362649 ;
    public final static int view_offset_helper = 2131362650 ;
    public final static int view_on_fb = 2131362651 ;
    /**
     * view_pager is the last blank final. The static block gives it 2131362652, between view_on_fb
     * (2131362651) and visible (2131362653). Its value is not copied into other classes, so a new
     * value in the static block reaches readers without recompiling them, unlike its constant
     * neighbours.
     */
    public final static int view_pager ;
    public final static int visible = 2131362653 ;
    public final static int visible_removing_fragment_view_tag = 2131362654 ;
    public final static int volume_off = 2131362655 ;
    public final static int volume_on = 2131362656 ;
    public final static int vr_mode = 2131362657 ;
    public final static int weather_layout = 2131362658 ;
    public final static int weather_state = 2131362659 ;
    public final static int weather_status_img = 2131362660 ;
    /**
     * web_view (2131362661) precedes webview (2131362662) for the same underscore-before-letter
     * reason as seek_bar and seekbar.
     */
    public final static int web_view = 2131362661 ;
    public final static int webview = 2131362662 ;
    public final static int when_playing = 2131362663 ;
    public final static int wide = 2131362664 ;
    public final static int width = 2131362665 ;
    public final static int withText = 2131362666 ;
    public final static int withinBounds = 2131362667 ;
    public final static int worm_dot = 2131362668 ;
    public final static int wrap = 2131362669 ;
    public final static int wrap_content = 2131362670 ;
    public final static int wrap_reverse = 2131362671 ;
    public final static int youtubePlayer = 2131362672 ;
    public final static int youtube_button = 2131362673 ;
    public final static int youtube_icon_view = 2131362674 ;
    public final static int youtube_player_container = 2131362675 ;
    public final static int youtube_view = 2131362676 ;
    public final static int zero_corner_chip = 2131362677 ;
    /**
     * zoom holds the highest value, 2131362678, which is 2131361792 + 886. The 887 fields
     * therefore cover 887 consecutive integers with none repeated. Integer.MAX_VALUE is
     * 2147483647, which leaves 16120969 values above zoom. An int literal past that bound does not
     * compile.
     */
    public final static int zoom = 2131362678 ;

    static {
        // Runs once when ViewIds is initialized and gives each of the seven blank finals its only
        // value. Java requires every static blank final to be definitely assigned exactly once in
        // a static initializer. Deleting one of these lines, or assigning a field twice, is
        // therefore a compile error. Fields with constant initializers are set before this block
        // runs, and no assignment here reads another field, so the order of these lines affects no
        // value.
        close_button = 2131361985 ;
        // Each value here continues the one-step sequence at the field's declared position.
        // dots_indicator sits at position 278, and 2131361792 + 278 = 2131362070.
        dots_indicator = 2131362070 ;
        // expire_refresh_button and expire_refresh_button_txt differ by one, matching their
        // adjacent declarations at positions 341 and 342 (2131361792 + 341 = 2131362133).
        expire_refresh_button = 2131362133 ;
        expire_refresh_button_txt = 2131362134 ;
        search_hint_text = 2131362468 ;
        text_welcome_top = 2131362554 ;
        // view_pager sits at position 860 and gets 2131361792 + 860 = 2131362652. None of the
        // seven values here repeats a literal used elsewhere in the class, so every identifier
        // stays unique.
        view_pager = 2131362652 ;
    }
}
