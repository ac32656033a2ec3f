/*
 * Lists collaborator search results with data binding and uses the given context to fill two
 * static label texts on every row. Each bind creates a row-tap listener and a share listener, both
 * holding this adapter and the bound position. Both listeners read coResponses again when clicked,
 * so the list must still hold that position at tap time. Item ids come from the collaborator id,
 * and the tap listener calls the public listener field.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SearchCoItemBinding
import app.news.callbacks.CollaboratorSelectListener
import com.soltenor.app.R
import com.soltenor.app.network.model.CoAllResponse
import com.soltenor.app.ui.search.SearchCollaboratorListItemVM

class SearchCollaboratorAdapter(
        private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until set. While it is null, row taps are ignored.
     */
    var listener: CollaboratorSelectListener? = null
    /**
     * Public and mutable, so it can be filled from outside; the adapter only redraws when it is
     * notified.
     */
    var coResponses = ArrayList<CoAllResponse>()

    fun clearCollaborators() {
        coResponses.clear()
    }

    override fun getItemCount(): Int {
        return coResponses.size
    }

    override fun getItemId(position: Int): Long {
        // Uses the collaborator id as the item id, so two results with the same id share one id.
        return coResponses[position].id.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchCollaboratorAdapter.CollaboratorViewHolder).apply {
            val data = coResponses[position]
            // The holder's view model is rebound here because holders are recycled across rows.
            viewModel.bind(data)

            binding.searchItem = viewModel
            binding.executePendingBindings()

            // The labels come from string resources through the adapter's context and are set
            // again on every bind.
            binding.searchCoListItemWebsiteStatic.text = context.getString(R.string.internal_fair_detail_co_list_item_website)
            binding.searchCoListItemEmailStatic.text = context.getString(R.string.internal_fair_detail_co_list_item_email)
            // The whole row reports a tap. Only the id at this position reaches the listener.
            itemView.setOnClickListener(CollaboratorClickListener(
                    this@SearchCollaboratorAdapter,
                    position
            ))
            // The holder is passed so the share listener can start the chooser from the item
            // view's context.
            binding.share.setOnClickListener(CollaboratorShareListener(
                    this@SearchCollaboratorAdapter,
                    position,
                    this
            ))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SearchCoItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.search_co_item,
                parent,
                false
        )
        return CollaboratorViewHolder(binding)
    }

    class CollaboratorViewHolder(val binding: SearchCoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One view model per holder, reused as the holder shows different results.
         */
        val viewModel = SearchCollaboratorListItemVM()
    }
}
