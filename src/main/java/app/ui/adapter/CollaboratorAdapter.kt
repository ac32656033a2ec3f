/*
 * Binds a list of collaborator responses to co_item rows. Each row gets a view model owned by its
 * holder, localized hall and booth labels, and two click targets. A click on the row asks the
 * listener to show that collaborator's detail by id, and the share icon passes the id, hall name
 * and booth to selectCollaborator. The caller fills coResponses directly and notifies the adapter
 * itself.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CollaboratorListItemBinding
import app.news.callbacks.CollaboratorSelectListener
import com.soltenor.app.R
import com.soltenor.app.network.model.CoListResponse
import com.soltenor.app.ui.collaborator.CollaboratorListItemVM

class CollaboratorAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var coResponses = ArrayList<CoListResponse>()
    var listener: CollaboratorSelectListener? = null

    /**
     * Item ids come from the response id, so they are only unique if those ids are.
     */
    override fun getItemId(position: Int): Long {
        return coResponses[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return coResponses.size
    }

    /**
     * Click listeners are set again on every bind and capture the item, so a recycled row acts on
     * the collaborator it currently shows. Both need listener to be set before a click, because it
     * is dereferenced with !!.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as CollaboratorAdapter.CollaboratorViewHolder
        val item = coResponses[position]
        view.viewModel.bind(item)
        view.binding.item = view.viewModel
        // Bindings run right away, so the row shows the new item before it is laid out.
        view.binding.executePendingBindings()
        view.binding.internalFairDetailCoListItemHallStatic.text = context.getString(R.string.internal_fair_detail_co_list_item_hall)
        view.binding.internalFairDetailCoListItemBoothStatic.text = context.getString(R.string.internal_fair_detail_co_list_item_booth)
        view.itemView.setOnClickListener { this.listener!!.showCollaboratorDetail(item.id) }
        view.binding.shareImage.setOnClickListener { listener!!.selectCollaborator(item.id, item.hname, item.booth) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: CollaboratorListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.co_item, viewGroup, false)
        return CollaboratorViewHolder(itemBinding)
    }

    internal class CollaboratorViewHolder(val binding: CollaboratorListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One view model per holder, rebound for each item shown in it.
         */
        val viewModel: CollaboratorListItemVM = CollaboratorListItemVM()
    }
}
