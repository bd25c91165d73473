/*
 * Lays the single activity out edge to edge, ties the bottom navigation to the NavHostFragment's
 * controller and shows the bar only on tab destinations. The launch intent and every later intent
 * go to MainViewModel.handleDeepLink. When the view model emits a general question, the activity
 * opens a bottom sheet whose callbacks report a dismissal or an answer. The answered sheet is held
 * in generalQuestionDialog until generalQuestionAnsweredLiveData fires, and then it is closed.
 * hideSystemBars and showSystemBars toggle the system bars through a controller bound to the
 * passed view.
 */
package com.ralrovel.android.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovel.android.R
import com.ralrovel.android.databinding.ActivityMainBinding
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import com.ralrovel.android.util.ui.bottomSheetDialog.BottomSheetDialogsHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the navigation graph (start: splashFragment) and the bottom navigation of the four tabs.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModel()
    private val bottomSheetDialogsHandler: BottomSheetDialogsHandler by inject()
    private val qaPollViewUIHelper: QAPollViewUIHelper by inject()
    /**
     * Set when an answer is given and cleared once the view model confirms it, so only the sheet
     * that was answered is dismissed.
     */
    private var generalQuestionDialog: BottomSheetDialog? = null

    private val tabDestinations =
        setOf(R.id.todayFragment, R.id.coachingFragment, R.id.qaFragment, R.id.myKamaFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        binding.bottomNavigation.setupWithNavController(navController)
        // Any destination outside the four tab ids hides the bar. Navigating back to a tab shows
        // it again.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavigation.isVisible = destination.id in tabDestinations
        }

        observeLiveData()
        viewModel.onInit()
        viewModel.handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike the call in onCreate, this one passes true, so the view model can tell an intent
        // delivered to the running activity from the launch intent.
        viewModel.handleDeepLink(intent, true)
    }

    private fun observeLiveData() {
        viewModel.showGeneralQuestionLiveData.observe(this) { question ->
            bottomSheetDialogsHandler.showBottomSheetDialogGeneralQuestionPopUp(
                this,
                { viewModel.generalQuestionDismissed() },
                { position, dialog ->
                    generalQuestionDialog = dialog
                    // The dialog is stored before the answer is sent, so the answered observer can
                    // dismiss it once the view model confirms.
                    viewModel.onGeneralQuestionAnswered(position, question)
                },
                qaPollViewUIHelper,
                question
            )
        }
        viewModel.generalQuestionAnsweredLiveData.observe(this) {
            // With no stored dialog, for example when the sheet was dismissed without an answer,
            // this does nothing.
            generalQuestionDialog?.dismiss()
            generalQuestionDialog = null
        }
    }

    fun hideSystemBars(view: View) {
        WindowInsetsControllerCompat(window, view).let {
            // After a swipe from the edge, the hidden bars show for a moment and then hide again.
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun showSystemBars(view: View) {
        WindowInsetsControllerCompat(window, view).show(WindowInsetsCompat.Type.systemBars())
    }
}
