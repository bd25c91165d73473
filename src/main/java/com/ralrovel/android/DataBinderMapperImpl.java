/*
 * Turns the root view of an inflated layout into the matching binding object. It also answers
 * reverse lookups from a layout tag to a layout resource id, and from a numeric binding id to a
 * property name. getDataBinder converts a layout resource id into a dense internal id from 1 to 96
 * through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then passes the
 * internal id to one of two switch methods in blocks of fifty, and each case checks the tag string
 * before building its binding. getLayoutId and convertBrIdToString read two tables held in nested
 * classes. Every table here is static, filled once in a static initializer and afterwards only
 * read, so all instances share them.
 */
package com.ralrovel.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.android.databinding.ActivityMainBindingImpl;
import com.ralrovel.android.databinding.BottomSheetDialogInfoPopUpBindingImpl;
import com.ralrovel.android.databinding.BottomSheetDialogQaPopUpBindingImpl;
import com.ralrovel.android.databinding.BottomSheetDialogSelectProgrammeBindingImpl;
import com.ralrovel.android.databinding.BottomSheetDialogWellDoneBindingImpl;
import com.ralrovel.android.databinding.DialogBottomCommitmentsBindingImpl;
import com.ralrovel.android.databinding.DialogBottomRestartCourseBindingImpl;
import com.ralrovel.android.databinding.EmptyStateMyKamaBindingImpl;
import com.ralrovel.android.databinding.FragmentAllCoachingBindingImpl;
import com.ralrovel.android.databinding.FragmentAuthenticationBindingImpl;
import com.ralrovel.android.databinding.FragmentBottomRedeemCodeBindingImpl;
import com.ralrovel.android.databinding.FragmentCoachBindingImpl;
import com.ralrovel.android.databinding.FragmentCoachingBindingImpl;
import com.ralrovel.android.databinding.FragmentCoachingProgrammeBindingImpl;
import com.ralrovel.android.databinding.FragmentJourneyBindingImpl;
import com.ralrovel.android.databinding.FragmentMediaPlayerBindingImpl;
import com.ralrovel.android.databinding.FragmentMeditationBindingImpl;
import com.ralrovel.android.databinding.FragmentMyKamaBindingImpl;
import com.ralrovel.android.databinding.FragmentOnboardingBindingImpl;
import com.ralrovel.android.databinding.FragmentOnboardingPageBindingImpl;
import com.ralrovel.android.databinding.FragmentPaywallBindingImpl;
import com.ralrovel.android.databinding.FragmentProfileBindingImpl;
import com.ralrovel.android.databinding.FragmentQaBindingImpl;
import com.ralrovel.android.databinding.FragmentResetRoomBindingImpl;
import com.ralrovel.android.databinding.FragmentSessionCompletedBindingImpl;
import com.ralrovel.android.databinding.FragmentSplashBindingImpl;
import com.ralrovel.android.databinding.FragmentTodayBindingImpl;
import com.ralrovel.android.databinding.FragmentTopicBindingImpl;
import com.ralrovel.android.databinding.FragmentWebViewBindingImpl;
import com.ralrovel.android.databinding.GeneralQuestionDialogBindingImpl;
import com.ralrovel.android.databinding.HudProgressBindingImpl;
import com.ralrovel.android.databinding.IncSectionTextHeaderBindingImpl;
import com.ralrovel.android.databinding.ItemBottomCommitmentsBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingBenefitsBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingProgrammeBenefitsBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingProgrammeCoachBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingProgrammeCoachesBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingProgrammeDescriptionBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingProgrammeIntroBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingProgrammeQuoteBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingProgrammeReviewBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingProgrammeReviewsBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingProgrammeSessionBindingImpl;
import com.ralrovel.android.databinding.ItemCoachingTipBindingImpl;
import com.ralrovel.android.databinding.ItemCourseBindingImpl;
import com.ralrovel.android.databinding.ItemJourneyHeaderBindingImpl;
import com.ralrovel.android.databinding.ItemJourneyPracticeBindingImpl;
import com.ralrovel.android.databinding.ItemMeditationBindingImpl;
import com.ralrovel.android.databinding.ItemPaywallSubscriptionsBindingImpl;
import com.ralrovel.android.databinding.ItemProfileHeaderBindingImpl;
import com.ralrovel.android.databinding.ItemProfileLinkBindingImpl;
import com.ralrovel.android.databinding.ItemProfileLogoutBindingImpl;
import com.ralrovel.android.databinding.ItemProfileSingleLineLinkBindingImpl;
import com.ralrovel.android.databinding.ItemProfileSocialBindingImpl;
import com.ralrovel.android.databinding.ItemProfileSwitchBindingImpl;
import com.ralrovel.android.databinding.ItemProgrammeSelectableBindingImpl;
import com.ralrovel.android.databinding.ItemQaAudioBindingImpl;
import com.ralrovel.android.databinding.ItemQaBaseBindingImpl;
import com.ralrovel.android.databinding.ItemQaBodyExpandingBindingImpl;
import com.ralrovel.android.databinding.ItemQaCategoryBindingImpl;
import com.ralrovel.android.databinding.ItemQaCategoryTopicBindingImpl;
import com.ralrovel.android.databinding.ItemQaCoachBindingImpl;
import com.ralrovel.android.databinding.ItemQaCompleteSessionBindingImpl;
import com.ralrovel.android.databinding.ItemQaCompletedSessionMessageBindingImpl;
import com.ralrovel.android.databinding.ItemQaContentBindingImpl;
import com.ralrovel.android.databinding.ItemQaHeaderBindingImpl;
import com.ralrovel.android.databinding.ItemQaMessageBindingImpl;
import com.ralrovel.android.databinding.ItemQaPollAnswerBindingImpl;
import com.ralrovel.android.databinding.ItemQaPollBindingImpl;
import com.ralrovel.android.databinding.ItemQaPreviewBindingImpl;
import com.ralrovel.android.databinding.ItemQaShowMoreBindingImpl;
import com.ralrovel.android.databinding.ItemQaTextBindingImpl;
import com.ralrovel.android.databinding.ItemQaTitleBindingImpl;
import com.ralrovel.android.databinding.ItemQaVideoBindingImpl;
import com.ralrovel.android.databinding.ItemResetRoomBindingImpl;
import com.ralrovel.android.databinding.ItemResetRoomFooterBindingImpl;
import com.ralrovel.android.databinding.ItemResetRoomHeaderBindingImpl;
import com.ralrovel.android.databinding.ItemResetRoomPracticeBindingImpl;
import com.ralrovel.android.databinding.ItemSubscriptionBenefitsBindingImpl;
import com.ralrovel.android.databinding.ItemTagPillBindingImpl;
import com.ralrovel.android.databinding.ItemViewAllCourseBindingImpl;
import com.ralrovel.android.databinding.TodayEmptyStateBindingImpl;
import com.ralrovel.android.databinding.ViewAllCoachingHeaderBindingImpl;
import com.ralrovel.android.databinding.ViewAllCoursesBindingImpl;
import com.ralrovel.android.databinding.ViewCoachingHeaderBindingImpl;
import com.ralrovel.android.databinding.ViewCoursesBindingImpl;
import com.ralrovel.android.databinding.ViewFilterTagsBindingImpl;
import com.ralrovel.android.databinding.ViewMeditationsBindingImpl;
import com.ralrovel.android.databinding.ViewMpAudioBindingImpl;
import com.ralrovel.android.databinding.ViewMpVideoBindingImpl;
import com.ralrovel.android.databinding.ViewOverlayCoachingTabsBindingImpl;
import com.ralrovel.android.databinding.ViewOverlayCourseInfoBindingImpl;
import com.ralrovel.android.databinding.ViewOverlayTodayBtnBindingImpl;
import com.ralrovel.android.databinding.ViewPlayerBindingImpl;
import com.ralrovel.android.databinding.ViewProgressBindingImpl;
import com.ralrovel.android.databinding.ViewTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here needs four entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose block covers its id, and a tag key
 * in InnerLayoutIdLookup. If a layout is left out of the first two, getDataBinder returns null for
 * it. If a case's tag literal differs from the tag on the inflated view, the case throws. If the
 * tag key is left out, getLayoutId answers 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not handled here". The ids then run without gaps up to 96, following
   * the order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOTTOMSHEETDIALOGINFOPOPUP = 2;

  private static final int LAYOUT_BOTTOMSHEETDIALOGQAPOPUP = 3;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSELECTPROGRAMME = 4;

  private static final int LAYOUT_BOTTOMSHEETDIALOGWELLDONE = 5;

  private static final int LAYOUT_DIALOGBOTTOMCOMMITMENTS = 6;

  private static final int LAYOUT_DIALOGBOTTOMRESTARTCOURSE = 7;

  /**
   * Id 8 sits between dialog_bottom_restart_course and fragment_all_coaching only because of its
   * name's sort position; ids carry no meaning beyond picking a case and a dispatch block.
   */
  private static final int LAYOUT_EMPTYSTATEMYKAMA = 8;

  private static final int LAYOUT_FRAGMENTALLCOACHING = 9;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 10;

  private static final int LAYOUT_FRAGMENTBOTTOMREDEEMCODE = 11;

  private static final int LAYOUT_FRAGMENTCOACH = 12;

  private static final int LAYOUT_FRAGMENTCOACHING = 13;

  private static final int LAYOUT_FRAGMENTCOACHINGPROGRAMME = 14;

  private static final int LAYOUT_FRAGMENTJOURNEY = 15;

  private static final int LAYOUT_FRAGMENTMEDIAPLAYER = 16;

  private static final int LAYOUT_FRAGMENTMEDITATION = 17;

  private static final int LAYOUT_FRAGMENTMYKAMA = 18;

  private static final int LAYOUT_FRAGMENTONBOARDING = 19;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 20;

  private static final int LAYOUT_FRAGMENTPAYWALL = 21;

  private static final int LAYOUT_FRAGMENTPROFILE = 22;

  /**
   * fragment_qa gets internal id 23, which is used in the worked lookup traced at its case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTQA = 23;

  private static final int LAYOUT_FRAGMENTRESETROOM = 24;

  private static final int LAYOUT_FRAGMENTSESSIONCOMPLETED = 25;

  private static final int LAYOUT_FRAGMENTSPLASH = 26;

  private static final int LAYOUT_FRAGMENTTODAY = 27;

  private static final int LAYOUT_FRAGMENTTOPIC = 28;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 29;

  private static final int LAYOUT_GENERALQUESTIONDIALOG = 30;

  private static final int LAYOUT_HUDPROGRESS = 31;

  private static final int LAYOUT_INCSECTIONTEXTHEADER = 32;

  private static final int LAYOUT_ITEMBOTTOMCOMMITMENTS = 33;

  private static final int LAYOUT_ITEMCOACHINGBENEFITS = 34;

  private static final int LAYOUT_ITEMCOACHINGPROGRAMMEBENEFITS = 35;

  private static final int LAYOUT_ITEMCOACHINGPROGRAMMECOACH = 36;

  private static final int LAYOUT_ITEMCOACHINGPROGRAMMECOACHES = 37;

  private static final int LAYOUT_ITEMCOACHINGPROGRAMMEDESCRIPTION = 38;

  private static final int LAYOUT_ITEMCOACHINGPROGRAMMEINTRO = 39;

  private static final int LAYOUT_ITEMCOACHINGPROGRAMMEQUOTE = 40;

  private static final int LAYOUT_ITEMCOACHINGPROGRAMMEREVIEW = 41;

  private static final int LAYOUT_ITEMCOACHINGPROGRAMMEREVIEWS = 42;

  private static final int LAYOUT_ITEMCOACHINGPROGRAMMESESSION = 43;

  private static final int LAYOUT_ITEMCOACHINGTIP = 44;

  private static final int LAYOUT_ITEMCOURSE = 45;

  private static final int LAYOUT_ITEMJOURNEYHEADER = 46;

  private static final int LAYOUT_ITEMJOURNEYPRACTICE = 47;

  private static final int LAYOUT_ITEMMEDITATION = 48;

  private static final int LAYOUT_ITEMPAYWALLSUBSCRIPTIONS = 49;

  /**
   * Id 50 is the last id sent to internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_ITEMPROFILEHEADER = 50;

  /**
   * Id 51 is the first id sent to internalGetViewDataBinding1, because (51 - 1) / 50 is 1.
   * Renumbering a layout across this boundary means moving its case into the other switch method,
   * or getDataBinder will return null for it.
   */
  private static final int LAYOUT_ITEMPROFILELINK = 51;

  private static final int LAYOUT_ITEMPROFILELOGOUT = 52;

  private static final int LAYOUT_ITEMPROFILESINGLELINELINK = 53;

  private static final int LAYOUT_ITEMPROFILESOCIAL = 54;

  private static final int LAYOUT_ITEMPROFILESWITCH = 55;

  private static final int LAYOUT_ITEMPROGRAMMESELECTABLE = 56;

  private static final int LAYOUT_ITEMQAAUDIO = 57;

  private static final int LAYOUT_ITEMQABASE = 58;

  private static final int LAYOUT_ITEMQABODYEXPANDING = 59;

  private static final int LAYOUT_ITEMQACATEGORY = 60;

  private static final int LAYOUT_ITEMQACATEGORYTOPIC = 61;

  private static final int LAYOUT_ITEMQACOACH = 62;

  private static final int LAYOUT_ITEMQACOMPLETESESSION = 63;

  private static final int LAYOUT_ITEMQACOMPLETEDSESSIONMESSAGE = 64;

  private static final int LAYOUT_ITEMQACONTENT = 65;

  private static final int LAYOUT_ITEMQAHEADER = 66;

  private static final int LAYOUT_ITEMQAMESSAGE = 67;

  private static final int LAYOUT_ITEMQAPOLL = 68;

  private static final int LAYOUT_ITEMQAPOLLANSWER = 69;

  private static final int LAYOUT_ITEMQAPREVIEW = 70;

  private static final int LAYOUT_ITEMQASHOWMORE = 71;

  private static final int LAYOUT_ITEMQATEXT = 72;

  private static final int LAYOUT_ITEMQATITLE = 73;

  private static final int LAYOUT_ITEMQAVIDEO = 74;

  private static final int LAYOUT_ITEMRESETROOM = 75;

  private static final int LAYOUT_ITEMRESETROOMFOOTER = 76;

  private static final int LAYOUT_ITEMRESETROOMHEADER = 77;

  private static final int LAYOUT_ITEMRESETROOMPRACTICE = 78;

  private static final int LAYOUT_ITEMSUBSCRIPTIONBENEFITS = 79;

  private static final int LAYOUT_ITEMTAGPILL = 80;

  private static final int LAYOUT_ITEMVIEWALLCOURSE = 81;

  /**
   * today_empty_state sorts after every item_ name, so it gets 82 and is built by the second
   * switch method, not beside the other empty-state layout at 8.
   */
  private static final int LAYOUT_TODAYEMPTYSTATE = 82;

  private static final int LAYOUT_VIEWALLCOACHINGHEADER = 83;

  private static final int LAYOUT_VIEWALLCOURSES = 84;

  private static final int LAYOUT_VIEWCOACHINGHEADER = 85;

  private static final int LAYOUT_VIEWCOURSES = 86;

  private static final int LAYOUT_VIEWFILTERTAGS = 87;

  private static final int LAYOUT_VIEWMEDITATIONS = 88;

  private static final int LAYOUT_VIEWMPAUDIO = 89;

  private static final int LAYOUT_VIEWMPVIDEO = 90;

  private static final int LAYOUT_VIEWOVERLAYCOACHINGTABS = 91;

  private static final int LAYOUT_VIEWOVERLAYCOURSEINFO = 92;

  private static final int LAYOUT_VIEWOVERLAYTODAYBTN = 93;

  private static final int LAYOUT_VIEWPLAYER = 94;

  private static final int LAYOUT_VIEWPROGRESS = 95;

  /**
   * 96 is the highest internal id and equals the number of handled layouts; it is also the initial
   * capacity of both 96-entry tables. A new id from 97 to 100 would still land in block 1. Id 101
   * would give (101 - 1) / 50 = 2, which getDataBinder has no case for, so that layout would get
   * null.
   */
  private static final int LAYOUT_VIEWTIPS = 96;

  /**
   * Maps each layout resource id to its internal LAYOUT_ constant; a key that was never put reads
   * back as 0. The capacity of 96 matches the 96 puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any method can read it. If the same resource id were put twice, only the later value would
    // remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_info_pop_up, LAYOUT_BOTTOMSHEETDIALOGINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_qa_pop_up, LAYOUT_BOTTOMSHEETDIALOGQAPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_select_programme, LAYOUT_BOTTOMSHEETDIALOGSELECTPROGRAMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_well_done, LAYOUT_BOTTOMSHEETDIALOGWELLDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_commitments, LAYOUT_DIALOGBOTTOMCOMMITMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_restart_course, LAYOUT_DIALOGBOTTOMRESTARTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_state_my_kama, LAYOUT_EMPTYSTATEMYKAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_coaching, LAYOUT_FRAGMENTALLCOACHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_redeem_code, LAYOUT_FRAGMENTBOTTOMREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coach, LAYOUT_FRAGMENTCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coaching, LAYOUT_FRAGMENTCOACHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coaching_programme, LAYOUT_FRAGMENTCOACHINGPROGRAMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey, LAYOUT_FRAGMENTJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_player, LAYOUT_FRAGMENTMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meditation, LAYOUT_FRAGMENTMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_kama, LAYOUT_FRAGMENTMYKAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall, LAYOUT_FRAGMENTPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa, LAYOUT_FRAGMENTQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_room, LAYOUT_FRAGMENTRESETROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_completed, LAYOUT_FRAGMENTSESSIONCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_question_dialog, LAYOUT_GENERALQUESTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hud_progress, LAYOUT_HUDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_section_text_header, LAYOUT_INCSECTIONTEXTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_commitments, LAYOUT_ITEMBOTTOMCOMMITMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_benefits, LAYOUT_ITEMCOACHINGBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_programme_benefits, LAYOUT_ITEMCOACHINGPROGRAMMEBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_programme_coach, LAYOUT_ITEMCOACHINGPROGRAMMECOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_programme_coaches, LAYOUT_ITEMCOACHINGPROGRAMMECOACHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_programme_description, LAYOUT_ITEMCOACHINGPROGRAMMEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_programme_intro, LAYOUT_ITEMCOACHINGPROGRAMMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_programme_quote, LAYOUT_ITEMCOACHINGPROGRAMMEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_programme_review, LAYOUT_ITEMCOACHINGPROGRAMMEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_programme_reviews, LAYOUT_ITEMCOACHINGPROGRAMMEREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_programme_session, LAYOUT_ITEMCOACHINGPROGRAMMESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coaching_tip, LAYOUT_ITEMCOACHINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_header, LAYOUT_ITEMJOURNEYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_practice, LAYOUT_ITEMJOURNEYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meditation, LAYOUT_ITEMMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paywall_subscriptions, LAYOUT_ITEMPAYWALLSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_header, LAYOUT_ITEMPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_link, LAYOUT_ITEMPROFILELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_logout, LAYOUT_ITEMPROFILELOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_single_line_link, LAYOUT_ITEMPROFILESINGLELINELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_social, LAYOUT_ITEMPROFILESOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_switch, LAYOUT_ITEMPROFILESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_programme_selectable, LAYOUT_ITEMPROGRAMMESELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_audio, LAYOUT_ITEMQAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_base, LAYOUT_ITEMQABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_body_expanding, LAYOUT_ITEMQABODYEXPANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_category, LAYOUT_ITEMQACATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_category_topic, LAYOUT_ITEMQACATEGORYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_coach, LAYOUT_ITEMQACOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_complete_session, LAYOUT_ITEMQACOMPLETESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_completed_session_message, LAYOUT_ITEMQACOMPLETEDSESSIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_content, LAYOUT_ITEMQACONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_header, LAYOUT_ITEMQAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_message, LAYOUT_ITEMQAMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_poll, LAYOUT_ITEMQAPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_poll_answer, LAYOUT_ITEMQAPOLLANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_preview, LAYOUT_ITEMQAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_show_more, LAYOUT_ITEMQASHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_text, LAYOUT_ITEMQATEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_title, LAYOUT_ITEMQATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_video, LAYOUT_ITEMQAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_room, LAYOUT_ITEMRESETROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_room_footer, LAYOUT_ITEMRESETROOMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_room_header, LAYOUT_ITEMRESETROOMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_room_practice, LAYOUT_ITEMRESETROOMPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_benefits, LAYOUT_ITEMSUBSCRIPTIONBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_pill, LAYOUT_ITEMTAGPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_course, LAYOUT_ITEMVIEWALLCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_empty_state, LAYOUT_TODAYEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_coaching_header, LAYOUT_VIEWALLCOACHINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_courses, LAYOUT_VIEWALLCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coaching_header, LAYOUT_VIEWCOACHINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_courses, LAYOUT_VIEWCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_tags, LAYOUT_VIEWFILTERTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meditations, LAYOUT_VIEWMEDITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mp_audio, LAYOUT_VIEWMPAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mp_video, LAYOUT_VIEWMPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_overlay_coaching_tabs, LAYOUT_VIEWOVERLAYCOACHINGTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_overlay_course_info, LAYOUT_VIEWOVERLAYCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_overlay_today_btn, LAYOUT_VIEWOVERLAYTODAYBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player, LAYOUT_VIEWPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    // This last put pairs view_tips with 96. SparseIntArray keeps its keys sorted, so later
    // lookups are binary searches whatever order the puts come in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tips, LAYOUT_VIEWTIPS);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the one
   * tag string expected for that layout. On a match it builds the matching binding class from the
   * component and the view; otherwise it throws IllegalArgumentException naming the layout and the
   * tag it received. getDataBinder has already rejected a null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns or throws, so there is no fall-through between cases and no break
    // is needed.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal is the receiver of equals, so a tag of any type can be compared. A tag that
        // is not a String, or a String with another layout name or suffix, fails the test and
        // reaches the throw.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates a tagged view that belongs to the
        // wrong layout from a layout the mapper does not know, which getDataBinder reports with
        // null. The message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGINFOPOPUP: {
        if ("layout/bottom_sheet_dialog_info_pop_up_0".equals(tag)) {
          return new BottomSheetDialogInfoPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_info_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGQAPOPUP: {
        if ("layout/bottom_sheet_dialog_qa_pop_up_0".equals(tag)) {
          return new BottomSheetDialogQaPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_qa_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGSELECTPROGRAMME: {
        if ("layout/bottom_sheet_dialog_select_programme_0".equals(tag)) {
          return new BottomSheetDialogSelectProgrammeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_select_programme is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGWELLDONE: {
        if ("layout/bottom_sheet_dialog_well_done_0".equals(tag)) {
          return new BottomSheetDialogWellDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_well_done is invalid. Received: " + tag);
      }
      // dialog_bottom_commitments (6) and item_bottom_commitments (33) are different layouts with
      // different tags and binding classes, even though their names share words.
      case  LAYOUT_DIALOGBOTTOMCOMMITMENTS: {
        if ("layout/dialog_bottom_commitments_0".equals(tag)) {
          return new DialogBottomCommitmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_commitments is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMRESTARTCOURSE: {
        if ("layout/dialog_bottom_restart_course_0".equals(tag)) {
          return new DialogBottomRestartCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_restart_course is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSTATEMYKAMA: {
        if ("layout/empty_state_my_kama_0".equals(tag)) {
          return new EmptyStateMyKamaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_my_kama is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCOACHING: {
        if ("layout/fragment_all_coaching_0".equals(tag)) {
          return new FragmentAllCoachingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_coaching is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHENTICATION: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          return new FragmentAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMREDEEMCODE: {
        if ("layout/fragment_bottom_redeem_code_0".equals(tag)) {
          return new FragmentBottomRedeemCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_redeem_code is invalid. Received: " + tag);
      }
      // Tags are compared as whole strings, so "layout/fragment_coach_0" never matches the
      // fragment_coaching or fragment_coaching_programme cases that follow, despite the shared
      // prefix.
      case  LAYOUT_FRAGMENTCOACH: {
        if ("layout/fragment_coach_0".equals(tag)) {
          return new FragmentCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHING: {
        if ("layout/fragment_coaching_0".equals(tag)) {
          return new FragmentCoachingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHINGPROGRAMME: {
        if ("layout/fragment_coaching_programme_0".equals(tag)) {
          return new FragmentCoachingProgrammeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching_programme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEY: {
        if ("layout/fragment_journey_0".equals(tag)) {
          return new FragmentJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAPLAYER: {
        if ("layout/fragment_media_player_0".equals(tag)) {
          return new FragmentMediaPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDITATION: {
        if ("layout/fragment_meditation_0".equals(tag)) {
          return new FragmentMeditationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meditation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYKAMA: {
        if ("layout/fragment_my_kama_0".equals(tag)) {
          return new FragmentMyKamaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_kama is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
        if ("layout/fragment_onboarding_page_0".equals(tag)) {
          return new FragmentOnboardingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYWALL: {
        if ("layout/fragment_paywall_0".equals(tag)) {
          return new FragmentPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Worked path: getLayoutId("layout/fragment_qa_0") gives R.layout.fragment_qa, and
      // getDataBinder maps that to 23. (23 - 1) / 50 = 0 selects this method, and this case builds
      // FragmentQaBindingImpl once it finds the same tag string on the view.
      case  LAYOUT_FRAGMENTQA: {
        if ("layout/fragment_qa_0".equals(tag)) {
          return new FragmentQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETROOM: {
        if ("layout/fragment_reset_room_0".equals(tag)) {
          return new FragmentResetRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSESSIONCOMPLETED: {
        if ("layout/fragment_session_completed_0".equals(tag)) {
          return new FragmentSessionCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAY: {
        if ("layout/fragment_today_0".equals(tag)) {
          return new FragmentTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERALQUESTIONDIALOG: {
        if ("layout/general_question_dialog_0".equals(tag)) {
          return new GeneralQuestionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_question_dialog is invalid. Received: " + tag);
      }
      // hud_progress (31) and view_progress (95) fall in different blocks and are built by
      // different switch methods, each with its own tag check.
      case  LAYOUT_HUDPROGRESS: {
        if ("layout/hud_progress_0".equals(tag)) {
          return new HudProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hud_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_INCSECTIONTEXTHEADER: {
        if ("layout/inc_section_text_header_0".equals(tag)) {
          return new IncSectionTextHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_section_text_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMCOMMITMENTS: {
        if ("layout/item_bottom_commitments_0".equals(tag)) {
          return new ItemBottomCommitmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_commitments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHINGBENEFITS: {
        if ("layout/item_coaching_benefits_0".equals(tag)) {
          return new ItemCoachingBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHINGPROGRAMMEBENEFITS: {
        if ("layout/item_coaching_programme_benefits_0".equals(tag)) {
          return new ItemCoachingProgrammeBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_programme_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHINGPROGRAMMECOACH: {
        if ("layout/item_coaching_programme_coach_0".equals(tag)) {
          return new ItemCoachingProgrammeCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_programme_coach is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHINGPROGRAMMECOACHES: {
        if ("layout/item_coaching_programme_coaches_0".equals(tag)) {
          return new ItemCoachingProgrammeCoachesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_programme_coaches is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHINGPROGRAMMEDESCRIPTION: {
        if ("layout/item_coaching_programme_description_0".equals(tag)) {
          return new ItemCoachingProgrammeDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_programme_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHINGPROGRAMMEINTRO: {
        if ("layout/item_coaching_programme_intro_0".equals(tag)) {
          return new ItemCoachingProgrammeIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_programme_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHINGPROGRAMMEQUOTE: {
        if ("layout/item_coaching_programme_quote_0".equals(tag)) {
          return new ItemCoachingProgrammeQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_programme_quote is invalid. Received: " + tag);
      }
      // item_coaching_programme_review (41) and item_coaching_programme_reviews (42) are separate
      // layouts with separate binding classes. If their tag literals were swapped, both cases
      // would throw for correctly tagged views.
      case  LAYOUT_ITEMCOACHINGPROGRAMMEREVIEW: {
        if ("layout/item_coaching_programme_review_0".equals(tag)) {
          return new ItemCoachingProgrammeReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_programme_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHINGPROGRAMMEREVIEWS: {
        if ("layout/item_coaching_programme_reviews_0".equals(tag)) {
          return new ItemCoachingProgrammeReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_programme_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHINGPROGRAMMESESSION: {
        if ("layout/item_coaching_programme_session_0".equals(tag)) {
          return new ItemCoachingProgrammeSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_programme_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHINGTIP: {
        if ("layout/item_coaching_tip_0".equals(tag)) {
          return new ItemCoachingTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYHEADER: {
        if ("layout/item_journey_header_0".equals(tag)) {
          return new ItemJourneyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOURNEYPRACTICE: {
        if ("layout/item_journey_practice_0".equals(tag)) {
          return new ItemJourneyPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_journey_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDITATION: {
        if ("layout/item_meditation_0".equals(tag)) {
          return new ItemMeditationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meditation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYWALLSUBSCRIPTIONS: {
        if ("layout/item_paywall_subscriptions_0".equals(tag)) {
          return new ItemPaywallSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paywall_subscriptions is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method, and every id from 1 to 50 has a case above it.
      case  LAYOUT_ITEMPROFILEHEADER: {
        if ("layout/item_profile_header_0".equals(tag)) {
          return new ItemProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_header is invalid. Received: " + tag);
      }
    }
    // Because every id from 1 to 50 has a case, a call from getDataBinder never reaches this line.
    // Any other id passed directly returns null.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0 for internal ids 51 to 96, from
   * item_profile_link through view_tips. getDataBinder calls it when (id - 1) / 50 is 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens this method. Example: item_profile_link gives (51 - 1) / 50 = 1, so it arrives
      // here instead of at the first switch method.
      case  LAYOUT_ITEMPROFILELINK: {
        if ("layout/item_profile_link_0".equals(tag)) {
          return new ItemProfileLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILELOGOUT: {
        if ("layout/item_profile_logout_0".equals(tag)) {
          return new ItemProfileLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESINGLELINELINK: {
        if ("layout/item_profile_single_line_link_0".equals(tag)) {
          return new ItemProfileSingleLineLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_single_line_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESOCIAL: {
        if ("layout/item_profile_social_0".equals(tag)) {
          return new ItemProfileSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_social is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESWITCH: {
        if ("layout/item_profile_switch_0".equals(tag)) {
          return new ItemProfileSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRAMMESELECTABLE: {
        if ("layout/item_programme_selectable_0".equals(tag)) {
          return new ItemProgrammeSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_programme_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQAAUDIO: {
        if ("layout/item_qa_audio_0".equals(tag)) {
          return new ItemQaAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQABASE: {
        if ("layout/item_qa_base_0".equals(tag)) {
          return new ItemQaBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQABODYEXPANDING: {
        if ("layout/item_qa_body_expanding_0".equals(tag)) {
          return new ItemQaBodyExpandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_body_expanding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQACATEGORY: {
        if ("layout/item_qa_category_0".equals(tag)) {
          return new ItemQaCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQACATEGORYTOPIC: {
        if ("layout/item_qa_category_topic_0".equals(tag)) {
          return new ItemQaCategoryTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_category_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQACOACH: {
        if ("layout/item_qa_coach_0".equals(tag)) {
          return new ItemQaCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_coach is invalid. Received: " + tag);
      }
      // item_qa_complete_session (63) and item_qa_completed_session_message (64) differ only after
      // the shared "item_qa_complete" stem. Exact equals keeps either tag from selecting the
      // other's binding.
      case  LAYOUT_ITEMQACOMPLETESESSION: {
        if ("layout/item_qa_complete_session_0".equals(tag)) {
          return new ItemQaCompleteSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_complete_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQACOMPLETEDSESSIONMESSAGE: {
        if ("layout/item_qa_completed_session_message_0".equals(tag)) {
          return new ItemQaCompletedSessionMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_completed_session_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQACONTENT: {
        if ("layout/item_qa_content_0".equals(tag)) {
          return new ItemQaContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQAHEADER: {
        if ("layout/item_qa_header_0".equals(tag)) {
          return new ItemQaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQAMESSAGE: {
        if ("layout/item_qa_message_0".equals(tag)) {
          return new ItemQaMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_message is invalid. Received: " + tag);
      }
      // item_qa_poll (68) comes before item_qa_poll_answer (69) because a name sorts before any
      // longer name it is a prefix of. The two tags still never match each other.
      case  LAYOUT_ITEMQAPOLL: {
        if ("layout/item_qa_poll_0".equals(tag)) {
          return new ItemQaPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQAPOLLANSWER: {
        if ("layout/item_qa_poll_answer_0".equals(tag)) {
          return new ItemQaPollAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_poll_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQAPREVIEW: {
        if ("layout/item_qa_preview_0".equals(tag)) {
          return new ItemQaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQASHOWMORE: {
        if ("layout/item_qa_show_more_0".equals(tag)) {
          return new ItemQaShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_show_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQATEXT: {
        if ("layout/item_qa_text_0".equals(tag)) {
          return new ItemQaTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQATITLE: {
        if ("layout/item_qa_title_0".equals(tag)) {
          return new ItemQaTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQAVIDEO: {
        if ("layout/item_qa_video_0".equals(tag)) {
          return new ItemQaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESETROOM: {
        if ("layout/item_reset_room_0".equals(tag)) {
          return new ItemResetRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reset_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESETROOMFOOTER: {
        if ("layout/item_reset_room_footer_0".equals(tag)) {
          return new ItemResetRoomFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reset_room_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESETROOMHEADER: {
        if ("layout/item_reset_room_header_0".equals(tag)) {
          return new ItemResetRoomHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reset_room_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESETROOMPRACTICE: {
        if ("layout/item_reset_room_practice_0".equals(tag)) {
          return new ItemResetRoomPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reset_room_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONBENEFITS: {
        if ("layout/item_subscription_benefits_0".equals(tag)) {
          return new ItemSubscriptionBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGPILL: {
        if ("layout/item_tag_pill_0".equals(tag)) {
          return new ItemTagPillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_pill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWALLCOURSE: {
        if ("layout/item_view_all_course_0".equals(tag)) {
          return new ItemViewAllCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_course is invalid. Received: " + tag);
      }
      // Like every case, this one needs the "_0" suffix on the tag; a view tagged
      // "layout/today_empty_state" with no suffix throws here.
      case  LAYOUT_TODAYEMPTYSTATE: {
        if ("layout/today_empty_state_0".equals(tag)) {
          return new TodayEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for today_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLCOACHINGHEADER: {
        if ("layout/view_all_coaching_header_0".equals(tag)) {
          return new ViewAllCoachingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_coaching_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLCOURSES: {
        if ("layout/view_all_courses_0".equals(tag)) {
          return new ViewAllCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOACHINGHEADER: {
        if ("layout/view_coaching_header_0".equals(tag)) {
          return new ViewCoachingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coaching_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOURSES: {
        if ("layout/view_courses_0".equals(tag)) {
          return new ViewCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERTAGS: {
        if ("layout/view_filter_tags_0".equals(tag)) {
          return new ViewFilterTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEDITATIONS: {
        if ("layout/view_meditations_0".equals(tag)) {
          return new ViewMeditationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_meditations is invalid. Received: " + tag);
      }
      // view_mp_audio (89) and view_mp_video (90) are checked independently, so a view carrying
      // the audio tag but looked up with the video layout id throws from the video case.
      case  LAYOUT_VIEWMPAUDIO: {
        if ("layout/view_mp_audio_0".equals(tag)) {
          return new ViewMpAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mp_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMPVIDEO: {
        if ("layout/view_mp_video_0".equals(tag)) {
          return new ViewMpVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mp_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOVERLAYCOACHINGTABS: {
        if ("layout/view_overlay_coaching_tabs_0".equals(tag)) {
          return new ViewOverlayCoachingTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_overlay_coaching_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOVERLAYCOURSEINFO: {
        if ("layout/view_overlay_course_info_0".equals(tag)) {
          return new ViewOverlayCourseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_overlay_course_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOVERLAYTODAYBTN: {
        if ("layout/view_overlay_today_btn_0".equals(tag)) {
          return new ViewOverlayTodayBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_overlay_today_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLAYER: {
        if ("layout/view_player_0".equals(tag)) {
          return new ViewPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESS: {
        if ("layout/view_progress_0".equals(tag)) {
          return new ViewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
      }
      // Id 96, the highest internal id, is the last case. A new layout with an id above 96 and up
      // to 100 would also need its case in this method.
      case  LAYOUT_VIEWTIPS: {
        if ("layout/view_tips_0".equals(tag)) {
          return new ViewTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tips is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 96 has a case above, so a call from getDataBinder never reaches this
    // line. Other ids passed directly return null.
    return null;
  }

  /**
   * Returns null when layoutId is not in the table and throws RuntimeException when the root view
   * has no tag. Otherwise it returns the binding built by the switch method for the id's block of
   * fifty, or lets through the IllegalArgumentException that method throws on a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal ids. A 0 skips straight to the null return, so an unknown
    // layout never reaches the tag check and never throws.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each case compares against the same object.
      final Object tag = view.getTag();
      // Every case matches on the tag, so a view without one cannot be identified. Checking here,
      // before dispatch, lets both switch methods assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids into blocks of fifty: ids 1 to 50 give 0, and 51 to 96
      // give 1. For example, id 27 (fragment_today) gives 26 / 50 = 0, and id 89 (view_mp_audio)
      // gives 88 / 50 = 1.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds ids 1 to 50, which internalGetViewDataBinding0 covers.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds ids 51 to 96, which internalGetViewDataBinding1 covers.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any block without a case. Null tells the caller that
    // this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles a layout whose inflation yields several root views. It returns null for a null or
   * empty array and reads the tag from the first view only, throwing when that view has none. The
   * switch that follows has no cases, so for every layout this mapper knows, the method ends by
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before indexing keeps views[0] from throwing
    // ArrayIndexOutOfBoundsException on an empty array. The null check comes first so that reading
    // length cannot throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as the single-view method, and unknown layouts again
    // read as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block has a case here, so control leaves the switch for every id and reaches the null
      // return.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Returned for unknown layouts, and also for known ones whose first view is tagged.
    return null;
  }

  /**
   * Reverses the tag check: it maps a tag string such as "layout/item_course_0" to the layout
   * resource id, not to the internal id. It returns 0 for null and for any string that is not one
   * of the 96 keys. For example, "layout/item_course_1" returns 0 because only "_0" tags are
   * stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early. HashMap would accept null as a key, but nothing is stored under
    // it, so the early return gives the same 0 without initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first use here initializes InnerLayoutIdLookup, so its map is filled on the first
    // non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing an absent entry would throw
    // NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a numeric binding id from 0 to 80; for example, 47 gives
   * "model" and 80 gives "viewModel". SparseArray.get returns null for any other id, including 81
   * and negative ids, and this method returns that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element ArrayList holding a fresh instance of the base adapters
   * mapper, so one caller's changes to its list do not reach another caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding id to property name. As a static nested class it is initialized
   * on first access, and only convertBrIdToString accesses it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 81 covers ids 0 to 80, one entry per put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(81);

    static {
      // Id 0 holds "_all". All 81 names, this one included, appear in character-code order, so '_'
      // sorts before lowercase letters and uppercase letters before lowercase ones. Each id is
      // therefore the position of its name in that sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "benefitsVisible");
      sKeys.put(3, "body");
      sKeys.put(4, "btnCtaText");
      sKeys.put(5, "btnText");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "coach");
      sKeys.put(8, "course");
      sKeys.put(9, "description");
      sKeys.put(10, "dividerVisibility");
      sKeys.put(11, "duration");
      sKeys.put(12, "firstTag");
      sKeys.put(13, "generalBenefitsVisible");
      sKeys.put(14, "header");
      sKeys.put(15, "icon");
      sKeys.put(16, "image");
      sKeys.put(17, "imageUrl");
      sKeys.put(18, "info");
      sKeys.put(19, "intro");
      // "isFromMyKama" and "isFromTopic" are neighbours because 'M' sorts before 'T'. Their ids,
      // 20 and 21, follow directly from that order.
      sKeys.put(20, "isFromMyKama");
      sKeys.put(21, "isFromTopic");
      sKeys.put(22, "isGeneralQuestion");
      sKeys.put(23, "isProgressVisible");
      sKeys.put(24, "isRootVisible");
      sKeys.put(25, "isSaved");
      sKeys.put(26, "isTodayIconUpState");
      sKeys.put(27, "isUpcoming");
      sKeys.put(28, "isValid");
      sKeys.put(29, "isViewAll");
      sKeys.put(30, "isVisible");
      sKeys.put(31, "isVisibleAnswer");
      sKeys.put(32, "isVisibleContent");
      sKeys.put(33, "isVisibleIncAudio");
      sKeys.put(34, "isVisibleIncBody");
      sKeys.put(35, "isVisibleIncHeader");
      sKeys.put(36, "isVisibleIncPreview");
      sKeys.put(37, "isVisibleIncText");
      sKeys.put(38, "isVisibleIncTitle");
      sKeys.put(39, "isVisibleIncVideo");
      sKeys.put(40, "isVisibleProgressBar");
      sKeys.put(41, "isVisibleQa");
      sKeys.put(42, "ivIsCorrect");
      sKeys.put(43, "ivTint");
      sKeys.put(44, "ivVisibility");
      sKeys.put(45, "loadingIsVisible");
      sKeys.put(46, "meditation");
      // Id 47, "model", is the worked value in convertBrIdToString's comment.
      sKeys.put(47, "model");
      sKeys.put(48, "name");
      sKeys.put(49, "pbLoadingVisibility");
      // "pbPercentWithAnimation" comes before "pbPercentageDrawable" because uppercase 'W' has a
      // lower character code than lowercase 'a'. The ordering is by code, not case-insensitive.
      sKeys.put(50, "pbPercentWithAnimation");
      sKeys.put(51, "pbPercentageDrawable");
      sKeys.put(52, "pbPercentageProgress");
      sKeys.put(53, "percentage");
      sKeys.put(54, "placeholder");
      sKeys.put(55, "profileItem");
      sKeys.put(56, "quote");
      sKeys.put(57, "remainingSeconds");
      sKeys.put(58, "review");
      sKeys.put(59, "secondTag");
      sKeys.put(60, "session");
      sKeys.put(61, "sessionsCompleted");
      sKeys.put(62, "shouldShowProgramme");
      sKeys.put(63, "subscriptionModel");
      sKeys.put(64, "subtitle");
      sKeys.put(65, "tag");
      sKeys.put(66, "text");
      sKeys.put(67, "thirdTag");
      sKeys.put(68, "thumbnailUrl");
      sKeys.put(69, "time");
      sKeys.put(70, "title");
      sKeys.put(71, "totalMinutes");
      sKeys.put(72, "tvAnswersText");
      // The four "tvAnswersText..." names share a prefix, and the shorter "tvAnswersText" at 72
      // sorts ahead of its longer variants at 73 to 75.
      sKeys.put(73, "tvAnswersTextAppearanceIsBold");
      sKeys.put(74, "tvAnswersTextColorIsWhite");
      sKeys.put(75, "tvAnswersTextGravity");
      sKeys.put(76, "tvAnswersVisibility");
      sKeys.put(77, "tvPercentText");
      sKeys.put(78, "tvPercentVisibility");
      sKeys.put(79, "url");
      // "viewModel" at 80 is the last and highest id; ids above 80 have no entry.
      sKeys.put(80, "viewModel");
    }
  }

  /**
   * Holds the reverse map from tag string to layout resource id for getLayoutId, and like
   * InnerBrLookup it is initialized on first access. Its keys use the same "layout/<name>_0" form
   * that the switch cases compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 96 gives HashMap 128 buckets with a resize threshold of 96 at the
     * default load factor. All 96 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Values are resource ids read from R.layout, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses.
      // Feeding getLayoutId's result into getDataBinder therefore finds the internal id.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bottom_sheet_dialog_info_pop_up_0", R.layout.bottom_sheet_dialog_info_pop_up);
      sKeys.put("layout/bottom_sheet_dialog_qa_pop_up_0", R.layout.bottom_sheet_dialog_qa_pop_up);
      sKeys.put("layout/bottom_sheet_dialog_select_programme_0", R.layout.bottom_sheet_dialog_select_programme);
      sKeys.put("layout/bottom_sheet_dialog_well_done_0", R.layout.bottom_sheet_dialog_well_done);
      sKeys.put("layout/dialog_bottom_commitments_0", R.layout.dialog_bottom_commitments);
      sKeys.put("layout/dialog_bottom_restart_course_0", R.layout.dialog_bottom_restart_course);
      sKeys.put("layout/empty_state_my_kama_0", R.layout.empty_state_my_kama);
      sKeys.put("layout/fragment_all_coaching_0", R.layout.fragment_all_coaching);
      sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      sKeys.put("layout/fragment_bottom_redeem_code_0", R.layout.fragment_bottom_redeem_code);
      sKeys.put("layout/fragment_coach_0", R.layout.fragment_coach);
      sKeys.put("layout/fragment_coaching_0", R.layout.fragment_coaching);
      sKeys.put("layout/fragment_coaching_programme_0", R.layout.fragment_coaching_programme);
      sKeys.put("layout/fragment_journey_0", R.layout.fragment_journey);
      sKeys.put("layout/fragment_media_player_0", R.layout.fragment_media_player);
      sKeys.put("layout/fragment_meditation_0", R.layout.fragment_meditation);
      sKeys.put("layout/fragment_my_kama_0", R.layout.fragment_my_kama);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_paywall_0", R.layout.fragment_paywall);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      // This is the key the fragment_qa worked path starts from: it yields R.layout.fragment_qa,
      // which maps to internal id 23.
      sKeys.put("layout/fragment_qa_0", R.layout.fragment_qa);
      sKeys.put("layout/fragment_reset_room_0", R.layout.fragment_reset_room);
      sKeys.put("layout/fragment_session_completed_0", R.layout.fragment_session_completed);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_today_0", R.layout.fragment_today);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/general_question_dialog_0", R.layout.general_question_dialog);
      sKeys.put("layout/hud_progress_0", R.layout.hud_progress);
      sKeys.put("layout/inc_section_text_header_0", R.layout.inc_section_text_header);
      sKeys.put("layout/item_bottom_commitments_0", R.layout.item_bottom_commitments);
      sKeys.put("layout/item_coaching_benefits_0", R.layout.item_coaching_benefits);
      sKeys.put("layout/item_coaching_programme_benefits_0", R.layout.item_coaching_programme_benefits);
      sKeys.put("layout/item_coaching_programme_coach_0", R.layout.item_coaching_programme_coach);
      sKeys.put("layout/item_coaching_programme_coaches_0", R.layout.item_coaching_programme_coaches);
      sKeys.put("layout/item_coaching_programme_description_0", R.layout.item_coaching_programme_description);
      sKeys.put("layout/item_coaching_programme_intro_0", R.layout.item_coaching_programme_intro);
      sKeys.put("layout/item_coaching_programme_quote_0", R.layout.item_coaching_programme_quote);
      sKeys.put("layout/item_coaching_programme_review_0", R.layout.item_coaching_programme_review);
      sKeys.put("layout/item_coaching_programme_reviews_0", R.layout.item_coaching_programme_reviews);
      sKeys.put("layout/item_coaching_programme_session_0", R.layout.item_coaching_programme_session);
      sKeys.put("layout/item_coaching_tip_0", R.layout.item_coaching_tip);
      // getLayoutId returns this layout id only for the exact string "layout/item_course_0"; a
      // different suffix or extra characters give 0.
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_journey_header_0", R.layout.item_journey_header);
      sKeys.put("layout/item_journey_practice_0", R.layout.item_journey_practice);
      sKeys.put("layout/item_meditation_0", R.layout.item_meditation);
      sKeys.put("layout/item_paywall_subscriptions_0", R.layout.item_paywall_subscriptions);
      sKeys.put("layout/item_profile_header_0", R.layout.item_profile_header);
      sKeys.put("layout/item_profile_link_0", R.layout.item_profile_link);
      sKeys.put("layout/item_profile_logout_0", R.layout.item_profile_logout);
      sKeys.put("layout/item_profile_single_line_link_0", R.layout.item_profile_single_line_link);
      sKeys.put("layout/item_profile_social_0", R.layout.item_profile_social);
      sKeys.put("layout/item_profile_switch_0", R.layout.item_profile_switch);
      sKeys.put("layout/item_programme_selectable_0", R.layout.item_programme_selectable);
      sKeys.put("layout/item_qa_audio_0", R.layout.item_qa_audio);
      sKeys.put("layout/item_qa_base_0", R.layout.item_qa_base);
      sKeys.put("layout/item_qa_body_expanding_0", R.layout.item_qa_body_expanding);
      sKeys.put("layout/item_qa_category_0", R.layout.item_qa_category);
      sKeys.put("layout/item_qa_category_topic_0", R.layout.item_qa_category_topic);
      sKeys.put("layout/item_qa_coach_0", R.layout.item_qa_coach);
      sKeys.put("layout/item_qa_complete_session_0", R.layout.item_qa_complete_session);
      sKeys.put("layout/item_qa_completed_session_message_0", R.layout.item_qa_completed_session_message);
      sKeys.put("layout/item_qa_content_0", R.layout.item_qa_content);
      sKeys.put("layout/item_qa_header_0", R.layout.item_qa_header);
      sKeys.put("layout/item_qa_message_0", R.layout.item_qa_message);
      sKeys.put("layout/item_qa_poll_0", R.layout.item_qa_poll);
      sKeys.put("layout/item_qa_poll_answer_0", R.layout.item_qa_poll_answer);
      sKeys.put("layout/item_qa_preview_0", R.layout.item_qa_preview);
      sKeys.put("layout/item_qa_show_more_0", R.layout.item_qa_show_more);
      sKeys.put("layout/item_qa_text_0", R.layout.item_qa_text);
      sKeys.put("layout/item_qa_title_0", R.layout.item_qa_title);
      sKeys.put("layout/item_qa_video_0", R.layout.item_qa_video);
      sKeys.put("layout/item_reset_room_0", R.layout.item_reset_room);
      sKeys.put("layout/item_reset_room_footer_0", R.layout.item_reset_room_footer);
      sKeys.put("layout/item_reset_room_header_0", R.layout.item_reset_room_header);
      sKeys.put("layout/item_reset_room_practice_0", R.layout.item_reset_room_practice);
      sKeys.put("layout/item_subscription_benefits_0", R.layout.item_subscription_benefits);
      sKeys.put("layout/item_tag_pill_0", R.layout.item_tag_pill);
      sKeys.put("layout/item_view_all_course_0", R.layout.item_view_all_course);
      sKeys.put("layout/today_empty_state_0", R.layout.today_empty_state);
      sKeys.put("layout/view_all_coaching_header_0", R.layout.view_all_coaching_header);
      sKeys.put("layout/view_all_courses_0", R.layout.view_all_courses);
      sKeys.put("layout/view_coaching_header_0", R.layout.view_coaching_header);
      sKeys.put("layout/view_courses_0", R.layout.view_courses);
      sKeys.put("layout/view_filter_tags_0", R.layout.view_filter_tags);
      sKeys.put("layout/view_meditations_0", R.layout.view_meditations);
      sKeys.put("layout/view_mp_audio_0", R.layout.view_mp_audio);
      sKeys.put("layout/view_mp_video_0", R.layout.view_mp_video);
      sKeys.put("layout/view_overlay_coaching_tabs_0", R.layout.view_overlay_coaching_tabs);
      sKeys.put("layout/view_overlay_course_info_0", R.layout.view_overlay_course_info);
      sKeys.put("layout/view_overlay_today_btn_0", R.layout.view_overlay_today_btn);
      sKeys.put("layout/view_player_0", R.layout.view_player);
      sKeys.put("layout/view_progress_0", R.layout.view_progress);
      // This is the 96th and last key, matching the highest internal id, 96. A new layout needs a
      // key added here, or getLayoutId will return 0 for its tag.
      sKeys.put("layout/view_tips_0", R.layout.view_tips);
    }
  }
}
