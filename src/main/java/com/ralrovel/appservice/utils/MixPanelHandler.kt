/*
 * Sends analytics to Mixpanel through one client built from a token in string resources. The
 * builders such as startPractice or tapCoachProgramme only return a JSONObject of properties and
 * send nothing; a caller passes that object with an Event to track(event, properties), and only
 * track sends. trackBookmarkCoachProgramme is the one method that both builds and sends.
 * setIdentity, trackNotifications and trackMarketing change the user's Mixpanel profile, not the
 * event stream. The private *Props helpers hold the shared key names, and Params supplies the
 * "source" strings.
 */
package com.ralrovel.appservice.utils

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.ralrovel.appservice.R
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.datamodel.JourneyPracticeModel
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionOption
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.UserProfile
import org.json.JSONObject

/**
 * Sends analytics events with their properties to Mixpanel.
 */
class MixPanelHandler(mContext: Context) {

    /**
     * One Mixpanel instance is fetched when the handler is created and reused for every call on
     * this handler.
     */
    private val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(mContext, mContext.getString(R.string.mixpanel_token), true)

    /**
     * The event name sent is the enum constant's own name, so Event.START_PRACTICE is reported as
     * "START_PRACTICE".
     */
    fun track(event: Event) {
        mixpanel.track(event.name)
    }

    /**
     * Pair this with one of the property builders below, for example track(Event.START_PRACTICE,
     * startPractice(model)).
     */
    fun track(event: Event, properties: JSONObject) {
        mixpanel.track(event.name, properties)
    }

    /**
     * A null user is ignored. identify runs before people.set so the profile fields go to this
     * user's id. The "$email" style keys are Mixpanel's reserved profile names, and the dollar
     * sign is escaped so Kotlin does not read it as a string template.
     */
    fun setIdentity(user: UserProfile?) {
        user ?: return
        mixpanel.identify(user.id)
        mixpanel.people.set(
            JSONObject()
                .put("\$email", user.email)
                .put("\$first_name", user.firstName)
                .put("\$last_name", user.lastName)
        )
    }

    /**
     * This sets a profile property and sends no event.
     */
    fun trackNotifications(enabled: Boolean) {
        mixpanel.people.set("push_notifications_allowed", enabled)
    }

    /**
     * Like trackNotifications, this sets a profile property and sends no event.
     */
    fun trackMarketing(enabled: Boolean) {
        mixpanel.people.set("marketing_news_allowed", enabled)
    }

    /**
     * A null programme fails the saved check, so it is reported as DID_SAVE_COACH_PROGRAMME with
     * null id and name.
     */
    fun trackBookmarkCoachProgramme(programme: CoachProgramme?, source: Params) {
        // Tracked before the toggle, so a saved programme is being unsaved.
        val event = if (programme?.saved == true) Event.DID_UNSAVE_COACH_PROGRAMME else Event.DID_SAVE_COACH_PROGRAMME
        track(event, tapCoachProgramme(programme, source))
    }

    /**
     * Returns properties only. The caller must still call track, for example with
     * DID_BUY_SUBSCRIPTION.
     */
    fun boughtSubscription(subscriptionId: String) = JSONObject().put("subscription", subscriptionId)

    /**
     * These five return the same properties, and the event passed to track is what tells them
     * apart.
     */
    fun startPractice(model: MediaPlayerModel?) = practiceProps(model)
    fun pausePractice(model: MediaPlayerModel?) = practiceProps(model)
    fun resumePractice(model: MediaPlayerModel?) = practiceProps(model)
    fun closePractice(model: MediaPlayerModel?) = practiceProps(model)
    fun reachedPracticeThreshold(model: MediaPlayerModel?) = practiceProps(model)

    /**
     * Only the title is recorded for seek and scrubber actions.
     */
    fun forwardPractice(title: String) = JSONObject().put("practice_title", title)
    fun rewindPractice(title: String) = JSONObject().put("practice_title", title)
    fun scrubberTouched(title: String) = JSONObject().put("practice_title", title)

    /**
     * With Android's org.json, a null value removes the key, so a null practice gives an empty
     * object.
     */
    fun tapPracticeNotification(practice: Practice?) =
        JSONObject().put("practice_id", practice?.id).put("practice_title", practice?.title)

    fun enteredCategory(journey: JourneyModel?) = categoryProps(journey)
    fun tapCategoryNotification(journey: JourneyModel?) = categoryProps(journey)

    fun enteredResetRoom(name: String) = JSONObject().put("name", name)
    fun savedCategory(name: String) = JSONObject().put("category_name", name)
    fun unSavedCategory(name: String) = JSONObject().put("category_name", name)
    fun savedPractice(name: String) = JSONObject().put("practice_title", name)
    fun unsavedPractice(name: String) = JSONObject().put("practice_title", name)

    /**
     * The category id and name come first, and the practice title is then added to the same
     * object.
     */
    fun tapedExpandButton(journey: JourneyModel?, practice: JourneyPracticeModel?) =
        categoryProps(journey).put("practice_title", practice?.title)

    fun tapedPlayButton(journey: JourneyModel?, practice: JourneyPracticeModel?) =
        categoryProps(journey).put("practice_title", practice?.title)

    fun tapedMuteButton(practice: JourneyPracticeModel?) = JSONObject().put("practice_title", practice?.title)
    fun tapedUnmuteButton(practice: JourneyPracticeModel?) = JSONObject().put("practice_title", practice?.title)

    /**
     * These three carry only the source screen.
     */
    fun paywallOpenedFrom(source: Params) = sourceProps(source)
    fun tapSkip(source: Params) = sourceProps(source)
    fun tapCancel(source: Params) = sourceProps(source)

    /**
     * tapCoachProgramme also supplies the properties for the bookmark event above.
     */
    fun tapCoachProgramme(programme: CoachProgramme?, source: Params) = programmeProps(programme).put("source", source.value)

    fun tapStartCoachProgramme(programme: CoachProgramme?) = programmeProps(programme)
    fun tapRestartCoachProgramme(programme: CoachProgramme?) = programmeProps(programme)
    fun tapCompletedCourseSession(programme: CoachProgramme?) = programmeProps(programme)
    fun tapCourseNotification(programme: CoachProgramme?) = programmeProps(programme)

    /**
     * The body filter and the Q&A category share one property shape: source, tag_id and tag_title.
     */
    fun tapBodyFilter(tag: Tag, source: Params) = tagProps(tag, source)
    fun tapQaCategory(tag: Tag, source: Params) = tagProps(tag, source)

    fun tapNotifyMe(programmeName: String, source: Params) =
        sourceProps(source).put("coach_programme_name", programmeName)

    fun tapAnswer(question: Question, option: QuestionOption, source: Params) =
        sourceProps(source).put("question", question.text).put("answer", option.text)

    fun showQuestion(questionText: String, source: Params) = sourceProps(source).put("question", questionText)

    /**
     * getOrNull keeps an out-of-range position from throwing. Position 5 with 3 options gives a
     * null answer, so the "answer" key is left out.
     */
    fun selectQuestionOptions(question: Question, position: Int) =
        JSONObject().put("question", question.text).put("answer", question.options.getOrNull(position)?.text)

    /**
     * An empty object, for events that have no properties.
     */
    fun tapAppNotification() = JSONObject()

    /**
     * The title comes from practice.title and falls back to notificationTitle when the practice or
     * its title is null. Any null field is left out of the object.
     */
    private fun practiceProps(model: MediaPlayerModel?) = JSONObject()
        .put("practice_id", model?.practiceId)
        .put("practice_title", model?.practice?.title ?: model?.notificationTitle)
        .put("source", model?.isFrom)
        .put("position", model?.currentPosition)
        .put("duration", model?.duration)

    /**
     * These are the shared category keys used by enteredCategory, the notification method and the
     * preview-button methods.
     */
    private fun categoryProps(journey: JourneyModel?) =
        JSONObject().put("category_id", journey?.id).put("category_name", journey?.title)

    private fun programmeProps(programme: CoachProgramme?) =
        JSONObject().put("coach_programme_id", programme?.id).put("coach_programme_name", programme?.name)

    private fun tagProps(tag: Tag, source: Params) = sourceProps(source).put("tag_id", tag.id).put("tag_title", tag.title)

    /**
     * Every source-bearing builder starts here, so "source" always holds Params.value and never
     * the constant name.
     */
    private fun sourceProps(source: Params) = JSONObject().put("source", source.value)

    /**
     * Renaming a constant changes the event name Mixpanel receives, because name is sent verbatim.
     */
    enum class Event {
        DID_AUTHENTICATE_WITH_GOOGLE,
        DID_BUY_SUBSCRIPTION,
        DID_CLOSE_PRACTICE,
        DID_COMPLETE_COURSE,
        DID_COMPLETE_ONBOARDING,
        DID_COMPLETE_SESSION,
        DID_ENTER_CATEGORY,
        DID_ENTER_RESET_ROOM,
        DID_OPEN_APP_PUSH_NOTIFICATION,
        DID_OPEN_CATEGORY_PUSH_NOTIFICATION,
        DID_OPEN_COURSE_PUSH_NOTIFICATION,
        DID_OPEN_PAYWALL_SCREEN,
        DID_OPEN_PRACTICE_PUSH_NOTIFICATION,
        DID_OPEN_QUESTION,
        DID_REACHED_PRACTICE_THRESHOLD,
        DID_RESTORE_SUBSCRIPTION,
        DID_SAVE_CATEGORY,
        DID_SAVE_COACH_PROGRAMME,
        DID_SAVE_PRACTICE,
        DID_SAW_ONBOARDING_SCREEN_1,
        DID_SAW_ONBOARDING_SCREEN_2,
        DID_SAW_ONBOARDING_SCREEN_3,
        DID_SELECT_QA_POLL_OPTION,
        DID_SELECT_QUESTION_OPTION,
        DID_START_COACH_PROGRAMME,
        DID_TAP_BACKWARD_BUTTON,
        DID_TAP_BODY_FILTER,
        DID_TAP_CANCEL,
        DID_TAP_COACH_PROGRAMME,
        DID_TAP_DELETE_ACCOUNT,
        DID_TAP_EXPAND_BTN,
        DID_TAP_FORWARD_BUTTON,
        DID_TAP_NOTIFY_ME,
        DID_TAP_PRACTICE_PREVIEW_PLAY_BTN,
        DID_TAP_PREVIEW_MUTE_BTN,
        DID_TAP_PREVIEW_UNMUTE_BTN,
        DID_TAP_PROFILE,
        DID_TAP_QA_CATEGORY,
        DID_TAP_RESTART_COURSE,
        DID_TAP_SHARE,
        DID_TAP_SKIP,
        DID_UNSAVE_CATEGORY,
        DID_UNSAVE_COACH_PROGRAMME,
        DID_UNSAVE_PRACTICE,
        DID_USE_OFFER_CODE,
        PAUSE_PRACTICE,
        RESUME_PRACTICE,
        SCRUBBER_TOUCHED,
        START_PRACTICE,
        TAPPED_ABOUT_US,
        TAPPED_FOLLOW,
        TAPPED_PRIVACY_AND_POLICY,
        TAPPED_TERMS_OF_USE
    }

    /**
     * value is the lowercase string stored under "source". It is kept apart from the constant
     * name, so renaming a constant does not change the reported value.
     */
    enum class Params(val value: String) {
        CATEGORY_PRACTICE("category_practice"),
        COACHING("coaching"),
        COACHING_VIEW_ALL("coaching_view_all"),
        COACH_PROGRAMME_DETAIL("coach_programme_detail"),
        COACH_PROGRAM_INTRO("coach_program_intro"),
        COMMITMENT_AGREEMENT("commitment_agreement"),
        COMPLETE_COACH_PROGRAMME_SESSION_SCREEN("complete_coach_programme_session_screen"),
        EXTERNAL("external"),
        KAMA_ROOM_PRACTICE("kama_room_practice"),
        MY_KAMA("my_kama"),
        ONBOARDING("onboarding"),
        ONBOARDING_SLIDES("onboarding_slides"),
        PROFILE_DELETE_ACCOUNT("profile_delete_account"),
        QA("qa"),
        SESSION_PRACTICE("session_practice"),
        SWITCH_COURSE("switch_course"),
        TODAY("today"),
        TODAY_COURSE_INFO("today_course_info"),
        TODAY_SESSION("today_session"),
        TOPIC_SCREEN("topic_screen")
    }
}
