/*
 * Shows a paged list of milestones in a RecyclerView. Each row is inflated through data binding
 * and filled with a description, the name, the points and a claim button. A click on that button
 * goes to a MilestoneClickListener, which receives the adapter, the milestone and the holder.
 */
package app.flashcards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.databinding.ItemMilestoneBinding
import com.ralrotec.ralrotec.entity.Milestone
import java.util.Locale

class MilestoneAdapter(private val milestoneOnClaim: (Milestone) -> Unit) :
    androidx.paging.PagedListAdapter<Milestone, RecyclerView.ViewHolder>(diffCallback) {

    @JvmField val onClaim = milestoneOnClaim

    companion object {
        /**
         * Both checks use equality, so a milestone with any changed field counts as a different
         * item rather than an updated one.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Milestone>() {
            override fun areItemsTheSame(oldItem: Milestone, newItem: Milestone): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Milestone, newItem: Milestone): Boolean =
                oldItem == newItem
        }
    }

    class MilestoneViewHolder(val view: ItemMilestoneBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemMilestoneBinding>(inflater, R.layout.item_milestone, parent, false)
        return MilestoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MilestoneViewHolder
        // getItem returns null for placeholders, and the row then keeps whatever it showed before.
        getItem(position)?.let { milestone ->
            val targetType = milestone.name.lowercase(Locale.ENGLISH).let {
                when (it) {
                    "category" -> "categorie"
                    else -> it
                }
            }
            holder.view.itemMilestoneDescription.text =
                "Get ${milestone.amount} ${targetType}s"
            holder.view.milestoneName.text = milestone.name
            // Integer division truncates, so 1500 shows "1k", while 999 stays "999".
            val pointText =
                if (milestone.points >= 1000) "${milestone.points / 1000}k" else "${milestone.points}"
            holder.view.milestonePoints.text = pointText
            // The button is hidden once the milestone is claimed.
            holder.view.itemMilestoneClaimBtn.isVisible = !milestone.claimed
            holder.view.itemMilestoneClaimBtn.setOnClickListener(
                MilestoneClickListener(this, milestone, holder)
            )
        }
    }
}
