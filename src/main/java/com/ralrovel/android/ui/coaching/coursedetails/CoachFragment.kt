package com.ralrovel.android.ui.coaching.coursedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralrovel.android.databinding.FragmentCoachBinding
import com.ralrovel.appservice.datamodel.CoachingProgrammeCoach

class CoachFragment : Fragment() {

    private lateinit var binding: FragmentCoachBinding
    private var coach: CoachingProgrammeCoach? = null

    companion object {
        /**
         * The coach goes straight into a field, not into the fragment arguments.
         */
        fun newInstance(coach: CoachingProgrammeCoach): CoachFragment {
            val fragment = CoachFragment()
            fragment.coach = coach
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

    /**
     * When coach is null, binding.coach is left unset and the layout shows its unbound state.
     */
    private fun initUi() {
        coach?.let {
            binding.coach = it
        }
    }
}
