/*
 * Holds the string keys under which preference values are stored, such as tokens, the user id, the
 * launch count, the deep link and flags for which info pop-ups have been shown. Each constant's
 * value is the stored key itself, so renaming a constant changes nothing stored, but editing its
 * string would stop it matching values saved under the old key.
 */
package com.ralrovel.appservice.datamodel

enum class PrefKeys(val value: String) {
    TOKEN("kama_auth_token_key"),
    FCM_TOKEN("kama_fcm_token_key"),
    USER_ID("kama_user_id"),
    MY_KAMA_INFO_POP_UP("kama_my_kama_info_pop_up"),
    QA_INFO_POP_UP("kama_qa_info_pop_up"),
    IS_NEW_USER("kama_is_new_user"),
    STARTED_APP_COUNT("kama_started_app_count"),
    APP_VERSION_NUMBER("kama_app_version_number"),
    LAST_COACH_PROGRAMME_STARTED_ID("kama_last_coach_programme_started_id"),
    LAST_COACH_PROGRAMME_COMPLETED_ID("kama_last_coach_programme_completed_id"),
    IS_COURSE_INFO_POP_UP_SHOWN("kama_is_course_info_pop_up_shown"),
    IS_TODAY_BTN_POP_UP_SHOWN("kama_is_today_btn_pop_up_shown"),
    IS_COACHING_TABS_POP_UP_SHOWN("kama_is_coaching_tabs_pop_up_shown"),
    IS_COACHING_CURRENT_SESSION_TABS_POP_UP_SHOWN("kama_is_coaching_current_session_tabs_pop_up_shown"),
    DEEP_LINK("kama_deep_link"),
    SELECTED_FILTER_TAG_ID("kama_selected_filter_tag_id"),
    COACH_PROGRAMMES_IDS_BY_TAG("kama_coach_programmes_ids_by_tag")
}
