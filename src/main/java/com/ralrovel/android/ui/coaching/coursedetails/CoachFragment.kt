/*
 * Shows one coach as a single page. The coach travels in the fragment arguments and is read back
 * through a getter. It is bound to the inflated layout once the view exists, so onCreateView must
 * run before initUi writes into binding.
 */
package com.ralrovel.android.ui.coaching.coursedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralrovel.android.databinding.FragmentCoachBinding
import com.ralrovel.appservice.datamodel.CoachingProgrammeCoach

class CoachFragment : Fragment() {

    private lateinit var binding: FragmentCoachBinding
    /**
     * Reads the arguments again on each access. It yields null when there are no arguments or no
     * coach under the key, and initUi then leaves the binding without a coach.
     */
    private val coach: CoachingProgrammeCoach?
        get() = arguments?.getParcelable(COACH)

    companion object {
        private const val COACH = "coach"

        /**
         * The coach goes into the fragment arguments, so a page that the pager re-creates keeps it.
         */
        fun newInstance(coach: CoachingProgrammeCoach): CoachFragment {
            val fragment = CoachFragment()
            fragment.arguments = bundleOf(COACH to coach)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoachBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        coach?.let {
            binding.coach = it
        }
    }
}
