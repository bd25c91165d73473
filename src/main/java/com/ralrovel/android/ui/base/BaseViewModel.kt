package com.ralrovel.android.ui.base

import androidx.lifecycle.ViewModel

/**
 * Root ancestor for every ViewModel
 */
open class BaseViewModel : ViewModel()
