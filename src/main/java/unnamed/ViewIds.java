/*
 * Gives each of 1,292 names its own int as a public static field of an abstract class that has no
 * methods, so code reads the values as ViewIds.NAME and cannot create an instance with new
 * ViewIds(). The names run in ascending String.compareTo order, with uppercase names first, and
 * the values climb by exactly one per field, from 2131296256 at ALT to 2131297547 at yearly. A
 * field's value is therefore 2131296256 plus its zero-based position in the list. No field is
 * final, so each value is read from the class at run time rather than copied into callers at
 * compile time, and no field can serve as a switch case label.
 */
package unnamed;

/**
 * Resource ids of the views, menu items and view tags used by the app and its libraries.
 */
public abstract class ViewIds {

    /**
     * Start of the run: this value is the base, and every later field is exactly one larger than
     * the field before it. For example, BOTTOM_END is 2131296256 + 1 = 2131296257, and yearly,
     * 1,291 positions further on, is 2131296256 + 1291 = 2131297547. Names in capitals, ALT
     * through TOP_START, hold offsets 0 to 13 and come before every lowercase name, because
     * String.compareTo compares character codes and each uppercase letter has a lower code than
     * each lowercase letter.
     */
    public static int ALT = 2131296256;

    public static int BOTTOM_END = 2131296257;

    public static int BOTTOM_START = 2131296258;

    public static int CTRL = 2131296259;

    public static int FUNCTION = 2131296260;

    public static int META = 2131296261;

    public static int NO_DEBUG = 2131296262;

    public static int SHIFT = 2131296263;

    public static int SHOW_ALL = 2131296264;

    public static int SHOW_PATH = 2131296265;

    public static int SHOW_PROGRESS = 2131296266;

    public static int SYM = 2131296267;

    public static int TOP_END = 2131296268;

    /**
     * TOP_START is the last uppercase name, at offset 13 (2131296269). The next field, above,
     * starts the lowercase names at 2131296270, so any name in capitals has a value below
     * 2131296270.
     */
    public static int TOP_START = 2131296269;

    public static int above = 2131296270;

    public static int accelerate = 2131296271;

    /**
     * This name is placed ahead of all 32 accessibility_custom_action_ names because the names
     * first differ at the fifteenth character, and 'a' has a lower code than 'c'. Its offset is
     * 16, so its value is 2131296256 + 16 = 2131296272.
     */
    public static int accessibility_action_clickable_span = 2131296272;

    /**
     * The 32 custom action names hold 2131296273 through 2131296304, but the numeric suffix is not
     * an offset from this field. The names sort as text, so _1 is followed by _10 to _19 before _2
     * appears. Worked example: this field + 2 = 2131296275, which is
     * accessibility_custom_action_10, not _2; _2 holds 2131296285.
     */
    public static int accessibility_custom_action_0 = 2131296273;

    /**
     * Suffix _1 is at 2131296274, and the next field is _10 rather than _2, because a name that is
     * a prefix of another sorts first. "action_1" is a prefix of "action_10", so _10 comes
     * directly after it, and _11 through _19 follow.
     */
    public static int accessibility_custom_action_1 = 2131296274;

    public static int accessibility_custom_action_10 = 2131296275;

    public static int accessibility_custom_action_11 = 2131296276;

    public static int accessibility_custom_action_12 = 2131296277;

    public static int accessibility_custom_action_13 = 2131296278;

    public static int accessibility_custom_action_14 = 2131296279;

    public static int accessibility_custom_action_15 = 2131296280;

    public static int accessibility_custom_action_16 = 2131296281;

    public static int accessibility_custom_action_17 = 2131296282;

    public static int accessibility_custom_action_18 = 2131296283;

    public static int accessibility_custom_action_19 = 2131296284;

    /**
     * Suffix _2 is eleven places after _1 (2131296285 − 2131296274 = 11), because the ten names
     * _10 to _19 sit between them. Code that steps from one custom action to the next must name
     * each field; adding 1 to a value does not reach the next suffix.
     */
    public static int accessibility_custom_action_2 = 2131296285;

    public static int accessibility_custom_action_20 = 2131296286;

    public static int accessibility_custom_action_21 = 2131296287;

    public static int accessibility_custom_action_22 = 2131296288;

    public static int accessibility_custom_action_23 = 2131296289;

    public static int accessibility_custom_action_24 = 2131296290;

    public static int accessibility_custom_action_25 = 2131296291;

    public static int accessibility_custom_action_26 = 2131296292;

    public static int accessibility_custom_action_27 = 2131296293;

    public static int accessibility_custom_action_28 = 2131296294;

    public static int accessibility_custom_action_29 = 2131296295;

    /**
     * Suffix _3 holds 2131296296. It is followed by _30 (2131296297) and _31 (2131296298), the
     * only two-digit names that start with 3, and then _4 at 2131296299.
     */
    public static int accessibility_custom_action_3 = 2131296296;

    public static int accessibility_custom_action_30 = 2131296297;

    public static int accessibility_custom_action_31 = 2131296298;

    /**
     * From here the single-digit names _4 to _9 run without interruption, because no two-digit
     * suffix begins with 4 through 9. This is the only stretch where the digits and values move
     * together: _4 + 5 = 2131296299 + 5 = 2131296304, which is _9.
     */
    public static int accessibility_custom_action_4 = 2131296299;

    public static int accessibility_custom_action_5 = 2131296300;

    public static int accessibility_custom_action_6 = 2131296301;

    public static int accessibility_custom_action_7 = 2131296302;

    public static int accessibility_custom_action_8 = 2131296303;

    public static int accessibility_custom_action_9 = 2131296304;

    /**
     * actionDown, actionDownUp and actionUp (2131296305, 2131296306, 2131296307) come before every
     * action_ name. At the seventh character, 'D' (68) and 'U' (85) have lower codes than '_'
     * (95), so any camel-case continuation sorts ahead of an underscore continuation.
     */
    public static int actionDown = 2131296305;

    public static int actionDownUp = 2131296306;

    public static int actionUp = 2131296307;

    /**
     * The action_ names that use an underscore start here at 2131296308 and end at action_text,
     * 2131296324. That is seventeen consecutive fields, since 2131296324 − 2131296308 + 1 = 17.
     */
    public static int action_bar = 2131296308;

    public static int action_bar_activity_content = 2131296309;

    public static int action_bar_container = 2131296310;

    public static int action_bar_root = 2131296311;

    public static int action_bar_spinner = 2131296312;

    public static int action_bar_subtitle = 2131296313;

    public static int action_bar_title = 2131296314;

    public static int action_container = 2131296315;

    public static int action_context_bar = 2131296316;

    public static int action_divider = 2131296317;

    public static int action_image = 2131296318;

    public static int action_menu_divider = 2131296319;

    public static int action_menu_presenter = 2131296320;

    public static int action_mode_bar = 2131296321;

    public static int action_mode_bar_stub = 2131296322;

    public static int action_mode_close_button = 2131296323;

    public static int action_text = 2131296324;

    /**
     * actions comes after every action_ name because, at the seventh character, 's' (115) has a
     * higher code than '_' (95). It holds 2131296325.
     */
    public static int actions = 2131296325;

    /**
     * The camel-case activity names, 2131296326 to 2131296333, come before
     * activity_chooser_view_content (2131296334). At the ninth character, 'U' and 'W' have lower
     * codes than '_'.
     */
    public static int activityUpgradeContentPanel = 2131296326;

    public static int activityUpgradeErrorMessage = 2131296327;

    public static int activityUpgradeProductsContainer = 2131296328;

    public static int activityUpgradeProgressBar = 2131296329;

    public static int activityWizardBtnDone = 2131296330;

    public static int activityWizardBtnNext = 2131296331;

    public static int activityWizardBtnPrev = 2131296332;

    public static int activityWizardContent = 2131296333;

    /**
     * This is the first of the activity_ names with an underscore, at offset 78, so 2131296256 +
     * 78 = 2131296334.
     */
    public static int activity_chooser_view_content = 2131296334;

    public static int activity_license_issue_btn_copy_crashlytics_id = 2131296335;

    public static int activity_license_issue_btn_exit_app = 2131296336;

    public static int activity_license_issue_header = 2131296337;

    public static int activity_license_issue_tv_1 = 2131296338;

    public static int activity_license_issue_tv_2 = 2131296339;

    public static int activity_license_issue_tv_id = 2131296340;

    /**
     * The three bottom-navigation names sort by their last word, battery_chart, battery_stats and
     * power_saving, and hold 2131296341, 2131296342 and 2131296343. Their order and values follow
     * the spelling of the names, not where the items appear on screen.
     */
    public static int activity_main_bottom_navigation_battery_chart = 2131296341;

    public static int activity_main_bottom_navigation_battery_stats = 2131296342;

    public static int activity_main_bottom_navigation_power_saving = 2131296343;

    public static int activity_main_content = 2131296344;

    public static int activity_main_overflow_menu_about_the_app = 2131296345;

    public static int activity_main_overflow_menu_advanced_settings = 2131296346;

    public static int activity_main_overflow_menu_buy_pro = 2131296347;

    public static int activity_main_overflow_menu_help_with_translation = 2131296348;

    public static int activity_main_overflow_menu_my_other_apps = 2131296349;

    public static int activity_main_overflow_menu_notification_area = 2131296350;

    public static int activity_main_overflow_menu_rate_translation = 2131296351;

    public static int activity_main_toolbar = 2131296352;

    public static int activity_subscription_abstract_redeem_code = 2131296353;

    public static int activity_subscription_btn_subscribe = 2131296354;

    public static int activity_subscription_change_text = 2131296355;

    /**
     * adContainer, adContainerAbove and adContainerBellow hold 2131296356, 2131296357 and
     * 2131296358. The shortest name comes first because it is a prefix of the other two.
     * adContainerBellow is spelled as it stands, so code must refer to it by that exact spelling.
     */
    public static int adContainer = 2131296356;

    public static int adContainerAbove = 2131296357;

    public static int adContainerBellow = 2131296358;

    /**
     * The ad_ names (2131296359 to 2131296366) sit after adContainer… and before add, because '_'
     * (95) falls between 'C' (67) and 'd' (100) at the third character.
     */
    public static int ad_notification_view = 2131296359;

    public static int ad_placement_configure_widget = 2131296360;

    public static int ad_placement_configure_widget_native = 2131296361;

    public static int ad_placement_configure_widget_reward_ad = 2131296362;

    public static int ad_placement_id = 2131296363;

    public static int ad_placement_main_activity = 2131296364;

    public static int ad_placement_main_activity_native = 2131296365;

    public static int ad_placement_rectangle_banner = 2131296366;

    /**
     * add holds 2131296367. It comes after ad_placement_rectangle_banner (2131296366), because 'd'
     * has a higher code than '_', and before addChartWidgetPreviewContainer (2131296368), because
     * a name that is a prefix of another sorts first.
     */
    public static int add = 2131296367;

    public static int addChartWidgetPreviewContainer = 2131296368;

    public static int addWidgetBatteryRemainingContent = 2131296369;

    public static int addWidgetBatteryRemainingHeader = 2131296370;

    public static int addWidgetBatterySpentContent = 2131296371;

    public static int addWidgetBatterySpentHeader = 2131296372;

    public static int addWidgetBatterySpentLineConfig = 2131296373;

    public static int addWidgetChargingIndicatorContent = 2131296374;

    public static int addWidgetChargingIndicatorHeader = 2131296375;

    public static int addWidgetChartColors = 2131296376;

    public static int addWidgetDropShadowContent = 2131296377;

    public static int addWidgetDropShadowHeader = 2131296378;

    public static int addWidgetInnerText = 2131296379;

    public static int addWidgetInnerTextContent = 2131296380;

    public static int addWidgetOnClickAction = 2131296381;

    public static int addWidgetOnClickActionContent = 2131296382;

    public static int addWidgetPercentView = 2131296383;

    public static int addWidgetRemainingBatteryLineConfig = 2131296384;

    public static int addWidgetWarningCheckBox = 2131296385;

    public static int addWidgetWarningText = 2131296386;

    /**
     * add_widget_fab_confirm (2131296387) comes after all twenty addWidget… and addChart… names,
     * which end at 2131296386. It is a separate value from fab_confirm (2131296679) and from
     * widgetSettingsConfirmFab (2131297533). Code that compares ids therefore treats these three
     * as unrelated, even though their names look alike.
     */
    public static int add_widget_fab_confirm = 2131296387;

    public static int adjust_height = 2131296388;

    public static int adjust_width = 2131296389;

    public static int adsType = 2131296390;

    public static int advance = 2131296391;

    public static int alertTitle = 2131296392;

    public static int aligned = 2131296393;

    public static int all = 2131296394;

    public static int allStates = 2131296395;

    public static int always = 2131296396;

    public static int animateToEnd = 2131296397;

    public static int animateToStart = 2131296398;

    public static int antiClockwise = 2131296399;

    public static int anticipate = 2131296400;

    /**
     * appName holds 2131296401 and comes before every appbase_ name, because 'N' has a lower code
     * than 'b'. It is not the same value as appbase_activity_about_the_app_app_name, which is
     * 2131296402.
     */
    public static int appName = 2131296401;

    public static int appbase_activity_about_the_app_app_name = 2131296402;

    public static int appbase_activity_about_the_app_copyright = 2131296403;

    public static int appbase_activity_about_the_app_crashlytics_id = 2131296404;

    public static int appbase_activity_about_the_app_crashlytics_id_label = 2131296405;

    public static int appbase_activity_about_the_app_extra_credits_content = 2131296406;

    public static int appbase_activity_about_the_app_extra_credits_title = 2131296407;

    public static int appbase_activity_about_the_app_libraries_container = 2131296408;

    public static int appbase_activity_about_the_app_menu_exit_reasons = 2131296409;

    public static int appbase_activity_about_the_app_menu_send_log = 2131296410;

    public static int appbase_activity_about_the_app_version = 2131296411;

    public static int appbase_list_of_opensource_libs_copyright = 2131296412;

    public static int appbase_list_of_opensource_libs_library_name = 2131296413;

    public static int appbase_list_of_opensource_libs_license = 2131296414;

    public static int appbase_list_of_opensource_libs_link = 2131296415;

    /**
     * appwidget_container (2131296416) comes after the whole appbase_ run, which ends at
     * 2131296415, because 'w' has a higher code than 'b' at the fourth character.
     */
    public static int appwidget_container = 2131296416;

    public static int arc = 2131296417;

    public static int arrowDownImageView = 2131296418;

    public static int asConfigured = 2131296419;

    public static int async = 2131296420;

    public static int auto = 2131296421;

    public static int autoComplete = 2131296422;

    public static int autoCompleteToEnd = 2131296423;

    public static int autoCompleteToStart = 2131296424;

    public static int autoHide = 2131296425;

    public static int autoLimit = 2131296426;

    public static int availableSpace = 2131296427;

    public static int axisRelative = 2131296428;

    /**
     * bFix is the first name starting with b, ahead of backgroundFrame, because the uppercase 'F'
     * (70) has a lower code than the lowercase 'a' (97). Its offset is 173, giving 2131296256 +
     * 173 = 2131296429.
     */
    public static int bFix = 2131296429;

    public static int backgroundFrame = 2131296430;

    public static int badgeTv = 2131296431;

    public static int barrier = 2131296432;

    public static int baseline = 2131296433;

    /**
     * The five batteryFragment names hold 2131296434 to 2131296438. batteryFragmentPercentView,
     * …Iv and …Secondary are three separate values, 2131296436, 2131296437 and 2131296438.
     */
    public static int batteryFragmentAddWidget = 2131296434;

    public static int batteryFragmentBatteryUsageButton = 2131296435;

    public static int batteryFragmentPercentView = 2131296436;

    public static int batteryFragmentPercentViewIv = 2131296437;

    public static int batteryFragmentPercentViewSecondary = 2131296438;

    /**
     * The three batteryRemainingLineColoring_ names hold 2131296439 to 2131296441. They sort by
     * the part after the underscore: changing…, pattern…, static….
     */
    public static int batteryRemainingLineColoring_changingAccordingLevel = 2131296439;

    public static int batteryRemainingLineColoring_patternPreview = 2131296440;

    public static int batteryRemainingLineColoring_staticColor = 2131296441;

    public static int beginOnFirstDraw = 2131296442;

    public static int beginning = 2131296443;

    public static int below = 2131296444;

    public static int bestChoice = 2131296445;

    public static int blocking = 2131296446;

    public static int blurRadius = 2131296447;

    public static int bottom = 2131296448;

    public static int bottomButtonsContainer = 2131296449;

    public static int bottomNavigation = 2131296450;

    public static int bottomSpace = 2131296451;

    public static int bottomText = 2131296452;

    public static int bottomTextView = 2131296453;

    public static int bounce = 2131296454;

    public static int bounceBoth = 2131296455;

    public static int bounceEnd = 2131296456;

    public static int bounceStart = 2131296457;

    public static int brightnessFullTv = 2131296458;

    public static int brightnessSeekBar = 2131296459;

    public static int brightnessZeroTv = 2131296460;

    public static int browser_actions_header_text = 2131296461;

    public static int browser_actions_menu_item_icon = 2131296462;

    public static int browser_actions_menu_item_text = 2131296463;

    public static int browser_actions_menu_items = 2131296464;

    public static int browser_actions_menu_view = 2131296465;

    public static int bssTips = 2131296466;

    public static int bss_library_menu_item_application_reliability_tips = 2131296467;

    /**
     * btn1 and btn2 (2131296468, 2131296469) come before btnApn and the other btn names, because
     * the digits '1' and '2' (49, 50) have lower codes than any letter.
     */
    public static int btn1 = 2131296468;

    public static int btn2 = 2131296469;

    public static int btnApn = 2131296470;

    public static int btnBkgSyncSettings = 2131296471;

    public static int btnBluetoothSettings = 2131296472;

    public static int btnBrightness = 2131296473;

    public static int btnBuyNow = 2131296474;

    public static int btnClose = 2131296475;

    public static int btnDimiss = 2131296476;

    public static int btnFlashLight = 2131296477;

    public static int btnFlightMode = 2131296478;

    public static int btnGrant = 2131296479;

    public static int btnHide = 2131296480;

    public static int btnMuteAll = 2131296481;

    public static int btnNightMode = 2131296482;

    public static int btnRotation = 2131296483;

    public static int btnSendByEmail = 2131296484;

    public static int btnSendCrashlyticsId = 2131296485;

    public static int btnSendLog = 2131296486;

    public static int btnShow = 2131296487;

    public static int btnUpgrade = 2131296488;

    public static int btnVolumeSettings = 2131296489;

    public static int btnWatchAd = 2131296490;

    public static int btnWifiSettings = 2131296491;

    public static int btnWifiSettingsIntent = 2131296492;

    /**
     * The name button comes after every btn name, because "btn" sorts before "but" ('n' < 'u').
     * button is 2131296493, and its nine buttonX names follow at 2131296494 to 2131296502. Note
     * that buttonPanel (2131296500) falls between buttonOk and buttonPlus.
     */
    public static int button = 2131296493;

    public static int buttonCancel = 2131296494;

    public static int buttonHex = 2131296495;

    public static int buttonHsv = 2131296496;

    public static int buttonMinus = 2131296497;

    public static int buttonOk = 2131296498;

    public static int buttonPalette = 2131296499;

    public static int buttonPanel = 2131296500;

    public static int buttonPlus = 2131296501;

    public static int buttonRgb = 2131296502;

    public static int buttonTransparent = 2131296503;

    public static int cache_measures = 2131296504;

    public static int callMeasure = 2131296505;

    public static int cancel_button = 2131296506;

    public static int cardViewNotificationPermissionProblem = 2131296507;

    public static int card_menu_icon = 2131296508;

    public static int card_title = 2131296509;

    public static int carryVelocity = 2131296510;

    public static int center = 2131296511;

    public static int centerCrop = 2131296512;

    public static int centerInside = 2131296513;

    public static int center_horizontal = 2131296514;

    public static int center_vertical = 2131296515;

    public static int chain = 2131296516;

    public static int chain2 = 2131296517;

    public static int chains = 2131296518;

    public static int chargingCycleLengthAC = 2131296519;

    public static int chargingCycleLengthACIcon = 2131296520;

    public static int chargingCycleLengthUSB = 2131296521;

    public static int chargingCycleLengthUSBIcon = 2131296522;

    public static int chartBkgImg = 2131296523;

    public static int chartImg = 2131296524;

    public static int chartPreview = 2131296525;

    /**
     * checkBoxChargingIndicator (2131296526) and checkBoxDropShadow (2131296527) use an uppercase
     * B. They differ from checkbox (2131296528), whose b is lowercase: names that differ only in
     * case are distinct fields with distinct values.
     */
    public static int checkBoxChargingIndicator = 2131296526;

    public static int checkBoxDropShadow = 2131296527;

    public static int checkbox = 2131296528;

    public static int checked = 2131296529;

    public static int chronometer = 2131296530;

    public static int circle_center = 2131296531;

    public static int clear_text = 2131296532;

    public static int clip_horizontal = 2131296533;

    public static int clip_vertical = 2131296534;

    public static int clockwise = 2131296535;

    public static int closeButton = 2131296536;

    public static int closest = 2131296537;

    public static int collapseActionView = 2131296538;

    public static int colorFrame = 2131296539;

    public static int colorLabel = 2131296540;

    public static int colorOption = 2131296541;

    public static int colorOptionBackground = 2131296542;

    public static int colorOptionBackgroundContent = 2131296543;

    public static int colorOptionChargingIndicator = 2131296544;

    public static int colorOptionDropShadow = 2131296545;

    public static int colorOptionHistoryLineColor = 2131296546;

    public static int colorOptionInnerText = 2131296547;

    public static int colorOptionPredictionLineColor = 2131296548;

    public static int colorOptionScaleColors = 2131296549;

    public static int colorPreview = 2131296550;

    public static int colorTable = 2131296551;

    public static int compress = 2131296552;

    public static int confirm_button = 2131296553;

    public static int constraint = 2131296554;

    /**
     * container, content, contentFrame, contentPanel and content_frame hold 2131296555,
     * 2131296556, 2131296557, 2131296558 and 2131296559.
     */
    public static int container = 2131296555;

    public static int content = 2131296556;

    /**
     * contentFrame (2131296557) and content_frame (2131296559) differ only in spelling style, yet
     * they are two apart, with contentPanel between them. The values are not interchangeable when
     * they are compared.
     */
    public static int contentFrame = 2131296557;

    public static int contentPanel = 2131296558;

    public static int content_frame = 2131296559;

    public static int contiguous = 2131296560;

    public static int continuousVelocity = 2131296561;

    public static int controlsContainer = 2131296562;

    public static int coordinator = 2131296563;

    public static int cos = 2131296564;

    public static int counterclockwise = 2131296565;

    public static int cpcs_menu_preset_themes = 2131296566;

    public static int cpcs_percentEditor = 2131296567;

    public static int cradle = 2131296568;

    public static int cta = 2131296569;

    public static int currentState = 2131296570;

    public static int custom = 2131296571;

    public static int customPanel = 2131296572;

    public static int cut = 2131296573;

    public static int dark = 2131296574;

    public static int date_picker_actions = 2131296575;

    public static int dayDreamBackground = 2131296576;

    public static int dayDreamBackgroundColor = 2131296577;

    public static int dayDreamBackgroundColorContent = 2131296578;

    public static int dayDreamBackgroundColorHeader = 2131296579;

    public static int dayDreamConfigPreview = 2131296580;

    public static int dayDreamContainer = 2131296581;

    public static int dayDreamPreviewPercent = 2131296582;

    public static int dayDreamWhenCharged = 2131296583;

    public static int dayEndsButton = 2131296584;

    public static int dayEndsButtonWeekend = 2131296585;

    public static int dayStartsButton = 2131296586;

    public static int dayStartsButtonWeekend = 2131296587;

    public static int decelerate = 2131296588;

    public static int decelerateAndComplete = 2131296589;

    public static int decor_content_parent = 2131296590;

    public static int default_activity_button = 2131296591;

    /**
     * delta1Percent (2131296592) and delta1PercentTitle (2131296593) come before deltaRelative
     * (2131296594), because the digit '1' (49) has a lower code than 'R' (82).
     */
    public static int delta1Percent = 2131296592;

    public static int delta1PercentTitle = 2131296593;

    public static int deltaRelative = 2131296594;

    public static int dependency_ordering = 2131296595;

    public static int descriptionTv = 2131296596;

    public static int design_bottom_sheet = 2131296597;

    public static int design_menu_item_action_area = 2131296598;

    public static int design_menu_item_action_area_stub = 2131296599;

    public static int design_menu_item_text = 2131296600;

    public static int design_navigation_view = 2131296601;

    public static int dialogTitle = 2131296602;

    public static int dialog_button = 2131296603;

    public static int dialog_i18n_rating_label_bad = 2131296604;

    public static int dialog_i18n_rating_label_great = 2131296605;

    public static int dialog_i18n_rating_label_not_selected = 2131296606;

    public static int dialog_i18n_rating_question = 2131296607;

    public static int dialog_i18n_rating_rating_bar = 2131296608;

    public static int dialog_multi_select_button_ok = 2131296609;

    public static int dialog_multi_select_button_select_all = 2131296610;

    public static int dialog_multi_select_button_select_none = 2131296611;

    public static int dialog_multi_select_button_space = 2131296612;

    public static int dialog_multi_select_button_space_2 = 2131296613;

    public static int dialog_multi_select_filter = 2131296614;

    public static int dialog_multi_select_item_checkbox = 2131296615;

    public static int dialog_multi_select_items_selected = 2131296616;

    public static int dialog_multi_select_recycler_view = 2131296617;

    public static int dialog_timezone_selection_message = 2131296618;

    public static int dialog_timezone_selection_timezones = 2131296619;

    public static int dialog_widget_type_selection_container = 2131296620;

    public static int dialog_widget_type_selection_widget_description = 2131296621;

    public static int dialog_widget_type_selection_widget_name = 2131296622;

    public static int dialog_widget_type_selection_widget_preview = 2131296623;

    public static int dimensions = 2131296624;

    public static int direct = 2131296625;

    public static int disableHome = 2131296626;

    public static int disableIntraAutoTransition = 2131296627;

    public static int disablePostScroll = 2131296628;

    public static int disableScroll = 2131296629;

    public static int disabled = 2131296630;

    /**
     * dischargingChargingFor_Label and dischargingChargingFor_Value (2131296631, 2131296632) come
     * before dischargingCycleLength (2131296633), because "Ch" sorts before "Cy".
     */
    public static int dischargingChargingFor_Label = 2131296631;

    public static int dischargingChargingFor_Value = 2131296632;

    public static int dischargingCycleLength = 2131296633;

    public static int dischargingCycleLengthIcon = 2131296634;

    public static int disjoint = 2131296635;

    public static int dot = 2131296636;

    public static int dragAnticlockwise = 2131296637;

    public static int dragClockwise = 2131296638;

    public static int dragDown = 2131296639;

    public static int dragEnd = 2131296640;

    public static int dragLeft = 2131296641;

    public static int dragRight = 2131296642;

    public static int dragStart = 2131296643;

    public static int dragUp = 2131296644;

    public static int dropdown = 2131296645;

    public static int dropdown_menu = 2131296646;

    public static int easeIn = 2131296647;

    public static int easeInOut = 2131296648;

    public static int easeOut = 2131296649;

    public static int east = 2131296650;

    public static int edge = 2131296651;

    public static int edit_query = 2131296652;

    public static int edit_text_id = 2131296653;

    public static int ee_activity_bottom_navigation_background = 2131296654;

    public static int ee_activity_container = 2131296655;

    public static int ee_activity_content = 2131296656;

    public static int ee_activity_status_bar_background = 2131296657;

    public static int ee_activity_toolbar = 2131296658;

    public static int elastic = 2131296659;

    public static int embed = 2131296660;

    public static int end = 2131296661;

    public static int endToStart = 2131296662;

    public static int enterAlways = 2131296663;

    public static int enterAlwaysCollapsed = 2131296664;

    public static int entireSpace = 2131296665;

    public static int esbLabel = 2131296666;

    public static int esbSeekBar = 2131296667;

    public static int esbValue = 2131296668;

    public static int escape = 2131296669;

    public static int etFeedback = 2131296670;

    public static int every_n_seconds_et_value = 2131296671;

    public static int every_n_seconds_tv_every = 2131296672;

    public static int every_n_seconds_tv_seconds = 2131296673;

    public static int exitUntilCollapsed = 2131296674;

    public static int expand_activities_button = 2131296675;

    public static int expandable_header_text = 2131296676;

    public static int expanded_menu = 2131296677;

    public static int export_history_as_csv = 2131296678;

    /**
     * fab_confirm holds 2131296679 at offset 423. It is a separate value from
     * add_widget_fab_confirm (2131296387) and widgetSettingsConfirmFab (2131297533).
     */
    public static int fab_confirm = 2131296679;

    public static int fade = 2131296680;

    public static int featuresContainer = 2131296681;

    public static int featuresGroup = 2131296682;

    public static int fill = 2131296683;

    public static int fill_horizontal = 2131296684;

    public static int fill_vertical = 2131296685;

    public static int filled = 2131296686;

    public static int fitCenter = 2131296687;

    public static int fitEnd = 2131296688;

    public static int fitStart = 2131296689;

    public static int fitToContents = 2131296690;

    public static int fitXY = 2131296691;

    public static int fixed = 2131296692;

    public static int flightModeSettings = 2131296693;

    public static int flight_mode_not_enabled_notification = 2131296694;

    public static int flip = 2131296695;

    public static int floating = 2131296696;

    public static int forever = 2131296697;

    /**
     * The single camel-case fragmentDialog name (2131296698) comes before fragment_alerts_ because
     * 'D' has a lower code than '_'. Its three siblings, fragmentDialogSavingWidgetCloseButton and
     * …Message, hold 2131296699 and 2131296700.
     */
    public static int fragmentDialogSavingWidgetAdViewBannerContainer = 2131296698;

    public static int fragmentDialogSavingWidgetCloseButton = 2131296699;

    public static int fragmentDialogSavingWidgetMessage = 2131296700;

    /**
     * The fragment_alerts_ names form one block of 22 values, from 2131296701 here to
     * fragment_alerts_recycler_view at 2131296722 (2131296722 − 2131296701 + 1 = 22). Their order
     * follows the spelling after the prefix: dialog_…, fab, list_row_…, no_alerts_note,
     * recycler_view.
     */
    public static int fragment_alerts_dialog_b_change_led_color = 2131296701;

    public static int fragment_alerts_dialog_b_change_sound = 2131296702;

    public static int fragment_alerts_dialog_cb_blink_led = 2131296703;

    public static int fragment_alerts_dialog_cb_play_sound = 2131296704;

    public static int fragment_alerts_dialog_cv_led_color = 2131296705;

    public static int fragment_alerts_dialog_every_n_seconds = 2131296706;

    public static int fragment_alerts_dialog_pct_above = 2131296707;

    public static int fragment_alerts_dialog_pct_bellow = 2131296708;

    public static int fragment_alerts_dialog_perform_action_title = 2131296709;

    public static int fragment_alerts_dialog_rb_alert_is_disabled = 2131296710;

    public static int fragment_alerts_dialog_rb_battery_is_charging_and_goes_above = 2131296711;

    public static int fragment_alerts_dialog_rb_battery_is_discharging_and_goes_bellow = 2131296712;

    public static int fragment_alerts_dialog_rb_battery_is_fully_charged = 2131296713;

    public static int fragment_alerts_dialog_title_fire_when = 2131296714;

    public static int fragment_alerts_dialog_tv_color_title = 2131296715;

    public static int fragment_alerts_dialog_tv_sound_title = 2131296716;

    public static int fragment_alerts_dialog_tv_sound_value = 2131296717;

    public static int fragment_alerts_fab = 2131296718;

    public static int fragment_alerts_list_row_action = 2131296719;

    public static int fragment_alerts_list_row_when = 2131296720;

    public static int fragment_alerts_no_alerts_note = 2131296721;

    public static int fragment_alerts_recycler_view = 2131296722;

    /**
     * fragment_container_view_tag (2131296723) comes directly after the fragment_alerts_ block,
     * because "alerts" sorts before "container".
     */
    public static int fragment_container_view_tag = 2131296723;

    public static int frost = 2131296724;

    public static int full_screen_message_view_action_button = 2131296725;

    public static int full_screen_message_view_image = 2131296726;

    public static int full_screen_message_view_title = 2131296727;

    public static int fullscreen_header = 2131296728;

    public static int ghost_view = 2131296729;

    public static int ghost_view_holder = 2131296730;

    public static int global_loading_spinner = 2131296731;

    public static int gone = 2131296732;

    public static int graph = 2131296733;

    public static int graph_wrap = 2131296734;

    public static int gridview = 2131296735;

    public static int group_divider = 2131296736;

    public static int grouping = 2131296737;

    public static int groups = 2131296738;

    public static int guideline = 2131296739;

    public static int header_title = 2131296740;

    public static int helloChart = 2131296741;

    public static int hexLabel = 2131296742;

    public static int hexValue = 2131296743;

    public static int hexValueUpdateButton = 2131296744;

    public static int hidden = 2131296745;

    public static int hide_ime_id = 2131296746;

    public static int hideable = 2131296747;

    public static int home = 2131296748;

    public static int homeAsUp = 2131296749;

    public static int honorRequest = 2131296750;

    public static int horizontal = 2131296751;

    public static int horizontal_only = 2131296752;

    public static int hsdp_service_prism_with_loading_indicator = 2131296753;

    public static int icon = 2131296754;

    public static int iconPreview = 2131296755;

    public static int iconTv = 2131296756;

    public static int icon_frame = 2131296757;

    public static int icon_group = 2131296758;

    public static int icon_only = 2131296759;

    /**
     * id_1, id_2 and id_3 (2131296760, 2131296761, 2131296762) are a rare case where the suffix
     * and the value step together. There are only three single-digit names with this prefix, so no
     * longer suffix sorts between them.
     */
    public static int id_1 = 2131296760;

    public static int id_2 = 2131296761;

    public static int id_3 = 2131296762;

    public static int ifRoom = 2131296763;

    public static int ignore = 2131296764;

    public static int ignoreRequest = 2131296765;

    public static int image = 2131296766;

    /**
     * imageView (2131296767) and imageView2 (2131296768) are distinct values. image (2131296766)
     * comes just before both, because each of the longer names starts with it.
     */
    public static int imageView = 2131296767;

    public static int imageView2 = 2131296768;

    public static int immediateStop = 2131296769;

    public static int included = 2131296770;

    public static int indeterminate = 2131296771;

    public static int indirect = 2131296772;

    public static int info = 2131296773;

    public static int inmobi_in_app_browser_back_slot = 2131296774;

    public static int inmobi_in_app_browser_bottom_bar = 2131296775;

    public static int inmobi_in_app_browser_close_slot = 2131296776;

    public static int inmobi_in_app_browser_forward_slot = 2131296777;

    public static int inmobi_in_app_browser_loader_overlay = 2131296778;

    public static int inmobi_in_app_browser_refresh_slot = 2131296779;

    public static int inmobi_in_app_browser_webview_container = 2131296780;

    public static int invisible = 2131296781;

    public static int inward = 2131296782;

    public static int is_pooling_container_tag = 2131296783;

    public static int italic = 2131296784;

    public static int item = 2131296785;

    public static int item_touch_helper_previous_elevation = 2131296786;

    public static int ivAppIcon = 2131296787;

    public static int ivIcon = 2131296788;

    public static int iv_icon = 2131296789;

    public static int jbOnlyOptions = 2131296790;

    public static int jumpToEnd = 2131296791;

    public static int jumpToStart = 2131296792;

    public static int labeled = 2131296793;

    public static int layout = 2131296794;

    public static int left = 2131296795;

    public static int leftToRight = 2131296796;

    public static int legacy = 2131296797;

    public static int light = 2131296798;

    public static int limitedTimeOfferBannerView = 2131296799;

    public static int limitedTimeOfferView = 2131296800;

    /**
     * line1 is 2131296801 and line3 is 2131296802, with no line2 between them. The values count
     * fields in name order, not the digits in the names, so line1 + 2 is linearLayout
     * (2131296804), not some third line.
     */
    public static int line1 = 2131296801;

    public static int line3 = 2131296802;

    public static int linear = 2131296803;

    public static int linearLayout = 2131296804;

    public static int listMode = 2131296805;

    public static int list_item = 2131296806;

    public static int llButtonsLayout = 2131296807;

    public static int llMessages = 2131296808;

    public static int llRewardedAdIsLoading = 2131296809;

    public static int llRewardedAdLoadingFailed = 2131296810;

    public static int loadingIndicator = 2131296811;

    public static int ltoBannerIconView = 2131296812;

    /**
     * m3_side_sheet (2131296813) comes before mainText, because the digit '3' has a lower code
     * than 'a'.
     */
    public static int m3_side_sheet = 2131296813;

    public static int mainText = 2131296814;

    public static int marker = 2131296815;

    public static int marquee = 2131296816;

    public static int masked = 2131296817;

    public static int match_constraint = 2131296818;

    public static int match_parent = 2131296819;

    /**
     * The 20 material_ names hold 2131296820 to 2131296839 in text order. clock_display is
     * followed by clock_display_and_toggle, because a name that is a prefix of another sorts
     * first.
     */
    public static int material_clock_display = 2131296820;

    public static int material_clock_display_and_toggle = 2131296821;

    public static int material_clock_face = 2131296822;

    public static int material_clock_hand = 2131296823;

    public static int material_clock_level = 2131296824;

    public static int material_clock_period_am_button = 2131296825;

    public static int material_clock_period_pm_button = 2131296826;

    public static int material_clock_period_toggle = 2131296827;

    public static int material_hour_text_input = 2131296828;

    public static int material_hour_tv = 2131296829;

    public static int material_label = 2131296830;

    public static int material_minute_text_input = 2131296831;

    public static int material_minute_tv = 2131296832;

    public static int material_textinput_timepicker = 2131296833;

    public static int material_timepicker_cancel_button = 2131296834;

    public static int material_timepicker_container = 2131296835;

    public static int material_timepicker_mode_button = 2131296836;

    public static int material_timepicker_ok_button = 2131296837;

    public static int material_timepicker_view = 2131296838;

    public static int material_value_index = 2131296839;

    public static int matrix = 2131296840;

    /**
     * mbridgeAttached, mbridgeClicked and mbridgeDetached (2131296841 to 2131296843) come before
     * all mbridge_ names, because 'A', 'C' and 'D' have lower codes than '_'.
     */
    public static int mbridgeAttached = 2131296841;

    public static int mbridgeClicked = 2131296842;

    public static int mbridgeDetached = 2131296843;

    /**
     * The mbridge_ names fill one block of 184 consecutive values, from 2131296844 here to
     * mbridge_windwv_content_rl at 2131297027 (2131297027 − 2131296844 + 1 = 184).
     */
    public static int mbridge_alertview_close_button = 2131296844;

    public static int mbridge_alertview_contentview = 2131296845;

    public static int mbridge_alertview_continue_button = 2131296846;

    public static int mbridge_alertview_titleview = 2131296847;

    public static int mbridge_animation_click_view = 2131296848;

    public static int mbridge_bottom_finger_bg = 2131296849;

    public static int mbridge_bottom_icon_iv = 2131296850;

    public static int mbridge_bottom_item_rl = 2131296851;

    public static int mbridge_bottom_iv = 2131296852;

    public static int mbridge_bottom_play_bg = 2131296853;

    public static int mbridge_bottom_ration = 2131296854;

    public static int mbridge_bottom_title_tv = 2131296855;

    public static int mbridge_bt_container = 2131296856;

    public static int mbridge_bt_container_root = 2131296857;

    public static int mbridge_center_view = 2131296858;

    public static int mbridge_choice_frl = 2131296859;

    public static int mbridge_choice_one_countdown_tv = 2131296860;

    public static int mbridge_cta_layout = 2131296861;

    public static int mbridge_ec_layout_center = 2131296862;

    public static int mbridge_ec_layout_top = 2131296863;

    public static int mbridge_full_animation_content = 2131296864;

    public static int mbridge_full_animation_player = 2131296865;

    public static int mbridge_full_iv_close = 2131296866;

    public static int mbridge_full_pb_loading = 2131296867;

    public static int mbridge_full_player_parent = 2131296868;

    public static int mbridge_full_rl_close = 2131296869;

    public static int mbridge_full_rl_playcontainer = 2131296870;

    public static int mbridge_full_tv_display_content = 2131296871;

    public static int mbridge_full_tv_display_description = 2131296872;

    public static int mbridge_full_tv_display_icon = 2131296873;

    public static int mbridge_full_tv_display_title = 2131296874;

    public static int mbridge_full_tv_feeds_star = 2131296875;

    public static int mbridge_full_tv_install = 2131296876;

    public static int mbridge_interstitial_iv_close = 2131296877;

    public static int mbridge_interstitial_pb = 2131296878;

    public static int mbridge_interstitial_wv = 2131296879;

    public static int mbridge_iv_adbanner = 2131296880;

    public static int mbridge_iv_adbanner_bg = 2131296881;

    public static int mbridge_iv_appicon = 2131296882;

    public static int mbridge_iv_close = 2131296883;

    public static int mbridge_iv_flag = 2131296884;

    public static int mbridge_iv_icon = 2131296885;

    public static int mbridge_iv_iconbg = 2131296886;

    public static int mbridge_iv_link = 2131296887;

    public static int mbridge_iv_logo = 2131296888;

    public static int mbridge_iv_pause = 2131296889;

    public static int mbridge_iv_play = 2131296890;

    public static int mbridge_iv_playend_pic = 2131296891;

    public static int mbridge_iv_sound = 2131296892;

    public static int mbridge_iv_sound_animation = 2131296893;

    public static int mbridge_iv_vastclose = 2131296894;

    public static int mbridge_iv_vastok = 2131296895;

    public static int mbridge_layout_bottomLayout = 2131296896;

    public static int mbridge_ll_loading = 2131296897;

    public static int mbridge_ll_playerview_container = 2131296898;

    public static int mbridge_lv_desc_tv = 2131296899;

    public static int mbridge_lv_icon_iv = 2131296900;

    public static int mbridge_lv_item_rl = 2131296901;

    public static int mbridge_lv_iv = 2131296902;

    public static int mbridge_lv_iv_bg = 2131296903;

    public static int mbridge_lv_iv_burl = 2131296904;

    public static int mbridge_lv_iv_cover = 2131296905;

    public static int mbridge_lv_sv_starlevel = 2131296906;

    public static int mbridge_lv_title_tv = 2131296907;

    public static int mbridge_lv_tv_install = 2131296908;

    public static int mbridge_more_offer_ll_item = 2131296909;

    public static int mbridge_moreoffer_hls = 2131296910;

    public static int mbridge_my_big_img = 2131296911;

    public static int mbridge_native_ec_controller = 2131296912;

    public static int mbridge_native_ec_layer_layout = 2131296913;

    public static int mbridge_native_ec_layout = 2131296914;

    public static int mbridge_native_ec_rl = 2131296915;

    public static int mbridge_native_endcard_feed_btn = 2131296916;

    public static int mbridge_native_order_camp_controller = 2131296917;

    public static int mbridge_native_order_camp_feed_btn = 2131296918;

    public static int mbridge_native_pb = 2131296919;

    public static int mbridge_native_rl_root = 2131296920;

    public static int mbridge_nativex_webview_layout = 2131296921;

    public static int mbridge_nativex_webview_layout_webview = 2131296922;

    public static int mbridge_order_view_h_lv = 2131296923;

    public static int mbridge_order_view_iv_close = 2131296924;

    public static int mbridge_order_view_lv = 2131296925;

    public static int mbridge_order_viewed_tv = 2131296926;

    public static int mbridge_playercommon_ll_loading = 2131296927;

    public static int mbridge_playercommon_ll_sur_container = 2131296928;

    public static int mbridge_playercommon_rl_root = 2131296929;

    /**
     * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 hold 2131296930, 2131296931
     * and 2131296932. Each name is a prefix of the next, so the shortest comes first.
     */
    public static int mbridge_progress = 2131296930;

    public static int mbridge_progressBar = 2131296931;

    public static int mbridge_progressBar1 = 2131296932;

    public static int mbridge_reward_bottom_layout = 2131296933;

    public static int mbridge_reward_bottom_widget = 2131296934;

    public static int mbridge_reward_choice_one_like_iv = 2131296935;

    public static int mbridge_reward_click_tv = 2131296936;

    public static int mbridge_reward_cta_layout = 2131296937;

    public static int mbridge_reward_desc_tv = 2131296938;

    public static int mbridge_reward_end_card_item_iv = 2131296939;

    public static int mbridge_reward_end_card_item_title_tv = 2131296940;

    public static int mbridge_reward_end_card_like_tv = 2131296941;

    public static int mbridge_reward_end_card_more_offer_rl = 2131296942;

    public static int mbridge_reward_end_card_offer_title_rl = 2131296943;

    public static int mbridge_reward_header_layout = 2131296944;

    public static int mbridge_reward_icon_riv = 2131296945;

    public static int mbridge_reward_logo_iv = 2131296946;

    public static int mbridge_reward_popview = 2131296947;

    public static int mbridge_reward_root_container = 2131296948;

    public static int mbridge_reward_scale_webview_layout = 2131296949;

    public static int mbridge_reward_segment_progressbar = 2131296950;

    public static int mbridge_reward_stars_mllv = 2131296951;

    public static int mbridge_reward_title_tv = 2131296952;

    public static int mbridge_rl_content = 2131296953;

    public static int mbridge_rl_mediaview_root = 2131296954;

    public static int mbridge_rl_playing_close = 2131296955;

    public static int mbridge_sound_switch = 2131296956;

    public static int mbridge_splash_feedback = 2131296957;

    public static int mbridge_splash_iv_foregroundimage = 2131296958;

    public static int mbridge_splash_iv_icon = 2131296959;

    public static int mbridge_splash_iv_image = 2131296960;

    public static int mbridge_splash_iv_image_bg = 2131296961;

    public static int mbridge_splash_iv_link = 2131296962;

    public static int mbridge_splash_landscape_foreground = 2131296963;

    public static int mbridge_splash_layout_appinfo = 2131296964;

    public static int mbridge_splash_layout_foreground = 2131296965;

    public static int mbridge_splash_topcontroller = 2131296966;

    public static int mbridge_splash_tv_adcircle = 2131296967;

    public static int mbridge_splash_tv_adrect = 2131296968;

    public static int mbridge_splash_tv_app_desc = 2131296969;

    public static int mbridge_splash_tv_appinfo = 2131296970;

    public static int mbridge_splash_tv_click = 2131296971;

    public static int mbridge_splash_tv_permission = 2131296972;

    public static int mbridge_splash_tv_privacy = 2131296973;

    public static int mbridge_splash_tv_skip = 2131296974;

    public static int mbridge_splash_tv_title = 2131296975;

    public static int mbridge_sv_starlevel = 2131296976;

    public static int mbridge_tag_icon = 2131296977;

    public static int mbridge_tag_title = 2131296978;

    public static int mbridge_temp_container = 2131296979;

    /**
     * mbridge_textView (2131296980), mbridge_text_layout (2131296981) and mbridge_textureview
     * (2131296982) are ordered by the character after "text": 'V' (86) < '_' (95) < 'u' (117).
     */
    public static int mbridge_textView = 2131296980;

    public static int mbridge_text_layout = 2131296981;

    public static int mbridge_textureview = 2131296982;

    public static int mbridge_title_layout = 2131296983;

    public static int mbridge_top_control = 2131296984;

    public static int mbridge_top_finger_bg = 2131296985;

    public static int mbridge_top_icon_iv = 2131296986;

    public static int mbridge_top_item_rl = 2131296987;

    public static int mbridge_top_iv = 2131296988;

    public static int mbridge_top_play_bg = 2131296989;

    public static int mbridge_top_ration = 2131296990;

    public static int mbridge_top_title_tv = 2131296991;

    public static int mbridge_tv_appdesc = 2131296992;

    public static int mbridge_tv_apptitle = 2131296993;

    public static int mbridge_tv_count = 2131296994;

    public static int mbridge_tv_cta = 2131296995;

    public static int mbridge_tv_desc = 2131296996;

    public static int mbridge_tv_flag = 2131296997;

    public static int mbridge_tv_install = 2131296998;

    public static int mbridge_tv_number = 2131296999;

    public static int mbridge_tv_number_layout = 2131297000;

    public static int mbridge_tv_reward_status = 2131297001;

    public static int mbridge_tv_title = 2131297002;

    public static int mbridge_tv_vasttag = 2131297003;

    public static int mbridge_tv_vasttitle = 2131297004;

    public static int mbridge_vec_btn = 2131297005;

    public static int mbridge_vec_iv_close = 2131297006;

    public static int mbridge_vec_iv_icon = 2131297007;

    public static int mbridge_vec_tv_desc = 2131297008;

    public static int mbridge_vec_tv_title = 2131297009;

    public static int mbridge_vfpv = 2131297010;

    public static int mbridge_vfpv_fl = 2131297011;

    public static int mbridge_video_common_alertview_cancel_button = 2131297012;

    public static int mbridge_video_common_alertview_confirm_button = 2131297013;

    public static int mbridge_video_common_alertview_contentview = 2131297014;

    public static int mbridge_video_common_alertview_contentview_scrollview = 2131297015;

    public static int mbridge_video_common_alertview_private_action_button = 2131297016;

    public static int mbridge_video_common_alertview_titleview = 2131297017;

    public static int mbridge_video_progress_bar = 2131297018;

    public static int mbridge_video_templete_container = 2131297019;

    public static int mbridge_video_templete_progressbar = 2131297020;

    public static int mbridge_video_templete_videoview = 2131297021;

    public static int mbridge_video_templete_webview_parent = 2131297022;

    public static int mbridge_videoview_bg = 2131297023;

    public static int mbridge_view_cover = 2131297024;

    public static int mbridge_viewgroup_ctaroot = 2131297025;

    public static int mbridge_windwv_close = 2131297026;

    public static int mbridge_windwv_content_rl = 2131297027;

    /**
     * mds_content_frame (2131297028) is the first value after the mbridge_ block. It is separate
     * from content_frame (2131296559) and contentFrame (2131296557).
     */
    public static int mds_content_frame = 2131297028;

    public static int media_view = 2131297029;

    public static int menu = 2131297030;

    public static int menu_debug_consume_sku = 2131297031;

    public static int message = 2131297032;

    public static int middle = 2131297033;

    public static int mini = 2131297034;

    public static int missing_service_notification_id = 2131297035;

    public static int mode_panel_hex = 2131297036;

    public static int mode_panel_hsv = 2131297037;

    public static int mode_panel_palette = 2131297038;

    public static int mode_panel_rgb = 2131297039;

    public static int month_grid = 2131297040;

    public static int month_navigation_bar = 2131297041;

    public static int month_navigation_fragment_toggle = 2131297042;

    public static int month_navigation_next = 2131297043;

    public static int month_navigation_previous = 2131297044;

    public static int month_title = 2131297045;

    public static int motion_base = 2131297046;

    public static int mstb_button_view = 2131297047;

    public static int mtrl_calendar_day_selector_frame = 2131297048;

    public static int mtrl_calendar_days_of_week = 2131297049;

    public static int mtrl_calendar_frame = 2131297050;

    public static int mtrl_calendar_main_pane = 2131297051;

    public static int mtrl_calendar_months = 2131297052;

    public static int mtrl_calendar_selection_frame = 2131297053;

    public static int mtrl_calendar_text_input_frame = 2131297054;

    public static int mtrl_calendar_year_selector_frame = 2131297055;

    /**
     * The mtrl_ names hold 2131297048 (mtrl_calendar_day_selector_frame) through 2131297073
     * (mtrl_view_tag_bottom_padding), which is 26 consecutive values.
     */
    public static int mtrl_card_checked_layer_id = 2131297056;

    public static int mtrl_child_content_container = 2131297057;

    public static int mtrl_internal_children_alpha_tag = 2131297058;

    public static int mtrl_motion_snapshot_view = 2131297059;

    public static int mtrl_picker_edit_text_date = 2131297060;

    public static int mtrl_picker_edit_text_range_end = 2131297061;

    public static int mtrl_picker_edit_text_range_start = 2131297062;

    public static int mtrl_picker_fullscreen = 2131297063;

    public static int mtrl_picker_header = 2131297064;

    public static int mtrl_picker_header_selection_text = 2131297065;

    public static int mtrl_picker_header_title_and_selection = 2131297066;

    public static int mtrl_picker_header_toggle = 2131297067;

    public static int mtrl_picker_text_input_date = 2131297068;

    public static int mtrl_picker_text_input_range_end = 2131297069;

    public static int mtrl_picker_text_input_range_start = 2131297070;

    public static int mtrl_picker_title_text = 2131297071;

    public static int mtrl_snackbar_close = 2131297072;

    public static int mtrl_view_tag_bottom_padding = 2131297073;

    public static int multiply = 2131297074;

    public static int native_ad_view = 2131297075;

    public static int navigation_bar_item_active_indicator_view = 2131297076;

    public static int navigation_bar_item_content_container = 2131297077;

    public static int navigation_bar_item_icon_container = 2131297078;

    public static int navigation_bar_item_icon_view = 2131297079;

    public static int navigation_bar_item_inner_content_container = 2131297080;

    public static int navigation_bar_item_labels_group = 2131297081;

    public static int navigation_bar_item_large_label_view = 2131297082;

    public static int navigation_bar_item_small_label_view = 2131297083;

    public static int navigation_header_container = 2131297084;

    public static int navigation_menu_subheader_label = 2131297085;

    public static int never = 2131297086;

    public static int neverCompleteToEnd = 2131297087;

    public static int neverCompleteToStart = 2131297088;

    public static int night_mode_info = 2131297089;

    public static int night_mode_notification = 2131297090;

    /**
     * noScroll (2131297091) and noState (2131297092) come before none (2131297093), because the
     * uppercase 'S' has a lower code than the lowercase 'n'.
     */
    public static int noScroll = 2131297091;

    public static int noState = 2131297092;

    public static int none = 2131297093;

    public static int normal = 2131297094;

    public static int north = 2131297095;

    public static int notificationPermissionNotGrantedBanner = 2131297096;

    public static int notificationPreviewAppName = 2131297097;

    public static int notificationPreviewDot = 2131297098;

    public static int notificationPreviewIcon = 2131297099;

    public static int notificationPreviewLine2 = 2131297100;

    public static int notificationPreviewNow = 2131297101;

    public static int notificationPreviewTitle = 2131297102;

    public static int notificationPreviewView = 2131297103;

    public static int notificationSettingsContainer = 2131297104;

    public static int notification_action = 2131297105;

    public static int notification_action_icon = 2131297106;

    public static int notification_action_label = 2131297107;

    public static int notification_area = 2131297108;

    public static int notification_background = 2131297109;

    public static int notification_big_image_view = 2131297110;

    public static int notification_content_text = 2131297111;

    public static int notification_content_title = 2131297112;

    public static int notification_main_column = 2131297113;

    public static int notification_main_column_container = 2131297114;

    public static int notification_small_icon = 2131297115;

    public static int notification_small_icon_background = 2131297116;

    public static int notification_unique_id = 2131297117;

    public static int now = 2131297118;

    public static int off = 2131297119;

    public static int offerText = 2131297120;

    public static int offerTitle = 2131297121;

    public static int offers_notification = 2131297122;

    public static int offline_dialog_advertiser_name = 2131297123;

    public static int offline_dialog_image = 2131297124;

    public static int offline_dialog_text = 2131297125;

    /**
     * on is 2131297126 and is followed by onClickAction, onInterceptTouchReturnSwipe and
     * oneTimePurchaseNoteTv (2131297127 to 2131297129). The uppercase 'C' and 'I' sort before the
     * lowercase 'e'.
     */
    public static int on = 2131297126;

    public static int onClickAction = 2131297127;

    public static int onInterceptTouchReturnSwipe = 2131297128;

    public static int oneTimePurchaseNoteTv = 2131297129;

    public static int open_search_bar_placeholder_text_view = 2131297130;

    public static int open_search_bar_text_view = 2131297131;

    public static int open_search_bar_text_view_container = 2131297132;

    public static int open_search_view_background = 2131297133;

    public static int open_search_view_clear_button = 2131297134;

    public static int open_search_view_content_container = 2131297135;

    public static int open_search_view_divider = 2131297136;

    public static int open_search_view_dummy_text_view = 2131297137;

    public static int open_search_view_dummy_toolbar = 2131297138;

    public static int open_search_view_edit_text = 2131297139;

    public static int open_search_view_header_container = 2131297140;

    public static int open_search_view_root = 2131297141;

    public static int open_search_view_scrim = 2131297142;

    public static int open_search_view_search_prefix = 2131297143;

    public static int open_search_view_status_bar_spacer = 2131297144;

    public static int open_search_view_text_container = 2131297145;

    public static int open_search_view_toolbar = 2131297146;

    public static int open_search_view_toolbar_container = 2131297147;

    public static int outline = 2131297148;

    public static int outward = 2131297149;

    public static int overflow_button = 2131297150;

    public static int overshoot = 2131297151;

    public static int ownedBadgeTv = 2131297152;

    public static int packed = 2131297153;

    public static int paidOptionMarker = 2131297154;

    public static int parallax = 2131297155;

    public static int parent = 2131297156;

    public static int parentPanel = 2131297157;

    public static int parentRelative = 2131297158;

    public static int parent_matrix = 2131297159;

    public static int password_toggle = 2131297160;

    public static int path = 2131297161;

    public static int pathRelative = 2131297162;

    public static int patternPreview = 2131297163;

    public static int peekHeight = 2131297164;

    public static int percent = 2131297165;

    public static int percent_edit_text = 2131297166;

    public static int percent_text_view = 2131297167;

    public static int pin = 2131297168;

    public static int placeholder_loading = 2131297169;

    public static int play_prism = 2131297170;

    public static int pooling_container_listener_holder_tag = 2131297171;

    public static int position = 2131297172;

    public static int postLayout = 2131297173;

    public static int powerSavingModeSwitchApn = 2131297174;

    public static int powerSavingModeSwitchBackgroundSync = 2131297175;

    public static int powerSavingModeSwitchBluetooth = 2131297176;

    public static int powerSavingModeSwitchFlightMode = 2131297177;

    public static int powerSavingModeSwitchLabel = 2131297178;

    public static int powerSavingModeSwitchMuted = 2131297179;

    public static int powerSavingModeSwitchNotification = 2131297180;

    public static int powerSavingModeSwitchToggle = 2131297181;

    public static int powerSavingModeSwitchWiFi = 2131297182;

    public static int pressed = 2131297183;

    public static int previewContainer = 2131297184;

    public static int priceIsKnownGroup = 2131297185;

    public static int priceTv = 2131297186;

    public static int primary = 2131297187;

    public static int privacy_icon_button = 2131297188;

    public static int proBadgeIcon = 2131297189;

    public static int proBadgeText = 2131297190;

    public static int proBadgeView = 2131297191;

    public static int proOnlyIcon = 2131297192;

    /**
     * progress (2131297193) comes before progress_circular and progress_horizontal, because it is
     * a prefix of both. proOnlyIcon (2131297192) comes just before it, because 'O' has a lower
     * code than 'g'.
     */
    public static int progress = 2131297193;

    public static int progress_circular = 2131297194;

    public static int progress_horizontal = 2131297195;

    public static int protection_layout = 2131297196;

    public static int purchaseBtn = 2131297197;

    public static int radio = 2131297198;

    public static int radioButton = 2131297199;

    public static int rating = 2131297200;

    public static int ratio = 2131297201;

    public static int rbRatePromptBar = 2131297202;

    public static int rectangles = 2131297203;

    /**
     * recyclerView (2131297204) and recycler_view (2131297205) are adjacent, different values.
     * Code that compares ids must use the field with the matching spelling.
     */
    public static int recyclerView = 2131297204;

    public static int recycler_view = 2131297205;

    public static int report_drawn = 2131297206;

    public static int retreat = 2131297207;

    public static int reverseSawtooth = 2131297208;

    public static int right = 2131297209;

    public static int rightToLeft = 2131297210;

    public static int right_icon = 2131297211;

    public static int right_side = 2131297212;

    public static int rootContainer = 2131297213;

    public static int rounded = 2131297214;

    public static int row_index_key = 2131297215;

    public static int same_level = 2131297216;

    public static int save_non_transition_alpha = 2131297217;

    public static int save_overlay_view = 2131297218;

    public static int sawtooth = 2131297219;

    public static int scale = 2131297220;

    public static int screen = 2131297221;

    public static int screenDividingGuideline = 2131297222;

    public static int scroll = 2131297223;

    public static int scrollIndicatorDown = 2131297224;

    public static int scrollIndicatorUp = 2131297225;

    public static int scrollView = 2131297226;

    public static int scrollable = 2131297227;

    public static int sdk_dismiss_button = 2131297228;

    public static int search_badge = 2131297229;

    public static int search_bar = 2131297230;

    public static int search_button = 2131297231;

    public static int search_close_btn = 2131297232;

    public static int search_edit_frame = 2131297233;

    public static int search_go_btn = 2131297234;

    public static int search_mag_icon = 2131297235;

    public static int search_plate = 2131297236;

    public static int search_src_text = 2131297237;

    public static int search_voice_btn = 2131297238;

    public static int secondary = 2131297239;

    /**
     * seekBar is 2131297240 and seekbar is 2131297251. They are eleven apart because the ten
     * seekBarAlpha1 … seekBarValue names, all with an uppercase B, sort between them: 2131297240 +
     * 10 + 1 = 2131297251.
     */
    public static int seekBar = 2131297240;

    public static int seekBarAlpha1 = 2131297241;

    public static int seekBarAlpha2 = 2131297242;

    public static int seekBarBlue = 2131297243;

    public static int seekBarGreen = 2131297244;

    public static int seekBarHue = 2131297245;

    public static int seekBarLabel = 2131297246;

    public static int seekBarLightness = 2131297247;

    public static int seekBarRed = 2131297248;

    public static int seekBarSaturation = 2131297249;

    public static int seekBarValue = 2131297250;

    public static int seekbar = 2131297251;

    public static int seekbar_value = 2131297252;

    public static int select_dialog_listview = 2131297253;

    public static int selected = 2131297254;

    public static int selection_type = 2131297255;

    public static int settingsAccentedColor = 2131297256;

    public static int settingsBillingDebug = 2131297257;

    public static int settingsMotorolaHack = 2131297258;

    public static int settingsNetworkOptOut = 2131297259;

    public static int settingsNightMode = 2131297260;

    public static int settingsStartServiceAutomatically = 2131297261;

    public static int settingsUseFahrenheit = 2131297262;

    public static int settings_fragment_colors_dialog_item_image = 2131297263;

    public static int settings_fragment_colors_dialog_item_image_selection_marker = 2131297264;

    public static int settings_fragment_look_and_feel_option = 2131297265;

    public static int settings_item_check_box = 2131297266;

    public static int settings_item_spinner = 2131297267;

    public static int settings_item_summary = 2131297268;

    public static int settings_item_title = 2131297269;

    public static int settings_tile_image = 2131297270;

    public static int settings_tile_label = 2131297271;

    public static int shadow = 2131297272;

    public static int shadowOffsetX = 2131297273;

    public static int shadowOffsetY = 2131297274;

    public static int sharedValueSet = 2131297275;

    public static int sharedValueUnset = 2131297276;

    public static int shortcut = 2131297277;

    public static int showChart = 2131297278;

    public static int showCustom = 2131297279;

    public static int showHome = 2131297280;

    public static int showTitle = 2131297281;

    public static int simple = 2131297282;

    public static int sin = 2131297283;

    public static int skipCollapsed = 2131297284;

    public static int skipped = 2131297285;

    public static int slide = 2131297286;

    public static int snackbar_action = 2131297287;

    public static int snackbar_text = 2131297288;

    public static int snap = 2131297289;

    public static int snapMargins = 2131297290;

    public static int south = 2131297291;

    /**
     * space holds 2131297292, space2 to space5 hold 2131297293 to 2131297296, and spacer follows
     * at 2131297297. No name ends in 1, so space2 is one more than space, not two.
     */
    public static int space = 2131297292;

    public static int space2 = 2131297293;

    public static int space3 = 2131297294;

    public static int space4 = 2131297295;

    public static int space5 = 2131297296;

    public static int spacer = 2131297297;

    public static int spacer_above_loading_spinner = 2131297298;

    public static int specialOffersOption = 2131297299;

    public static int special_effects_controller_view_tag = 2131297300;

    public static int spinner = 2131297301;

    public static int spinnerInnerText = 2131297302;

    public static int spinnerOnClickAction = 2131297303;

    public static int spline = 2131297304;

    public static int split_action_bar = 2131297305;

    public static int spread = 2131297306;

    public static int spread_inside = 2131297307;

    public static int spring = 2131297308;

    public static int square = 2131297309;

    public static int src_atop = 2131297310;

    public static int src_in = 2131297311;

    public static int src_over = 2131297312;

    public static int standard = 2131297313;

    public static int start = 2131297314;

    public static int startHorizontal = 2131297315;

    public static int startToEnd = 2131297316;

    public static int startVertical = 2131297317;

    public static int start_center = 2131297318;

    public static int staticLayout = 2131297319;

    public static int staticPostLayout = 2131297320;

    public static int statusBarCbDisplayBrightnessAction = 2131297321;

    public static int statusBarCbDisplayVolumeSettingsAction = 2131297322;

    public static int statusBarCbScreenRotationAction = 2131297323;

    public static int statusBarCbShowBkgSyncToggleAction = 2131297324;

    public static int statusBarCbShowBluetoothToggleAction = 2131297325;

    public static int statusBarCbShowChart = 2131297326;

    public static int statusBarCbShowFlightModeToggleAction = 2131297327;

    public static int statusBarCbShowMuteAllAction = 2131297328;

    public static int statusBarCbShowNetworkDataAction = 2131297329;

    public static int statusBarCbShowNightModeToggleAction = 2131297330;

    public static int statusBarCbShowWifiSettingsAction = 2131297331;

    public static int statusBarCbShowWifiToggleAction = 2131297332;

    public static int statusBarCbTorchAction = 2131297333;

    public static int statusBarIconEnabled = 2131297334;

    public static int statusBarIconEnabledSettingsInfo = 2131297335;

    public static int statusBarIconPreview = 2131297336;

    public static int statusBarIconSuppressOnLockscreen = 2131297337;

    public static int statusBarIconSuppressOnLockscreenSwitch = 2131297338;

    public static int statusBarIconSuppressOnLockscreenWarning = 2131297339;

    public static int statusBarOptsScrollView = 2131297340;

    public static int statusBarSettings = 2131297341;

    public static int statusBarSpNotificationPriority = 2131297342;

    public static int statusBarSpNotificationPriorityLabel = 2131297343;

    public static int statusBarSpNotificationSettingsComment = 2131297344;

    public static int statusBarSpNotificationSettingsLabel = 2131297345;

    public static int statusBarSpinnerBottomText = 2131297346;

    public static int statusBarSpinnerBottomTextPreview = 2131297347;

    public static int statusBarSpinnerIcon = 2131297348;

    public static int statusBarSpinnerOnclickAction = 2131297349;

    public static int statusBarSpinnerTopText = 2131297350;

    public static int statusBarSpinnerTopTextPreview = 2131297351;

    public static int stop = 2131297352;

    public static int stretch = 2131297353;

    public static int submenuarrow = 2131297354;

    public static int submit_area = 2131297355;

    public static int subscriptionsGroup = 2131297356;

    public static int supportScrollUp = 2131297357;

    public static int surfaceview = 2131297358;

    public static int switchWidget = 2131297359;

    public static int tabMode = 2131297360;

    /**
     * The 16 tag_ names hold 2131297361 to 2131297376 in text order. Like every other field here,
     * each is a plain int, unique among these fields.
     */
    public static int tag_accessibility_actions = 2131297361;

    public static int tag_accessibility_clickable_spans = 2131297362;

    public static int tag_accessibility_heading = 2131297363;

    public static int tag_accessibility_pane_title = 2131297364;

    public static int tag_compat_insets_dispatch = 2131297365;

    public static int tag_id_hidden = 2131297366;

    public static int tag_on_apply_window_listener = 2131297367;

    public static int tag_on_receive_content_listener = 2131297368;

    public static int tag_on_receive_content_mime_types = 2131297369;

    public static int tag_screen_reader_focusable = 2131297370;

    public static int tag_state_description = 2131297371;

    public static int tag_system_bar_state_monitor = 2131297372;

    public static int tag_transition_group = 2131297373;

    public static int tag_unhandled_key_event_manager = 2131297374;

    public static int tag_unhandled_key_listeners = 2131297375;

    public static int tag_window_insets_animation_callback = 2131297376;

    public static int temperatureValue = 2131297377;

    /**
     * text is 2131297378. The camel-case text names, ending at textView4 (2131297388), come before
     * text_input_end_icon (2131297389), and the textinput_ names (from 2131297392) come after it,
     * because '_' falls between 'V' and 'i'.
     */
    public static int text = 2131297378;

    public static int text2 = 2131297379;

    public static int textEnd = 2131297380;

    public static int textSpacerNoButtons = 2131297381;

    public static int textSpacerNoTitle = 2131297382;

    public static int textStart = 2131297383;

    public static int textTop = 2131297384;

    /**
     * textView, textView2, textView3 and textView4 hold 2131297385 to 2131297388. There is no
     * textView1, so textView + 1 is textView2.
     */
    public static int textView = 2131297385;

    public static int textView2 = 2131297386;

    public static int textView3 = 2131297387;

    public static int textView4 = 2131297388;

    public static int text_input_end_icon = 2131297389;

    public static int text_input_error_icon = 2131297390;

    public static int text_input_start_icon = 2131297391;

    public static int textinput_counter = 2131297392;

    public static int textinput_error = 2131297393;

    public static int textinput_helper_text = 2131297394;

    public static int textinput_placeholder = 2131297395;

    public static int textinput_prefix_text = 2131297396;

    public static int textinput_suffix_text = 2131297397;

    public static int themeName = 2131297398;

    public static int themePreview = 2131297399;

    public static int themesSelectorHint = 2131297400;

    public static int themesSelectorHintClose = 2131297401;

    public static int themesSelectorList = 2131297402;

    public static int themes_selector_row_add_text = 2131297403;

    public static int themes_selector_row_name = 2131297404;

    public static int themes_selector_row_thumbnail = 2131297405;

    public static int time = 2131297406;

    public static int timeToCompleteLabel = 2131297407;

    public static int timeToCompleteValue = 2131297408;

    /**
     * title (2131297409) comes before titleDividerNoCustom, titleTv and title_template (2131297410
     * to 2131297412), because 'D' < 'T' < '_'.
     */
    public static int title = 2131297409;

    public static int titleDividerNoCustom = 2131297410;

    public static int titleTv = 2131297411;

    public static int title_template = 2131297412;

    public static int toggle = 2131297413;

    public static int toggleButton_auto = 2131297414;

    public static int toolbar = 2131297415;

    public static int toolbarAndContent = 2131297416;

    public static int top = 2131297417;

    public static int topButtons = 2131297418;

    public static int topPanel = 2131297419;

    public static int topText = 2131297420;

    public static int topTextView = 2131297421;

    public static int top_center = 2131297422;

    public static int touch_outside = 2131297423;

    public static int transitionToEnd = 2131297424;

    public static int transitionToStart = 2131297425;

    public static int transition_clip = 2131297426;

    public static int transition_current_scene = 2131297427;

    public static int transition_image_transform = 2131297428;

    public static int transition_layout_save = 2131297429;

    public static int transition_pause_alpha = 2131297430;

    public static int transition_position = 2131297431;

    public static int transition_scene_layoutid_cache = 2131297432;

    public static int transition_transform = 2131297433;

    public static int triangle = 2131297434;

    public static int try_again = 2131297435;

    public static int tvAutoRenewing = 2131297436;

    public static int tvBadge = 2131297437;

    public static int tvBillingPeriod = 2131297438;

    public static int tvBullet1 = 2131297439;

    public static int tvBullet2 = 2131297440;

    public static int tvCode = 2131297441;

    public static int tvConfirmDeny = 2131297442;

    public static int tvConfirmRateText = 2131297443;

    public static int tvConfirmRateTitle = 2131297444;

    public static int tvConfirmSubmit = 2131297445;

    public static int tvDateTime = 2131297446;

    public static int tvDescription = 2131297447;

    public static int tvFeedbackDeny = 2131297448;

    public static int tvFeedbackSubmit = 2131297449;

    public static int tvFeedbackText = 2131297450;

    public static int tvFeedbackTitle = 2131297451;

    public static int tvInfoText = 2131297452;

    public static int tvNewPrice = 2131297453;

    public static int tvNextCharge = 2131297454;

    public static int tvOriginalPrice = 2131297455;

    public static int tvRatePromptTitle = 2131297456;

    public static int tvRelativePrice = 2131297457;

    public static int tvRewardedAdIsLoading = 2131297458;

    public static int tvSendCrashlyticsId = 2131297459;

    public static int tvSendLog = 2131297460;

    public static int tvSpacer = 2131297461;

    public static int tvSpecialOfferBadge = 2131297462;

    public static int tvSpecialOfferLabel = 2131297463;

    public static int tvSubscriptionName = 2131297464;

    public static int tvTagSubscribed = 2131297465;

    public static int tvTagTrial = 2131297466;

    public static int tvTagYouSave = 2131297467;

    public static int tvText = 2131297468;

    public static int tvTitle = 2131297469;

    public static int tvTotalPrice = 2131297470;

    public static int tv_toolbar_custom = 2131297471;

    public static int txt_delete = 2131297472;

    public static int txt_undo = 2131297473;

    /**
     * The 16 uilib_ names hold 2131297474 to 2131297489 and sort as dialog_…, forms_…, fragment_…,
     * because at the seventh character 'd' < 'f' and then "fo" < "fr".
     */
    public static int uilib_dialog_forms_field_name = 2131297474;

    public static int uilib_forms_database_list_dropdown = 2131297475;

    public static int uilib_forms_database_list_dropdown_label = 2131297476;

    public static int uilib_fragment_list_menu = 2131297477;

    public static int uilib_fragment_list_reveal_layout = 2131297478;

    public static int uilib_fragment_list_reveal_layout_menu_listener = 2131297479;

    public static int uilib_fragment_list_state_data = 2131297480;

    public static int uilib_fragment_list_state_data_container = 2131297481;

    public static int uilib_fragment_list_state_data_fab = 2131297482;

    public static int uilib_fragment_list_state_empty = 2131297483;

    public static int uilib_fragment_list_state_error = 2131297484;

    public static int uilib_fragment_list_state_loading = 2131297485;

    public static int uilib_fragment_list_state_swipe_menu_btn_delete = 2131297486;

    public static int uilib_fragment_list_state_swipe_menu_btn_edit = 2131297487;

    public static int uilib_fragment_list_vh_two_lines_text_1 = 2131297488;

    public static int uilib_fragment_list_vh_two_lines_text_2 = 2131297489;

    public static int uilib_fragment_list_vh_two_lines_text_container = 2131297490;

    public static int unchecked = 2131297491;

    public static int uniform = 2131297492;

    public static int unlabeled = 2131297493;

    public static int up = 2131297494;

    public static int useLogo = 2131297495;

    public static int vertical = 2131297496;

    public static int vertical_only = 2131297497;

    /**
     * view is 2131297498, view2 to view6 follow at 2131297499 to 2131297503, and
     * viewSpecialOfferText is 2131297504. The digit suffixes sort before any letter, and
     * view_offset_helper (2131297505) comes after them all, because '_' has a higher code than
     * 'S'.
     */
    public static int view = 2131297498;

    public static int view2 = 2131297499;

    public static int view3 = 2131297500;

    public static int view4 = 2131297501;

    public static int view5 = 2131297502;

    public static int view6 = 2131297503;

    public static int viewSpecialOfferText = 2131297504;

    public static int view_offset_helper = 2131297505;

    public static int view_transition = 2131297506;

    public static int view_tree_disjoint_parent = 2131297507;

    public static int view_tree_lifecycle_owner = 2131297508;

    public static int view_tree_navigation_event_dispatcher_owner = 2131297509;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131297510;

    public static int view_tree_saved_state_registry_owner = 2131297511;

    public static int view_tree_view_model_store_owner = 2131297512;

    public static int visibilityTag = 2131297513;

    public static int visible = 2131297514;

    public static int visible_removing_fragment_view_tag = 2131297515;

    public static int volumeControlAlarm = 2131297516;

    public static int volumeControlIcon = 2131297517;

    public static int volumeControlMedia = 2131297518;

    public static int volumeControlName = 2131297519;

    public static int volumeControlNotifications = 2131297520;

    public static int volumeControlRingtone = 2131297521;

    public static int volumeControlSystem = 2131297522;

    public static int volumeControlValue = 2131297523;

    public static int vtpColorAcceptPreview = 2131297524;

    public static int vtpThemeName = 2131297525;

    public static int weekendSettings = 2131297526;

    public static int weekendSettingsContainer = 2131297527;

    public static int west = 2131297528;

    public static int wide = 2131297529;

    public static int widgetImage = 2131297530;

    public static int widgetPreview = 2131297531;

    public static int widgetSettings = 2131297532;

    /**
     * widgetSettingsConfirmFab holds 2131297533. Its name is a continuation of widgetSettings
     * (2131297532), so it sorts directly after that name.
     */
    public static int widgetSettingsConfirmFab = 2131297533;

    public static int widget_error_image = 2131297534;

    public static int widget_update_service = 2131297535;

    /**
     * withText (2131297536) comes before with_icon (2131297537) and withinBounds (2131297538),
     * because at the fifth character 'T' (84) < '_' (95) < 'i' (105).
     */
    public static int withText = 2131297536;

    public static int with_icon = 2131297537;

    public static int withinBounds = 2131297538;

    public static int wizardPageContent = 2131297539;

    public static int wizardPageLoadingContent = 2131297540;

    public static int wizardPageTitle = 2131297541;

    public static int wrap = 2131297542;

    public static int wrap_content = 2131297543;

    public static int wrap_content_constrained = 2131297544;

    public static int x_left = 2131297545;

    public static int x_right = 2131297546;

    /**
     * The last and highest value: with 1,292 fields starting at 2131296256, the run ends at
     * 2131296256 + 1291 = 2131297547. Every value stays about 16.2 million below Integer.MAX_VALUE
     * (2147483647 − 2131297547 = 16186100), so none wraps to a negative int.
     */
    public static int yearly = 2131297547;
}
