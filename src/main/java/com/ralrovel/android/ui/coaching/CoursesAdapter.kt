/*
 * Feeds a RecyclerView with coaching programmes, choosing between two row layouts and sending row
 * taps back to the three callbacks the caller supplies. ListAdapter diffs each submitted list
 * through DiffCallback. getItemViewType then picks a layout, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder hands the row's programme to its holder. When
 * isFromCoachingFragment is set, the count grows by one and that extra last position is bound with
 * null, so the course row renders as a "view all" entry.
 */
package com.ralrovel.android.ui.coaching

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.databinding.ItemCourseBinding
import com.ralrovel.android.databinding.ItemViewAllCourseBinding
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.CoachProgramme
import java.util.Date

class CoursesAdapter(
  private val onCourseClicked: (CoachProgramme?) -> Unit,
  private val onNotifyMeCourseClicked: (CoachProgramme) -> Unit,
  private val onBookmarkClicked: (CoachProgramme) -> Unit,
  private val isFromCoachingFragment: Boolean = false
  ) :
  ListAdapter<CoachProgramme, RecyclerView.ViewHolder>(DiffCallback()) {

  companion object {
    private const val COURSE_ITEM_TYPE = 0
    private const val VIEW_ALL_COURSE_ITEM_TYPE = 1
  }

  override fun getItemViewType(position: Int): Int {
    // With isFromCoachingFragment true, every row is a course row, including the extra trailing
    // position; the flag short-circuits, so getItem is never called for that position outside the
    // list. Otherwise an item flagged isFromViewAll gets the view-all layout.
    return if(isFromCoachingFragment || !getItem(position).isFromViewAll) COURSE_ITEM_TYPE else VIEW_ALL_COURSE_ITEM_TYPE
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if(viewType == COURSE_ITEM_TYPE) {
      val binding = ItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ViewHolder(binding)
    } else {
      val binding = ItemViewAllCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ViewAllViewHolder(binding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if(holder is ViewHolder) {
      // On the coaching screen, position equals currentList.size only for the extra slot added by
      // getItemCount; for example, three courses give positions 0 to 2 bound to data and position
      // 3 bound with null.
      if(isFromCoachingFragment && position == currentList.size) holder.bind(null) else holder.bind(currentList[position])
    } else {
      (holder as ViewAllViewHolder).bind(currentList[position])
    }
  }

  // On the coaching screen a trailing "view all" item follows the courses
  override fun getItemCount(): Int {
    return if(isFromCoachingFragment) super.getItemCount().plus(1) else super.getItemCount()
  }

  inner class ViewHolder(private val binding: ItemCourseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(course: CoachProgramme?) {
      // A null course switches the layout into its view-all state through this binding variable.
      binding.isViewAll = course == null
      if (course != null) {
        // Upcoming means a start date strictly after now; a missing start date counts as already
        // started.
        val isUpcoming = course.startDate?.let { it > Date() } ?: false
        // Counts sessions marked completed; a null session list gives 0.
        val sessionCompleted = course.sessions?.filter { it.completed }?.size ?: 0
        binding.course = course
        binding.sessionsCompleted = sessionCompleted
        binding.isUpcoming = isUpcoming
        binding.btnCta.setSafeOnClickListener { onNotifyMeCourseClicked(course) }
        // The notify button reacts only to an upcoming course the user has not yet subscribed to:
        // upcoming and unsubscribed gives true, while subscribed or already started gives false.
        binding.btnCta.isClickable = !(course.isSubscribedForNotification || !isUpcoming)
        // An upcoming course cannot be opened, so the open listener is attached only once the
        // course has started.
        binding.root.isClickable = !isUpcoming
        if (!isUpcoming) {
          binding.root.setSafeOnClickListener { onCourseClicked(course) }
        }
        binding.ivBookmark.setSafeOnClickListener { onBookmarkClicked(course) }
      } else {
        // Tapping the view-all entry reports null to onCourseClicked.
        binding.rootViewAll.setSafeOnClickListener { onCourseClicked(null) }
      }
    }
  }

  /**
   * Applies the same binding rules as ViewHolder to the view-all layout; the null check never
   * fires here, because onBindViewHolder only passes real list items to this holder.
   */
  inner class ViewAllViewHolder(private val binding: ItemViewAllCourseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(course: CoachProgramme?) {
      if (course != null) {
        val isUpcoming = course.startDate?.let { it > Date() } ?: false
        val sessionCompleted = course.sessions?.filter { it.completed }?.size ?: 0
        binding.course = course
        binding.sessionsCompleted = sessionCompleted
        binding.isUpcoming = isUpcoming
        binding.btnCta.setSafeOnClickListener { onNotifyMeCourseClicked(course) }
        binding.btnCta.isClickable = !(course.isSubscribedForNotification || !isUpcoming)
        binding.root.isClickable = !isUpcoming
        if (!isUpcoming) {
          binding.root.setSafeOnClickListener { onCourseClicked(course) }
        }
        binding.ivBookmark.setSafeOnClickListener { onBookmarkClicked(course) }
      }
    }
  }

  class DiffCallback : DiffUtil.ItemCallback<CoachProgramme>() {
    override fun areItemsTheSame(oldItem: CoachProgramme, newItem: CoachProgramme): Boolean {
      // Rows are matched by id, so a programme whose other fields change keeps its row and is
      // rebound rather than removed and reinserted.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CoachProgramme, newItem: CoachProgramme): Boolean {
      // Relies on CoachProgramme's equals to decide whether a matched row needs rebinding.
      return oldItem == newItem
    }

    override fun getChangePayload(oldItem: CoachProgramme, newItem: CoachProgramme): Any? {
      return this
    }
  }
}
