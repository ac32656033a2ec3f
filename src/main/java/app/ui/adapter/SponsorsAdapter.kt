/*
 * Shows sponsor responses as data-bound rows with no click handling. Each holder owns one view
 * model that is rebound on every bind. The sponsorsResponses list is public and is filled by the
 * owner, which has to notify the adapter itself because there is no add method.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SponsorsListItemBindingBase
import com.soltenor.app.R
import com.soltenor.app.network.model.SponsorsResponse
import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailSponsorsListItemViewModel

class SponsorsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing or mutating this list does not refresh the rows unless the owner calls a notify
     * method.
     */
    var sponsorsResponses = ArrayList<SponsorsResponse>()

    override fun getItemCount(): Int {
        return sponsorsResponses.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from hashCode, so equal sponsors share an id. It is used only when stable
        // ids are enabled.
        return sponsorsResponses[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SponsorsAdapter.SponsorsViewHolder).apply {
            val data = sponsorsResponses[position]
            // The view model is reused as the holder is recycled, so it is rebound here with this
            // sponsor's data.
            viewModel.bind(data)
            // setViewModel is the generated binding setter; it has the same effect as the property
            // assignment the other adapters use.
            binding.setViewModel(viewModel)
            // Applies the binding at once so a recycled row never shows the previous sponsor.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SponsorsListItemBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.internal_fair_detail_sponsors_item,
                parent,
                false
        )
        return SponsorsViewHolder(binding)
    }

    class SponsorsViewHolder(val binding: SponsorsListItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder, so recycled rows share their holder's instance.
         */
        val viewModel = InternalFairDetailSponsorsListItemViewModel()
    }

}
