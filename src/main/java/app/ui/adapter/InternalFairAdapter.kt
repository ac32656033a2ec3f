/*
 * Shows internal fair responses in a RecyclerView through data binding. Each holder owns one
 * list-item view model, which is rebound to the row's data on every bind. Each bind also attaches
 * two fresh click listeners that carry the row position and this adapter. Items are only ever
 * appended, and listener is a public field that stays null until the owner sets it.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InternalFairItemBinding
import app.news.callbacks.InternalFairClickListener
import com.soltenor.app.R
import com.soltenor.app.network.model.InternalFairResponse
import com.soltenor.app.ui.fair.internal.InternalFairListItemViewModel

class InternalFairAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: InternalFairClickListener? = null
    var internalFairs = ArrayList<InternalFairResponse>()

    /**
     * Appends rather than replaces, so passing the same page twice shows it twice.
     * notifyDataSetChanged redraws every row because the inserted range is not reported.
     */
    fun addInternalFairs(internalFairs: List<InternalFairResponse>) {
        this.internalFairs.addAll(internalFairs)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return internalFairs.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the item's hashCode, so equal responses share an id. RecyclerView only
        // uses it when stable ids are enabled.
        return internalFairs[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InternalFairViewHolder).apply {
            val data = internalFairs[position]
            // The view model belongs to the holder and is reused as rows recycle, so it is rebound
            // here to this row's data.
            viewModel.bind(data)
            binding.internalItem = viewModel
            // Applies the binding at once so a recycled row does not show the previous item until
            // the next frame.
            binding.executePendingBindings()
            // the first argument selects which action the shared listener performs
            binding.cardView.setOnClickListener(InternalFairItemClickListener(0, position, this@InternalFairAdapter))
            // Listeners are rebuilt on every bind so the captured position matches the row
            // currently shown.
            binding.shareImage.setOnClickListener(InternalFairItemClickListener(1, position, this@InternalFairAdapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InternalFairItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.internal_fair_list_item,
                parent,
                false
        )
        return InternalFairViewHolder(binding)
    }

    class InternalFairViewHolder(val binding: InternalFairItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder, so each live row has its own view model instance.
         */
        val viewModel = InternalFairListItemViewModel()
    }

}
