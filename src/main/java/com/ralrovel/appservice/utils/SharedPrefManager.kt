/*
 * Persists the app's user and session settings in the default SharedPreferences. Each property is
 * backed by a delegate tied to one fixed key, so every read queries the store and every write is
 * committed asynchronously through apply(). Deep-link data and the programme id list are stored as
 * Gson JSON strings and parsed back on each read. clearSharedPreferences wipes every key in the
 * store at once.
 */
package com.ralrovel.appservice.utils

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrovel.appservice.datamodel.DeepLinkModel
import com.ralrovel.appservice.datamodel.DeepLinkType
import com.ralrovel.appservice.datamodel.PrefKeys
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPrefManager(context: Context) {
    /**
     * The application context is used so that a passed-in Activity is not kept alive by this
     * reference.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(
        context.applicationContext
    )

    var authToken by PreferenceFieldDelegate.String(PrefKeys.TOKEN.value)
    var fcmToken by PreferenceFieldDelegate.String(PrefKeys.FCM_TOKEN.value)
    var userId by PreferenceFieldDelegate.String(PrefKeys.USER_ID.value)
    /**
     * This defaults to true when the key is absent, so the pop-up counts as pending until the flag
     * is written false.
     */
    var shouldShowMyKamaInfoPopUp by PreferenceFieldDelegate.Boolean(
        PrefKeys.MY_KAMA_INFO_POP_UP.value,
        true
    )
    var shouldShowQAInfoPopUp by PreferenceFieldDelegate.Boolean(
        PrefKeys.QA_INFO_POP_UP.value,
        true
    )
    var isNewUser by PreferenceFieldDelegate.Boolean(PrefKeys.IS_NEW_USER.value, false)
    /**
     * The Int delegate yields 0 when nothing has been stored yet.
     */
    var startedAppCount by PreferenceFieldDelegate.Int(PrefKeys.STARTED_APP_COUNT.value)
    var appVersionNumber by PreferenceFieldDelegate.String(PrefKeys.APP_VERSION_NUMBER.value)
    var lastCoachProgrammeStartedId by PreferenceFieldDelegate.String(PrefKeys.LAST_COACH_PROGRAMME_STARTED_ID.value)
    var lastCoachProgrammeCompletedId by PreferenceFieldDelegate.String(PrefKeys.LAST_COACH_PROGRAMME_COMPLETED_ID.value)
    var isCourseInfoPopupShown by PreferenceFieldDelegate.Boolean(
        PrefKeys.IS_COURSE_INFO_POP_UP_SHOWN.value
    )
    var isTodayBtnPopUpShown by PreferenceFieldDelegate.Boolean(PrefKeys.IS_TODAY_BTN_POP_UP_SHOWN.value)
    var isCoachingTabsPopUpShown by PreferenceFieldDelegate.Boolean(PrefKeys.IS_COACHING_TABS_POP_UP_SHOWN.value)
    var isCoachingCurrentSessionTabsPopUpShown by PreferenceFieldDelegate.Boolean(PrefKeys.IS_COACHING_CURRENT_SESSION_TABS_POP_UP_SHOWN.value)

    /**
     * This holds the JSON written by saveDeepLink, not a raw link.
     */
    var deepLink by PreferenceFieldDelegate.String(PrefKeys.DEEP_LINK.value)

    var selectedFilterTagId by PreferenceFieldDelegate.String(PrefKeys.SELECTED_FILTER_TAG_ID.value)
    /**
     * This holds a JSON array of strings, written and read only through the list helpers below.
     */
    var coachProgrammesIdsByTag by PreferenceFieldDelegate.String(PrefKeys.COACH_PROGRAMMES_IDS_BY_TAG.value)

    fun increaseStartedAppCount() {
        // Each change is a read followed by a separate write; with no stored value it goes from 0
        // to 1.
        startedAppCount++
    }

    fun decreaseStartedAppCount() {
        // No lower bound is applied, so from 0 the stored value becomes -1.
        startedAppCount--
    }

    fun restartStartedAppCount() {
        startedAppCount = 0
    }

    fun setAppVersionName(versionNumber: String) {
        appVersionNumber = versionNumber
    }

    fun setLastCoachProgrammeStarted(id: String) {
        lastCoachProgrammeStartedId = id
    }

    fun clearLastCoachProgrammeStarted() {
        // Android treats putString with null as removing the key, so later reads return null.
        lastCoachProgrammeStartedId = null
    }

    fun setLastCoachProgrammeCompleted(id: String) {
        lastCoachProgrammeCompletedId = id
    }

    fun setCourseInfoPopupShown() {
        isCourseInfoPopupShown = true
    }

    fun setTodayBtnPopupShown() {
        isTodayBtnPopUpShown = true
    }

    fun saveDeepLink(
        deepLinkType: DeepLinkType?,
        deepLinkId: String?
    ) {
        val deepLinkModel = DeepLinkModel(deepLinkType, deepLinkId)
        // Gson omits null fields by default, so an all-null model is still stored as a non-null
        // JSON object.
        deepLink = Gson().toJson(deepLinkModel)
    }

    fun getDeepLinkModel(): DeepLinkModel {
        val deepLinkModelJson = deepLink
        val deepLink =
            if (deepLinkModelJson != null) {
                Gson().fromJson(deepLinkModelJson, DeepLinkModel::class.java)
            } else {
                null
            }

        // When nothing is stored, an all-null model is returned, so callers never receive null.
        return deepLink ?: DeepLinkModel(null, null)
    }

    fun isFromDeepLink(): Boolean {
        return getDeepLinkModel().isFromDeepLink()
    }

    fun clearDeepLink() {
        // The key is not removed; a model with both fields null is stored instead.
        saveDeepLink(null, null)
    }

    fun saveCoachProgrammesIdsByTag(coachProgrammeIdsList: List<String>) {
        this.coachProgrammesIdsByTag = Gson().toJson(coachProgrammeIdsList)
    }

    fun getCoachProgrammesIdsList(): List<String> {
        // The anonymous TypeToken subclass keeps the generic List<String> type that erasure would
        // otherwise drop.
        val listType = object : TypeToken<List<String>>() {}.type
        // Gson returns null for a null JSON string, which falls back to an empty list when nothing
        // is saved.
        return Gson().fromJson(
            this.coachProgrammesIdsByTag,
            listType
        ) ?: emptyList()

    }

    fun clearSharedPreferences() {
        val editor = preferences.edit()
        // The loop takes every key in the default store, including keys that no property here
        // declares. All removals share one editor and are applied together.
        for (pref in preferences.all.entries) {
            editor.remove(pref.key)
        }
        editor.apply()
    }

    /**
     * The private constructor lets only the nested subclasses extend this class. Values are read
     * from thisRef.preferences on every access and are never cached in the delegate.
     */
    private abstract class PreferenceFieldDelegate<T> private constructor(
        protected val key: kotlin.String
    ) : ReadWriteProperty<SharedPrefManager, T> {
        class Int(key: kotlin.String) : PreferenceFieldDelegate<kotlin.Int>(key) {
            override fun getValue(thisRef: SharedPrefManager, property: KProperty<*>): kotlin.Int =
                thisRef.preferences.getInt(key, 0)

            override fun setValue(
                thisRef: SharedPrefManager,
                property: KProperty<*>,
                value: kotlin.Int
            ) {
                thisRef.preferences.edit().putInt(key, value).apply()
            }
        }

        /**
         * This returns null when the key is missing.
         */
        class String(key: kotlin.String) : PreferenceFieldDelegate<kotlin.String?>(key) {
            override fun getValue(thisRef: SharedPrefManager, property: KProperty<*>): kotlin.String? {
                return thisRef.preferences.getString(key, null)
            }

            override fun setValue(thisRef: SharedPrefManager, property: KProperty<*>, value: kotlin.String?) {
                thisRef.preferences.edit().putString(key, value).apply()
            }
        }

        class Boolean(
            key: kotlin.String,
            private val defaultValue: kotlin.Boolean = false
        ) : PreferenceFieldDelegate<kotlin.Boolean>(key) {
            /**
             * defaultValue is returned only when the key is missing; once a value is stored, it
             * wins.
             */
            override fun getValue(thisRef: SharedPrefManager, property: KProperty<*>): kotlin.Boolean =
                thisRef.preferences.getBoolean(key, defaultValue)

            override fun setValue(thisRef: SharedPrefManager, property: KProperty<*>, value: kotlin.Boolean) {
                thisRef.preferences.edit().putBoolean(key, value).apply()
            }
        }

        class Long(key: kotlin.String) : PreferenceFieldDelegate<kotlin.Long>(key) {
            override fun getValue(thisRef: SharedPrefManager, property: KProperty<*>): kotlin.Long {
                return thisRef.preferences.getLong(key, 0)
            }

            override fun setValue(thisRef: SharedPrefManager, property: KProperty<*>, value: kotlin.Long) {
                thisRef.preferences.edit().putLong(key, value).apply()
            }
        }
    }
}
