/*
 * Holds foreign fair responses and binds each one to a foreign_fair_list_item row through a view
 * model kept on its holder. Pages arrive through addFairs, which appends them and refreshes the
 * whole list. On each bind, the details button gets a listener that toggles the row's expandable
 * section. The share icon gets a listener that forwards the item at the bound position to the
 * listener's shareFair.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ForeignFairListItemBaseBinding
import app.news.callbacks.ForeignFairView
import com.soltenor.app.R
import com.soltenor.app.network.model.ForeignFairResponse
import com.soltenor.app.ui.fair.foreign.ForeignFairListItemViewModel

/**
 * Foreign fair list that grows by appended pages; each item has a details button and a clickable
 * share icon.
 */
class ForeignFairAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Appended to by addFairs and read by position by the share click listener.
     */
    var foreignFairs = ArrayList<ForeignFairResponse>()
    /**
     * Must be assigned before a share icon is clicked, or access throws.
     */
    lateinit var listener: ForeignFairView

    fun addFairs(fairs: List<ForeignFairResponse>) {
        foreignFairs.addAll(fairs)
        notifyDataSetChanged()
    }

    /**
     * Ids are the item's hashCode, so equal responses get equal ids.
     */
    override fun getItemId(position: Int): Long {
        return foreignFairs[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return foreignFairs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as ForeignFairViewHolder
        val item = foreignFairs[position]
        view.viewModel.bind(item)
        view.binding.viewModel = view.viewModel
        view.binding.executePendingBindings()
        // New listeners are made on every bind. The share listener keeps the position and looks
        // the item up only when it is clicked.
        view.binding.detailsButton.setOnClickListener(ForeignFairHolderClickListener(view))
        view.binding.shareImage.setOnClickListener(ForeignFairItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ForeignFairListItemBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.foreign_fair_list_item, parent, false)
        return ForeignFairViewHolder(binding)
    }

    internal class ForeignFairViewHolder(val binding: ForeignFairListItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewModel: ForeignFairListItemViewModel = ForeignFairListItemViewModel()
    }
}
