/*
 * Shows a fair's collaborators in internal_fair_detail_co_item rows. Each CoListResponse is bound
 * through a view model owned by its holder, and the hall and booth labels are filled from
 * resources. A click on the row requests the collaborator's detail by id, and the share icon sends
 * the id, hall name and booth to selectCollaborator on the listener. The caller fills coResponses,
 * can empty it with clearCoResponses, and must notify the adapter after either.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InternalFairDetailCoItemBinding
import app.news.callbacks.CollaboratorSelectListener
import com.soltenor.app.R
import com.soltenor.app.network.model.CoListResponse
import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailCollaboratorListItemVM

class InternalFairDetailCoAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var coResponses = ArrayList<CoListResponse>()
    var listener: CollaboratorSelectListener? = null

    /**
     * Does not notify the adapter; call a notify method afterwards, or the list keeps showing the
     * old rows.
     */
    fun clearCoResponses() {
        coResponses.clear()
    }

    override fun getItemId(position: Int): Long {
        // The response id doubles as the item id.
        return coResponses[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return coResponses.size
    }

    /**
     * Listeners are set again on each bind and capture the current item; listener must be non-null
     * before any click.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as InternalFairDetailCoViewHolder
        val item = coResponses[position]
        view.viewModel.bind(item)
        view.binding.item = view.viewModel
        view.binding.executePendingBindings()
        view.binding.internalFairDetailCoListItemHallStatic.text = context.getString(R.string.internal_fair_detail_co_list_item_hall)
        view.binding.internalFairDetailCoListItemBoothStatic.text = context.getString(R.string.internal_fair_detail_co_list_item_booth)
        view.itemView.setOnClickListener { this.listener!!.showCollaboratorDetail(item.id) }
        view.binding.shareImage.setOnClickListener { listener!!.selectCollaborator(item.id, item.hname, item.booth) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: InternalFairDetailCoItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.internal_fair_detail_co_item, viewGroup, false)
        return InternalFairDetailCoViewHolder(itemBinding)
    }

    internal class InternalFairDetailCoViewHolder(val binding: InternalFairDetailCoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and rebound for every item the holder shows.
         */
        val viewModel: InternalFairDetailCollaboratorListItemVM = InternalFairDetailCollaboratorListItemVM()
    }
}
