/*
 * Navigates only after the lifecycle reaches RESUMED, and only when the current destination
 * defines the action and the action's target node exists in the enclosing graph; in every other
 * case it does nothing.
 */
package com.ralrovel.android.util.extensions

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph

fun NavController.navigateSafe(lifecycleScope: LifecycleCoroutineScope, direction: NavDirections) {
    lifecycleScope.launchWhenResumed {
        // Navigate only if the action's destination exists in the current graph.
        val action = currentDestination?.getAction(direction.actionId)
        val actionId = if (currentDestination != null && action != null) action.destinationId else null
        // An action not found on the current destination gives null, which orEmpty turns into 0,
        // the value the check below treats as having no target.
        val id = actionId.orEmpty()
        currentDestination?.run {
            // A destination that is itself a graph is searched directly; otherwise its parent
            // graph is searched, and a null parent skips navigation.
            val navGraph = if (this is NavGraph) this else parent
            if (id != 0 && navGraph?.findNode(id) != null) navigate(direction)
        }
    }
}
