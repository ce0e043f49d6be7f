/*
 * Gives every drawable name a fixed int identifier, held as constants in one class that cannot be
 * instantiated. The 372 names run in character order, and their values climb by exactly one per
 * name, from 2131099648 for the first to 2131100019 for the last. A name's position in the list is
 * therefore its value minus 2131099648. The class holds only literal constants and a private
 * constructor, so there is no mutable state and no call order to respect.
 */
package com.valvitor.diferencias;

/**
 * Declared final with only a private constructor, so it acts purely as a namespace: callers write
 * R$drawable.check without creating an object. Every field is a static final int set from a
 * literal, so Java treats each one as a constant variable. Classes that read a field embed the
 * number itself, which means a changed value reaches them only once they are recompiled too.
 */
public final class R$drawable {
    /**
     * Private and empty, so no instance can be made from outside the class, and nothing inside the
     * class calls it.
     */
    private R$drawable() {}

    /**
     * First entry and the base of the sequence. 2131099648 is 0x7F060000 in hexadecimal, so the
     * low sixteen bits are zero here and count up by one for each following name. For example
     * atras, the 85th name, holds 2131099648 + 84 = 2131099732. The last name, twitter, holds
     * 2131099648 + 371 = 2131100019, well below Integer.MAX_VALUE of 2147483647, so no value
     * overflows.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099648;
    /**
     * Names sharing the abc_ prefix sit together at the front of the list, taking indices 0
     * through 83, that is values 2131099648 to 2131099731.
     */
    public static final int abc_action_bar_item_background_material = 2131099649;
    public static final int abc_btn_borderless_material = 2131099650;
    public static final int abc_btn_check_material = 2131099651;
    /**
     * Suffixes such as _000 and _015 are compared character by character, and the zero padding
     * keeps that order the same as numeric order, so _000 gets 2131099652 and _015 gets the next
     * value, 2131099653.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099652;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099653;
    public static final int abc_btn_colored_material = 2131099654;
    public static final int abc_btn_default_mtrl_shape = 2131099655;
    public static final int abc_btn_radio_material = 2131099656;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099657;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099658;
    /**
     * The five-digit suffixes 00001 and 00012 follow the same rule: the values 2131099659 and
     * 2131099660 come from position in the sorted list, not from the digits in the name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099659;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099660;
    public static final int abc_cab_background_internal_bg = 2131099661;
    public static final int abc_cab_background_top_material = 2131099662;
    public static final int abc_cab_background_top_mtrl_alpha = 2131099663;
    public static final int abc_control_background_material = 2131099664;
    public static final int abc_dialog_material_background = 2131099665;
    public static final int abc_edit_text_material = 2131099666;
    public static final int abc_ic_ab_back_material = 2131099667;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099668;
    public static final int abc_ic_clear_material = 2131099669;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099670;
    public static final int abc_ic_go_search_api_material = 2131099671;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099672;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099673;
    public static final int abc_ic_menu_overflow_material = 2131099674;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099675;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099676;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131099677;
    public static final int abc_ic_search_api_material = 2131099678;
    public static final int abc_ic_star_black_16dp = 2131099679;
    public static final int abc_ic_star_black_36dp = 2131099680;
    public static final int abc_ic_star_black_48dp = 2131099681;
    public static final int abc_ic_star_half_black_16dp = 2131099682;
    public static final int abc_ic_star_half_black_36dp = 2131099683;
    public static final int abc_ic_star_half_black_48dp = 2131099684;
    public static final int abc_ic_voice_search_api_material = 2131099685;
    public static final int abc_item_background_holo_dark = 2131099686;
    public static final int abc_item_background_holo_light = 2131099687;
    public static final int abc_list_divider_material = 2131099688;
    public static final int abc_list_divider_mtrl_alpha = 2131099689;
    public static final int abc_list_focused_holo = 2131099690;
    public static final int abc_list_longpressed_holo = 2131099691;
    public static final int abc_list_pressed_holo_dark = 2131099692;
    public static final int abc_list_pressed_holo_light = 2131099693;
    /**
     * Long names are not special. This one sorts after abc_list_pressed_holo_light because 's'
     * follows 'p', and its dark and light variants take adjacent values because 'd' sorts before
     * 'l'.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131099694;
    public static final int abc_list_selector_background_transition_holo_light = 2131099695;
    public static final int abc_list_selector_disabled_holo_dark = 2131099696;
    public static final int abc_list_selector_disabled_holo_light = 2131099697;
    public static final int abc_list_selector_holo_dark = 2131099698;
    public static final int abc_list_selector_holo_light = 2131099699;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099700;
    public static final int abc_popup_background_mtrl_mult = 2131099701;
    public static final int abc_ratingbar_indicator_material = 2131099702;
    public static final int abc_ratingbar_material = 2131099703;
    public static final int abc_ratingbar_small_material = 2131099704;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099705;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099706;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099707;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099708;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099709;
    public static final int abc_seekbar_thumb_material = 2131099710;
    public static final int abc_seekbar_tick_mark_material = 2131099711;
    public static final int abc_seekbar_track_material = 2131099712;
    public static final int abc_spinner_mtrl_am_alpha = 2131099713;
    public static final int abc_spinner_textfield_background_material = 2131099714;
    public static final int abc_switch_thumb_material = 2131099715;
    public static final int abc_switch_track_mtrl_alpha = 2131099716;
    public static final int abc_tab_indicator_material = 2131099717;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099718;
    public static final int abc_text_cursor_material = 2131099719;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099720;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099721;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099722;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099723;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099724;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099725;
    public static final int abc_textfield_activated_mtrl_alpha = 2131099726;
    public static final int abc_textfield_default_mtrl_alpha = 2131099727;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099728;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131099729;
    public static final int abc_textfield_search_material = 2131099730;
    /**
     * Last of the abc_ block, at index 83. The next name, atras, begins with 'at', which sorts
     * after 'ab', so the count continues without a gap.
     */
    public static final int abc_vector_test = 2131099731;
    /**
     * The remaining names are interleaved with the prefixed groups purely by spelling, so there is
     * no separate range for them. atras is 2131099732 and botones_home is 2131099733, then the
     * cast_ entries intervene before celda_cabecera, check and circlesharebutton resume the run.
     */
    public static final int atras = 2131099732;
    /**
     * botones_home comes before botones_home_not_pressed because a name that is a prefix of
     * another sorts first. _not_pressed precedes _pressed because 'n' sorts before 'p', giving
     * 2131099733, 2131099734 and 2131099735.
     */
    public static final int botones_home = 2131099733;
    public static final int botones_home_not_pressed = 2131099734;
    public static final int botones_home_pressed = 2131099735;
    /**
     * cast_ic_notification_0 to _2 use single digits, which keep numeric order only while there
     * are at most ten of them. The worded entries _connecting and _on follow because letters sort
     * after digits in this ordering.
     */
    public static final int cast_ic_notification_0 = 2131099736;
    public static final int cast_ic_notification_1 = 2131099737;
    public static final int cast_ic_notification_2 = 2131099738;
    public static final int cast_ic_notification_connecting = 2131099739;
    public static final int cast_ic_notification_on = 2131099740;
    public static final int celda_cabecera = 2131099741;
    public static final int check = 2131099742;
    public static final int circlesharebutton = 2131099743;
    public static final int common_full_open_on_phone = 2131099744;
    public static final int common_ic_googleplayservices = 2131099745;
    /**
     * The common_signin_btn_ entries form 24 consecutive values, 2131099746 to 2131099769: twelve
     * icon names, then twelve text names, since 'icon' sorts before 'text'. Within each set the
     * state words disabled, focus, normal and pressed fall in alphabetical order, and each dark
     * name sorts before its light partner.
     */
    public static final int common_signin_btn_icon_dark = 2131099746;
    public static final int common_signin_btn_icon_disabled_dark = 2131099747;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2131099748;
    public static final int common_signin_btn_icon_disabled_focus_light = 2131099749;
    public static final int common_signin_btn_icon_disabled_light = 2131099750;
    public static final int common_signin_btn_icon_focus_dark = 2131099751;
    public static final int common_signin_btn_icon_focus_light = 2131099752;
    public static final int common_signin_btn_icon_light = 2131099753;
    public static final int common_signin_btn_icon_normal_dark = 2131099754;
    public static final int common_signin_btn_icon_normal_light = 2131099755;
    public static final int common_signin_btn_icon_pressed_dark = 2131099756;
    public static final int common_signin_btn_icon_pressed_light = 2131099757;
    public static final int common_signin_btn_text_dark = 2131099758;
    public static final int common_signin_btn_text_disabled_dark = 2131099759;
    public static final int common_signin_btn_text_disabled_focus_dark = 2131099760;
    public static final int common_signin_btn_text_disabled_focus_light = 2131099761;
    public static final int common_signin_btn_text_disabled_light = 2131099762;
    public static final int common_signin_btn_text_focus_dark = 2131099763;
    public static final int common_signin_btn_text_focus_light = 2131099764;
    public static final int common_signin_btn_text_light = 2131099765;
    public static final int common_signin_btn_text_normal_dark = 2131099766;
    public static final int common_signin_btn_text_normal_light = 2131099767;
    public static final int common_signin_btn_text_pressed_dark = 2131099768;
    public static final int common_signin_btn_text_pressed_light = 2131099769;
    public static final int customprogressbar = 2131099770;
    public static final int degradado = 2131099771;
    public static final int dificultad = 2131099772;
    public static final int dificultaddialog = 2131099773;
    /**
     * The empezar family spans six values, 2131099774 to 2131099779. Each _dialog variant sits
     * directly after its base name because the base is a prefix of it, so
     * empezar_not_pressed_dialog lands between empezar_not_pressed and empezar_pressed.
     */
    public static final int empezar = 2131099774;
    public static final int empezar_dialog = 2131099775;
    public static final int empezar_not_pressed = 2131099776;
    public static final int empezar_not_pressed_dialog = 2131099777;
    public static final int empezar_pressed = 2131099778;
    public static final int empezar_pressed_dialog = 2131099779;
    public static final int error = 2131099780;
    /**
     * The four esquina entries are ordered by full spelling: abajoder precedes abajoizq, and both
     * precede the arriva pair, giving 2131099781 through 2131099784.
     */
    public static final int esquinaabajoder = 2131099781;
    public static final int esquinaabajoizq = 2131099782;
    public static final int esquinaarrivader = 2131099783;
    public static final int esquinaarrivaizq = 2131099784;
    /**
     * The four estrella names are likewise alphabetical, at 2131099785 to 2131099788. Keeping the
     * one-step sequence, adding another would move every later value, including facebook at
     * 2131099789, up by one.
     */
    public static final int estrellaamarilla = 2131099785;
    public static final int estrellagris = 2131099786;
    public static final int estrellaroja = 2131099787;
    public static final int estrellaverde = 2131099788;
    public static final int facebook = 2131099789;
    /**
     * fondo1 sorts before fondo_texto because the digit 1 has a lower character code than the
     * underscore, so it takes 2131099790 and fondo_texto takes 2131099791.
     */
    public static final int fondo1 = 2131099790;
    public static final int fondo_texto = 2131099791;
    public static final int gif = 2131099792;
    public static final int google = 2131099793;
    public static final int ic_audiotrack_dark = 2131099794;
    public static final int ic_audiotrack_light = 2131099795;
    public static final int ic_dialog_close_dark = 2131099796;
    public static final int ic_dialog_close_light = 2131099797;
    /**
     * ic_group_collapse_00 to _15 are sixteen consecutive values, so frame n is 2131099798 + n and
     * frame 15 is 2131099813. The two-digit padding matters: a name ending in _2 instead of _02
     * would sort after _15, since '2' follows '1', and break the link between frame number and
     * value.
     */
    public static final int ic_group_collapse_00 = 2131099798;
    public static final int ic_group_collapse_01 = 2131099799;
    public static final int ic_group_collapse_02 = 2131099800;
    public static final int ic_group_collapse_03 = 2131099801;
    public static final int ic_group_collapse_04 = 2131099802;
    public static final int ic_group_collapse_05 = 2131099803;
    public static final int ic_group_collapse_06 = 2131099804;
    public static final int ic_group_collapse_07 = 2131099805;
    public static final int ic_group_collapse_08 = 2131099806;
    public static final int ic_group_collapse_09 = 2131099807;
    public static final int ic_group_collapse_10 = 2131099808;
    public static final int ic_group_collapse_11 = 2131099809;
    public static final int ic_group_collapse_12 = 2131099810;
    public static final int ic_group_collapse_13 = 2131099811;
    public static final int ic_group_collapse_14 = 2131099812;
    public static final int ic_group_collapse_15 = 2131099813;
    /**
     * The expand frames follow immediately, with frame n at 2131099814 + n, ending with frame 15
     * at 2131099829, sixteen values after the first collapse frame.
     */
    public static final int ic_group_expand_00 = 2131099814;
    public static final int ic_group_expand_01 = 2131099815;
    public static final int ic_group_expand_02 = 2131099816;
    public static final int ic_group_expand_03 = 2131099817;
    public static final int ic_group_expand_04 = 2131099818;
    public static final int ic_group_expand_05 = 2131099819;
    public static final int ic_group_expand_06 = 2131099820;
    public static final int ic_group_expand_07 = 2131099821;
    public static final int ic_group_expand_08 = 2131099822;
    public static final int ic_group_expand_09 = 2131099823;
    public static final int ic_group_expand_10 = 2131099824;
    public static final int ic_group_expand_11 = 2131099825;
    public static final int ic_group_expand_12 = 2131099826;
    public static final int ic_group_expand_13 = 2131099827;
    public static final int ic_group_expand_14 = 2131099828;
    public static final int ic_group_expand_15 = 2131099829;
    /**
     * ic_launcher sits alone between the group frames and the media icons, at index 182, value
     * 2131099830.
     */
    public static final int ic_launcher = 2131099830;
    /**
     * Each media icon comes as a dark and light pair on adjacent values, with pause, play and stop
     * in alphabetical order, covering 2131099831 to 2131099836.
     */
    public static final int ic_media_pause_dark = 2131099831;
    public static final int ic_media_pause_light = 2131099832;
    public static final int ic_media_play_dark = 2131099833;
    public static final int ic_media_play_light = 2131099834;
    public static final int ic_media_stop_dark = 2131099835;
    public static final int ic_media_stop_light = 2131099836;
    /**
     * The connected frames alternate dark and light because _00_dark sorts before _00_light, which
     * sorts before _01_dark, so 31 frames take 62 values. Frame n dark is 2131099837 + 2n, and its
     * light partner is one more. For frame 30 that gives 2131099837 + 60 = 2131099897 for dark and
     * 2131099898 for light.
     */
    public static final int ic_mr_button_connected_00_dark = 2131099837;
    public static final int ic_mr_button_connected_00_light = 2131099838;
    public static final int ic_mr_button_connected_01_dark = 2131099839;
    public static final int ic_mr_button_connected_01_light = 2131099840;
    public static final int ic_mr_button_connected_02_dark = 2131099841;
    public static final int ic_mr_button_connected_02_light = 2131099842;
    public static final int ic_mr_button_connected_03_dark = 2131099843;
    public static final int ic_mr_button_connected_03_light = 2131099844;
    public static final int ic_mr_button_connected_04_dark = 2131099845;
    public static final int ic_mr_button_connected_04_light = 2131099846;
    public static final int ic_mr_button_connected_05_dark = 2131099847;
    public static final int ic_mr_button_connected_05_light = 2131099848;
    public static final int ic_mr_button_connected_06_dark = 2131099849;
    public static final int ic_mr_button_connected_06_light = 2131099850;
    public static final int ic_mr_button_connected_07_dark = 2131099851;
    public static final int ic_mr_button_connected_07_light = 2131099852;
    public static final int ic_mr_button_connected_08_dark = 2131099853;
    public static final int ic_mr_button_connected_08_light = 2131099854;
    public static final int ic_mr_button_connected_09_dark = 2131099855;
    public static final int ic_mr_button_connected_09_light = 2131099856;
    public static final int ic_mr_button_connected_10_dark = 2131099857;
    public static final int ic_mr_button_connected_10_light = 2131099858;
    public static final int ic_mr_button_connected_11_dark = 2131099859;
    public static final int ic_mr_button_connected_11_light = 2131099860;
    public static final int ic_mr_button_connected_12_dark = 2131099861;
    public static final int ic_mr_button_connected_12_light = 2131099862;
    public static final int ic_mr_button_connected_13_dark = 2131099863;
    public static final int ic_mr_button_connected_13_light = 2131099864;
    public static final int ic_mr_button_connected_14_dark = 2131099865;
    public static final int ic_mr_button_connected_14_light = 2131099866;
    public static final int ic_mr_button_connected_15_dark = 2131099867;
    public static final int ic_mr_button_connected_15_light = 2131099868;
    public static final int ic_mr_button_connected_16_dark = 2131099869;
    public static final int ic_mr_button_connected_16_light = 2131099870;
    public static final int ic_mr_button_connected_17_dark = 2131099871;
    public static final int ic_mr_button_connected_17_light = 2131099872;
    public static final int ic_mr_button_connected_18_dark = 2131099873;
    public static final int ic_mr_button_connected_18_light = 2131099874;
    public static final int ic_mr_button_connected_19_dark = 2131099875;
    public static final int ic_mr_button_connected_19_light = 2131099876;
    public static final int ic_mr_button_connected_20_dark = 2131099877;
    public static final int ic_mr_button_connected_20_light = 2131099878;
    public static final int ic_mr_button_connected_21_dark = 2131099879;
    public static final int ic_mr_button_connected_21_light = 2131099880;
    public static final int ic_mr_button_connected_22_dark = 2131099881;
    public static final int ic_mr_button_connected_22_light = 2131099882;
    public static final int ic_mr_button_connected_23_dark = 2131099883;
    public static final int ic_mr_button_connected_23_light = 2131099884;
    public static final int ic_mr_button_connected_24_dark = 2131099885;
    public static final int ic_mr_button_connected_24_light = 2131099886;
    public static final int ic_mr_button_connected_25_dark = 2131099887;
    public static final int ic_mr_button_connected_25_light = 2131099888;
    public static final int ic_mr_button_connected_26_dark = 2131099889;
    public static final int ic_mr_button_connected_26_light = 2131099890;
    public static final int ic_mr_button_connected_27_dark = 2131099891;
    public static final int ic_mr_button_connected_27_light = 2131099892;
    public static final int ic_mr_button_connected_28_dark = 2131099893;
    public static final int ic_mr_button_connected_28_light = 2131099894;
    public static final int ic_mr_button_connected_29_dark = 2131099895;
    public static final int ic_mr_button_connected_29_light = 2131099896;
    public static final int ic_mr_button_connected_30_dark = 2131099897;
    public static final int ic_mr_button_connected_30_light = 2131099898;
    /**
     * The connecting frames repeat that layout straight after: frame n dark is 2131099899 + 2n and
     * light is one more, and frame 30 ends at 2131099960, again 62 values from 2131099899.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131099899;
    public static final int ic_mr_button_connecting_00_light = 2131099900;
    public static final int ic_mr_button_connecting_01_dark = 2131099901;
    public static final int ic_mr_button_connecting_01_light = 2131099902;
    public static final int ic_mr_button_connecting_02_dark = 2131099903;
    public static final int ic_mr_button_connecting_02_light = 2131099904;
    public static final int ic_mr_button_connecting_03_dark = 2131099905;
    public static final int ic_mr_button_connecting_03_light = 2131099906;
    public static final int ic_mr_button_connecting_04_dark = 2131099907;
    public static final int ic_mr_button_connecting_04_light = 2131099908;
    public static final int ic_mr_button_connecting_05_dark = 2131099909;
    public static final int ic_mr_button_connecting_05_light = 2131099910;
    public static final int ic_mr_button_connecting_06_dark = 2131099911;
    public static final int ic_mr_button_connecting_06_light = 2131099912;
    public static final int ic_mr_button_connecting_07_dark = 2131099913;
    public static final int ic_mr_button_connecting_07_light = 2131099914;
    public static final int ic_mr_button_connecting_08_dark = 2131099915;
    public static final int ic_mr_button_connecting_08_light = 2131099916;
    public static final int ic_mr_button_connecting_09_dark = 2131099917;
    public static final int ic_mr_button_connecting_09_light = 2131099918;
    public static final int ic_mr_button_connecting_10_dark = 2131099919;
    public static final int ic_mr_button_connecting_10_light = 2131099920;
    public static final int ic_mr_button_connecting_11_dark = 2131099921;
    public static final int ic_mr_button_connecting_11_light = 2131099922;
    public static final int ic_mr_button_connecting_12_dark = 2131099923;
    public static final int ic_mr_button_connecting_12_light = 2131099924;
    public static final int ic_mr_button_connecting_13_dark = 2131099925;
    public static final int ic_mr_button_connecting_13_light = 2131099926;
    public static final int ic_mr_button_connecting_14_dark = 2131099927;
    public static final int ic_mr_button_connecting_14_light = 2131099928;
    public static final int ic_mr_button_connecting_15_dark = 2131099929;
    public static final int ic_mr_button_connecting_15_light = 2131099930;
    public static final int ic_mr_button_connecting_16_dark = 2131099931;
    public static final int ic_mr_button_connecting_16_light = 2131099932;
    public static final int ic_mr_button_connecting_17_dark = 2131099933;
    public static final int ic_mr_button_connecting_17_light = 2131099934;
    public static final int ic_mr_button_connecting_18_dark = 2131099935;
    public static final int ic_mr_button_connecting_18_light = 2131099936;
    public static final int ic_mr_button_connecting_19_dark = 2131099937;
    public static final int ic_mr_button_connecting_19_light = 2131099938;
    public static final int ic_mr_button_connecting_20_dark = 2131099939;
    public static final int ic_mr_button_connecting_20_light = 2131099940;
    public static final int ic_mr_button_connecting_21_dark = 2131099941;
    public static final int ic_mr_button_connecting_21_light = 2131099942;
    public static final int ic_mr_button_connecting_22_dark = 2131099943;
    public static final int ic_mr_button_connecting_22_light = 2131099944;
    public static final int ic_mr_button_connecting_23_dark = 2131099945;
    public static final int ic_mr_button_connecting_23_light = 2131099946;
    public static final int ic_mr_button_connecting_24_dark = 2131099947;
    public static final int ic_mr_button_connecting_24_light = 2131099948;
    public static final int ic_mr_button_connecting_25_dark = 2131099949;
    public static final int ic_mr_button_connecting_25_light = 2131099950;
    public static final int ic_mr_button_connecting_26_dark = 2131099951;
    public static final int ic_mr_button_connecting_26_light = 2131099952;
    public static final int ic_mr_button_connecting_27_dark = 2131099953;
    public static final int ic_mr_button_connecting_27_light = 2131099954;
    public static final int ic_mr_button_connecting_28_dark = 2131099955;
    public static final int ic_mr_button_connecting_28_light = 2131099956;
    public static final int ic_mr_button_connecting_29_dark = 2131099957;
    public static final int ic_mr_button_connecting_29_light = 2131099958;
    public static final int ic_mr_button_connecting_30_dark = 2131099959;
    public static final int ic_mr_button_connecting_30_light = 2131099960;
    /**
     * The disabled, disconnected and grey entries close the ic_mr_button_ names because 'd' and
     * 'g' sort after 'c', so they follow both frame sets at 2131099961 to 2131099965.
     */
    public static final int ic_mr_button_disabled_dark = 2131099961;
    public static final int ic_mr_button_disabled_light = 2131099962;
    public static final int ic_mr_button_disconnected_dark = 2131099963;
    public static final int ic_mr_button_disconnected_light = 2131099964;
    public static final int ic_mr_button_grey = 2131099965;
    /**
     * The four ic_plusone_ names sort as medium, small, standard, tall, taking 2131099966 to
     * 2131099969.
     */
    public static final int ic_plusone_medium_off_client = 2131099966;
    public static final int ic_plusone_small_off_client = 2131099967;
    public static final int ic_plusone_standard_off_client = 2131099968;
    public static final int ic_plusone_tall_off_client = 2131099969;
    /**
     * The speaker_group pair sorts between ic_vol_type_speaker_dark and ic_vol_type_speaker_light,
     * since 'g' falls between 'd' and 'l'. As a result the plain speaker pair is not adjacent: it
     * holds 2131099970 and 2131099973.
     */
    public static final int ic_vol_type_speaker_dark = 2131099970;
    public static final int ic_vol_type_speaker_group_dark = 2131099971;
    public static final int ic_vol_type_speaker_group_light = 2131099972;
    public static final int ic_vol_type_speaker_light = 2131099973;
    public static final int ic_vol_type_tv_dark = 2131099974;
    public static final int ic_vol_type_tv_light = 2131099975;
    public static final int mano = 2131099976;
    public static final int menu = 2131099977;
    /**
     * The mr_ names without the ic_ prefix land after mano and menu because 'mr' sorts after 'ma'
     * and 'me'. They mostly come as dark and light pairs on adjacent values from 2131099978 to
     * 2131099997; mr_group_collapse and mr_group_expand have no pair.
     */
    public static final int mr_button_connected_dark = 2131099978;
    public static final int mr_button_connected_light = 2131099979;
    public static final int mr_button_connecting_dark = 2131099980;
    public static final int mr_button_connecting_light = 2131099981;
    public static final int mr_button_dark = 2131099982;
    public static final int mr_button_light = 2131099983;
    public static final int mr_dialog_close_dark = 2131099984;
    public static final int mr_dialog_close_light = 2131099985;
    public static final int mr_dialog_material_background_dark = 2131099986;
    public static final int mr_dialog_material_background_light = 2131099987;
    public static final int mr_group_collapse = 2131099988;
    public static final int mr_group_expand = 2131099989;
    public static final int mr_media_pause_dark = 2131099990;
    public static final int mr_media_pause_light = 2131099991;
    public static final int mr_media_play_dark = 2131099992;
    public static final int mr_media_play_light = 2131099993;
    public static final int mr_media_stop_dark = 2131099994;
    public static final int mr_media_stop_light = 2131099995;
    public static final int mr_vol_type_audiotrack_dark = 2131099996;
    public static final int mr_vol_type_audiotrack_light = 2131099997;
    public static final int notification_action_background = 2131099998;
    /**
     * notification_bg is 2131099999 and notification_bg_low is 2131100000. The change in decimal
     * digits is only a carry, and the value still rises by exactly one, as it does through
     * 2131100019 at the end.
     */
    public static final int notification_bg = 2131099999;
    public static final int notification_bg_low = 2131100000;
    public static final int notification_bg_low_normal = 2131100001;
    public static final int notification_bg_low_pressed = 2131100002;
    public static final int notification_bg_normal = 2131100003;
    public static final int notification_bg_normal_pressed = 2131100004;
    public static final int notification_icon_background = 2131100005;
    public static final int notification_template_icon_bg = 2131100006;
    public static final int notification_template_icon_low_bg = 2131100007;
    public static final int notification_tile_bg = 2131100008;
    public static final int notify_panel_notification_icon_bg = 2131100009;
    /**
     * play, popup, the two powered_by_google entries and progress_bar1 continue the count from
     * 2131100010 to 2131100014, with no reserved slots between these names and the prefixed ones.
     */
    public static final int play = 2131100010;
    public static final int popup = 2131100011;
    public static final int powered_by_google_dark = 2131100012;
    public static final int powered_by_google_light = 2131100013;
    public static final int progress_bar1 = 2131100014;
    public static final int salir = 2131100015;
    public static final int siguiente = 2131100016;
    public static final int tooltip_frame_dark = 2131100017;
    public static final int tooltip_frame_light = 2131100018;
    /**
     * Final entry, at index 371, so the class defines 372 drawable identifiers. Under the one-step
     * ordering kept here, a new name sorting after twitter would take 2131100020 without moving
     * any existing value, whereas one placed earlier would renumber everything after it.
     */
    public static final int twitter = 2131100019;
}
