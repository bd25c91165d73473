/*
 * Orders coach programme lists for display. One overload follows an id order saved in shared
 * preferences. Another groups live programmes by progress and start date. The third reorders a
 * mutable list in place, with new programmes first and each group sorted by newest start date.
 */
package com.ralrovel.android.util.extensions

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.utils.SharedPrefManager
import java.util.Date

/**
 * Output follows the stored id order. Programmes whose id is not stored are dropped, and stored
 * ids with no matching programme are skipped. associateBy keeps the last programme for a duplicate
 * id.
 */
fun List<CoachProgramme>.orderCoachProgrammes(sharedPrefManager: SharedPrefManager): List<CoachProgramme> {
    val list = sharedPrefManager.getCoachProgrammesIdsList()
    val map = this.associateBy { it.id }
    val sortedList = list.mapNotNull { id -> map[id] }
    return sortedList
}

fun List<CoachProgramme>.orderCoachProgrammes(): List<CoachProgramme> {
    val started = mutableListOf<CoachProgramme>()
    val completed = mutableListOf<CoachProgramme>()
    val upcoming = mutableListOf<CoachProgramme>()
    val future = mutableListOf<CoachProgramme>()
    this.filter { it.isLive }.forEach {
        // An empty session list counts as completed because all() is true on empty input. Null
        // sessions do not count as completed.
        if (it.sessions?.all { s -> s.completed } == true) {
            completed.add(it)
        } else if (it.started) {
            started.add(it)
        } else if (it.startDate != null && (it.startDate ?: Date()) <= Date()) {
            upcoming.add(it)
        } else if (it.startDate != null && (it.startDate ?: Date()) > Date()) {
            future.add(it)
        }
    }
    // The final order is started, then upcoming by ascending start date, then future in input
    // order, then completed.
    val all = mutableListOf<CoachProgramme>()
    all.addAll(started)
    all.addAll(upcoming.sortedWith { o1, o2 -> compareValues(o1.startDate, o2.startDate) })
    all.addAll(future)
    all.addAll(completed)

    return all
}

fun MutableList<CoachProgramme>.orderAllViewCoachProgrammes() {
    val newProgrammes = mutableListOf<CoachProgramme>()
    val otherProgrammes = mutableListOf<CoachProgramme>()

    newProgrammes.addAll(this.filter { it.isNew })
    // The arguments are swapped to sort descending. Because compareValues ranks null below any
    // value, programmes with null start dates end up last.
    if (newProgrammes.size > 1) newProgrammes.sortWith { o1, o2 -> compareValues(o2.startDate?.time, o1.startDate?.time) }

    otherProgrammes.addAll(this.filter { !it.isNew })
    if (otherProgrammes.size > 1) otherProgrammes.sortWith { o1, o2 -> compareValues(o2.startDate?.time, o1.startDate?.time) }

    val all = mutableListOf<CoachProgramme>()
    all.addAll(newProgrammes)
    all.addAll(otherProgrammes)

    // The list is cleared and refilled in place, so callers holding this reference see the new
    // order.
    this.clear()
    this.addAll(all)
}
