/*
 * Feeds a ViewPager2 with one CoachFragment per coach, built from the coach at the same list
 * position. The page count follows the list size, so an empty list gives no pages.
 */
package com.ralrovel.android.ui.coaching.coursedetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrovel.appservice.datamodel.CoachingProgrammeCoach

class CoachesAdapter(
    private val coachPagesList: List<CoachingProgrammeCoach>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return coachPagesList.size
    }

    override fun createFragment(position: Int): Fragment {
        return CoachFragment.newInstance(coachPagesList[position])
    }
}
