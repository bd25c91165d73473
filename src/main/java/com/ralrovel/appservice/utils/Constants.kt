/*
 * Holds app-wide compile-time constants: preference and database names, network limits, date and
 * price format patterns, currency codes and symbols, remote config keys and popup timings.
 */
package com.ralrovel.appservice.utils

object Constants {
    const val PREF_PREFIX = "kama_"

    const val CONNECTION_TIMEOUT_SECONDS: Long = 15
    const val REQUEST_RETRIES_COUNT = 15

    const val DATE_ONLY_FORMAT = "yyyy-MM-dd"
    const val DATE_TIME_SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm"
    const val FORMAT_DAY_MONTH_NAME = "dd MMMM"
    /**
     * Uses a 12-hour clock with an AM/PM marker and no leading zero on the hour.
     */
    const val FORMAT_HOURS_MINUTES = "h:mm a"

    const val USD_CURRENCY_CODE = "USD"
    const val USD_CURRENCY_SYMBOL = "$"
    const val GBP_CURRENCY_CODE = "GBP"
    const val GBP_CURRENCY_SYMBOL = "£"
    const val EUR_CURRENCY_CODE = "EUR"
    const val EUR_CURRENCY_SYMBOL = "€"
    const val PRICE_MICRO_UNIT = 1_000_000F
    const val PRICE_STRING_FORMAT = "%.2f"

    /**
     * 1440 minutes × 60 s × 1000 ms = 86,400,000, which fits in an Int.
     */
    const val MILLIS_TO_DAY = 1440 * 60 * 1000
    const val DB_NAME = "KAMADB"
    const val PREFS_KEY = "KamaAppKey"

    /**
     * Matches a space and parenthesised text at the very end of the string. The atomic group keeps
     * the lazy part from growing, so "A (b) (c)" matches only " (c)" and "A (b) c)" does not match
     * at all.
     */
    const val TITLE_REGEX = "(?> \\(.+?\\))\$"

    const val TODAY = "today"
    const val TODAY_WITH_CORRECT_ANSWER = "today_with_correct_answer"
    const val BG_PRACTICE_SOUND_RESOURCE_NAME = "bg_practice_sound_"
    const val SUBSCRIPTION_STORE_DEEPLINK = "https://play.google.com/store/account/subscriptions?package="
    const val CONFIG_BODY_TAG_CATEGORY_ID = "body_tags_category_id"
    const val CONFIG_ALL_BODIES_TAG_ID = "all_bodies_tag_id"
    const val CONFIG_VULVA_BODIES_TAG_ID = "vulva_bodies_tag_id"
    const val CONFIG_PENIS_BODIES_TAG_ID = "penis_bodies_tag_id"

    const val RV_COACH_PROGRAM_WIDTH_ASPECT_RATIO = 0.8

    const val ZONE_UK = "GMT+1"
    const val DURATION_SHOW_POPUP = 2000L
    const val DURATION_HIDE_POPUP = 1500L
    const val DELAY_SHOW_POPUP = 1000L
    const val DELAY_HIDE_POPUP = 2000L

    const val SKIP_PAYWALL = false
}
