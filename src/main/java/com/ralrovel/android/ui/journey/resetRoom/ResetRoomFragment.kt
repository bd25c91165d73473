/*
 * Shows the rooms in a RecyclerView and reacts to taps in it: a play tap opens the media player
 * with the tapped practice id, and the adapter's other callback opens an email draft. init binds
 * the view model, adds system-bar padding, registers the list observer, builds the RecyclerView
 * and the back button, and only then asks the view model to load. The observer reads rvContent's
 * adapter by cast, so it relies on initRV having set that adapter before the first list value is
 * delivered.
 */
package com.ralrovel.android.ui.journey.resetRoom

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentResetRoomBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.util.decorators.VerticalItemDecoration
import com.ralrovel.android.util.extensions.addSystemTopBottomPadding
import com.ralrovel.android.util.extensions.composeEmail
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetRoomFragment : BaseFragment<FragmentResetRoomBinding, ResetRoomViewModel>() {
    override val viewModel: ResetRoomViewModel by viewModel()
    private lateinit var roomAdapter: ResetRoomAdapter

    override fun getLayoutResId() = R.layout.fragment_reset_room

    override fun init() {
        binding.viewModel = viewModel

        binding.root.addSystemTopBottomPadding()
        observeLiveData()
        initRV()
        initListeners()

        // Called last so the observer, adapter and listeners are in place before the view model
        // starts publishing rooms.
        viewModel.onInit(requireContext())
    }

    private fun observeLiveData() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment lives on.
        viewModel.roomsContentLiveData.observe(viewLifecycleOwner) {
            (binding.rvContent.adapter as ResetRoomAdapter).let { adapter ->
                adapter.submitList(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRV() {
        // The first lambda gets the practice id of the tapped item; the trailing lambda is the
        // adapter's second callback and opens an email compose screen with one fixed recipient.
        roomAdapter = ResetRoomAdapter(
            onPlayClicked = { it ->
                findNavController().navigateSafe(
                    lifecycleScope,
                    ResetRoomFragmentDirections.actionResetRoomFragmentToMediaPlayerFragment(
                        isFrom = MixPanelHandler.Params.KAMA_ROOM_PRACTICE.value,
                        practiceId = it
                    )
                )
            }) {
            val recipients = arrayOf("hi@mail.example")
            composeEmail(recipients)
        }

        binding.rvContent.setup(requireContext(), roomAdapter)
        // The margin_24 dimension is read in pixels and truncated by toInt before it is passed as
        // the item spacing.
        binding.rvContent.addItemDecoration(
            VerticalItemDecoration(
                requireContext().resources.getDimension(R.dimen.margin_24).toInt(),
                true,
                true,
                false
            )
        )
    }

    private fun initListeners() {
        // Returns to the previous destination on the back stack instead of navigating to a fixed
        // screen.
        binding.ivBack.setSafeOnClickListener { findNavController().navigateUp() }
    }
}
