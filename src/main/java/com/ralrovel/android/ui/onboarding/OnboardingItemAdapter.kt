/*
 * Supplies a ViewPager2 with one page fragment per onboarding item, built by
 * OnboardingPageFragment.newInstance from the item at that position. The page count is the size of
 * the list given at construction.
 */
package com.ralrovel.android.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrovel.appservice.datamodel.OnboardingItem

class OnboardingItemAdapter(
    private val sliderPagesList: List<OnboardingItem>,
    fragment: OnboardingFragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return sliderPagesList.size
    }

    override fun createFragment(position: Int): Fragment {
        return OnboardingPageFragment.newInstance(sliderPagesList[position])
    }
}
