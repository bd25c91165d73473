/*
 * Shows a profile screen as a RecyclerView list of mixed rows: headers, switches, social links,
 * plain and single-line links, and a logout row. Each item's type ordinal becomes its view type,
 * which picks the binding to inflate and the holder to create. Binding pushes the item into the
 * layout through data binding, then wires clicks or toggles to the shared ProfileListener. The
 * nested diff callback tells ListAdapter which rows to keep or redraw when a new list is
 * submitted.
 */
package com.ralrovel.android.ui.myKama.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.databinding.ItemProfileHeaderBinding
import com.ralrovel.android.databinding.ItemProfileLinkBinding
import com.ralrovel.android.databinding.ItemProfileLogoutBinding
import com.ralrovel.android.databinding.ItemProfileSingleLineLinkBinding
import com.ralrovel.android.databinding.ItemProfileSocialBinding
import com.ralrovel.android.databinding.ItemProfileSwitchBinding
import com.ralrovel.android.model.profile.ProfileItem
import com.ralrovel.android.model.profile.ProfileItem.LOGOUT
import com.ralrovel.android.model.profile.ProfileItem.Link
import com.ralrovel.android.model.profile.ProfileItem.LinkSingleLine
import com.ralrovel.android.model.profile.ProfileItem.Social
import com.ralrovel.android.model.profile.ProfileItem.Switch
import com.ralrovel.android.model.profile.ProfileListener
import com.ralrovel.android.util.CheckType
import com.ralrovel.android.util.ProfileItemType
import com.ralrovel.android.util.ProfileLinkItemType
import com.ralrovel.android.util.extensions.setSafeOnClickListener

class ProfileAdapter(
    private val listener: ProfileListener
) : ListAdapter<ProfileItem, RecyclerView.ViewHolder>(
    ProfileItemDiffUtilCallback()
) {

    /**
     * The ordinal is decoded again in onCreateViewHolder through ProfileItemType.values(), so both
     * sides must use the same enum for the mapping to hold.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexing values() by the ordinal turns the view type back into the enum. Because the
        // when covers every entry, adding a ProfileItemType entry without a matching branch here
        // will not compile.
        return when (ProfileItemType.values()[viewType]) {
            ProfileItemType.SWITCH -> CheckViewHolder(
                ItemProfileSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ProfileItemType.HEADER -> SectionHeaderViewHolder(
                ItemProfileHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ProfileItemType.SOCIAL -> SocialViewHolder(
                ItemProfileSocialBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ProfileItemType.LOGOUT -> LogoutViewHolder(
                ItemProfileLogoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ProfileItemType.LINK -> LinkViewHolder(
                ItemProfileLinkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ProfileItemType.LINK_SINGLE_LINE -> SingleLineLinkViewHolder(
                ItemProfileSingleLineLinkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The holder class, chosen earlier from the item's type, decides which bind runs. Each
        // bind casts the item to its own subclass, so an item whose type does not match its
        // subclass throws a ClassCastException there.
        when (holder) {
            is LogoutViewHolder -> {
                holder.bind(item)
            }
            is SingleLineLinkViewHolder -> {
                holder.bind(item)
            }
            is LinkViewHolder -> {
                holder.bind(item)
            }
            is SectionHeaderViewHolder -> {
                holder.bind(item)
            }
            is CheckViewHolder -> {
                holder.bind(item)
            }
            is SocialViewHolder -> {
                holder.bind(item)
            }
        }
    }

    inner class SectionHeaderViewHolder(val binding: ItemProfileHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiItem: ProfileItem) {
            // 55 is the data binding variable id the layouts bind the item to
            binding.setVariable(55, uiItem)
            binding.executePendingBindings()
        }
    }

    inner class CheckViewHolder(val binding: ItemProfileSwitchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiItem: ProfileItem) {
            // A recycled switch may still carry the previous item's listener. Clearing it first
            // stops the isChecked assignment below from firing that old callback.
            binding.swView.setOnCheckedChangeListener(null)
            binding.setVariable(55, uiItem)
            binding.executePendingBindings()

            val item = (uiItem as Switch)

            // The checked state comes from the item, so a rebound row shows that item's saved
            // value, not the last row's.
            binding.swView.isChecked = item.isSwitched

            binding.swView.setOnCheckedChangeListener { _, isChecked ->
                item.isSwitched = isChecked
                // Only NOTIFICATIONS and EMAIL_UPDATES reach the listener. Any other check type
                // still updates isSwitched but notifies no one.
                when (item.checkType) {
                    CheckType.NOTIFICATIONS -> {
                        listener.onAppNotifications(isChecked)
                    }
                    CheckType.EMAIL_UPDATES -> {
                        listener.onEmailUpdates(isChecked)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    inner class SocialViewHolder(val binding: ItemProfileSocialBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiItem: ProfileItem) {
            binding.setVariable(55, uiItem)
            binding.executePendingBindings()

            val item = (uiItem as Social)

            // The click handler is placed on the whole row, and it captures this bind's item, so
            // each rebind replaces it with the current URL.
            itemView.setSafeOnClickListener {
                listener.onLinkOpen(ProfileLinkItemType.SOCIAL, item.url)
            }
        }
    }

    inner class LogoutViewHolder(val binding: ItemProfileLogoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiItem: ProfileItem) {
            binding.setVariable(55, uiItem)
            binding.executePendingBindings()

            val item = (uiItem as LOGOUT)

            // Tapping the version text shows a fixed toast and does not consult the item.
            binding.tvVersion.setSafeOnClickListener {
                Toast.makeText(itemView.context, "Build number: 210400", Toast.LENGTH_SHORT).show()
            }

            // The button label comes from the item's title, not from the layout binding.
            binding.btnLogout.text = item.title
            binding.btnLogout.setSafeOnClickListener {
                listener.onLogout()
            }
        }
    }

    inner class LinkViewHolder(val binding: ItemProfileLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiItem: ProfileItem) {
            binding.setVariable(55, uiItem)
            binding.executePendingBindings()
            val item = (uiItem as Link)
            itemView.setSafeOnClickListener {
                // SUPPORT and DELETE go to their own callbacks and ignore the URL. Every other
                // link type is passed to onLinkOpen together with its URL.
                when (item.linkType) {
                    ProfileLinkItemType.SUPPORT -> listener.onClickSupport()
                    ProfileLinkItemType.DELETE -> listener.onDeleteAccount()
                    else -> listener.onLinkOpen(item.linkType, item.url)
                }
            }
        }
    }

    inner class SingleLineLinkViewHolder(val binding: ItemProfileSingleLineLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiItem: ProfileItem) {
            binding.setVariable(55, uiItem)
            binding.executePendingBindings()
            val item = (uiItem as LinkSingleLine)
            itemView.setSafeOnClickListener {
                // Unlike LinkViewHolder, this holder never branches: every link type is forwarded
                // to onLinkOpen.
                listener.onLinkOpen(
                    item.linkType,
                    item.url
                )
            }
        }
    }

    /**
     * Only Switch rows get a real identity and content check. Every other pairing is treated as
     * matching.
     */
    class ProfileItemDiffUtilCallback : DiffUtil.ItemCallback<ProfileItem>() {
        override fun areItemsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean {
            // For two Switch items, identity is their checkType. For example, old NOTIFICATIONS
            // and new EMAIL_UPDATES count as different rows. Any pair where either side is not a
            // Switch returns true.
            return oldItem !is Switch || newItem !is Switch ||
                    oldItem.checkType == newItem.checkType
        }

        override fun areContentsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean {
            // For two Switch items, content differs only when isSwitched differs, for example
            // false and true, which triggers a rebind. Pairs where either side is not a Switch
            // always count as unchanged.
            return oldItem !is Switch || newItem !is Switch ||
                    oldItem.isSwitched == newItem.isSwitched
        }

        /**
         * Returning a non-null payload marks a change as a partial update. Because
         * onBindViewHolder ignores payloads, the row is simply rebound with the full item.
         */
        override fun getChangePayload(
            oldItem: ProfileItem,
            newItem: ProfileItem
        ): ProfileItemDiffUtilCallback {
            return this
        }
    }

}
