/*
 * Binds service responses to list rows with data binding. A tap on a row's card opens a dialog
 * built by ServiceDialogClickListener, which reaches context and services through this adapter, so
 * both are public. The list is filled from outside by assigning or mutating services, because the
 * adapter has no add method.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ServicesListItemBinding
import com.soltenor.app.R
import com.soltenor.app.network.model.ServicesResponse
import com.soltenor.app.ui.service.ServicesListItemViewModel

/**
 * The context must be able to show dialogs and start activities, because the click listener uses
 * it for both.
 */
class ServicesAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var services = ArrayList<ServicesResponse>()

    override fun getItemCount(): Int {
        return services.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from hashCode, so equal services collide. It applies only when stable ids
        // are enabled.
        return services[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ServicesViewHolder).apply {
            val data = services[position]
            // The holder's view model is reused across recycled rows, so it is rebound to this
            // service each time.
            viewModel.bind(data)
            binding.viewModel = viewModel
            binding.executePendingBindings()
            // A fresh listener per bind captures this row's position. The dialog looks up the
            // service only when clicked.
            binding.cardView.setOnClickListener(ServiceDialogClickListener(
                    this@ServicesAdapter,
                    position
            ))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ServicesListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.services_list_item,
                parent,
                false
        )
        return ServicesViewHolder(binding)
    }

    class ServicesViewHolder(val binding: ServicesListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder, not once per service.
         */
        val viewModel = ServicesListItemViewModel()
    }

}
