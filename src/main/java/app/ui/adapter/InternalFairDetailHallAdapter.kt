/*
 * Lists a fair's halls in internal_fair_detail_halls_item rows, each bound through a view model
 * held by its holder. A click on a row goes to a HallClickListener that carries this adapter and
 * the bound position. That listener reads the hall from hallResponses and needs listener to be set
 * to the detail fragment. The caller fills hallResponses and notifies the adapter of changes.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InternalFairDetailHallItemBinding
import app.news.callbacks.FairDetailCallbacks
import com.soltenor.app.R
import com.soltenor.app.network.model.HallsResponse
import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailHallListItemViewModel

class InternalFairDetailHallAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position by HallClickListener when a row is clicked.
     */
    var hallResponses = ArrayList<HallsResponse>()
    var listener: FairDetailCallbacks? = null

    override fun getItemId(position: Int): Long {
        // Ids come from the response's hashCode, so equal halls share an id.
        return hallResponses[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return hallResponses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as InternalFairDetailHallViewHolder
        val item = hallResponses[position]
        view.viewModel.bind(item)
        view.binding.viewModel = view.viewModel
        view.binding.executePendingBindings()
        // A fresh listener on each bind keeps the stored position matched to the item the recycled
        // row now shows.
        view.itemView.setOnClickListener(HallClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: InternalFairDetailHallItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.internal_fair_detail_halls_item, parent, false)
        return InternalFairDetailHallViewHolder(binding)
    }

    internal class InternalFairDetailHallViewHolder(val binding: InternalFairDetailHallItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewModel: InternalFairDetailHallListItemViewModel = InternalFairDetailHallListItemViewModel()
    }
}
