/*
 * Lists services in a RecyclerView. onViewCreated builds the adapter, attaches it, wires the back
 * click and asks the view model to load services for the stored LANGUAGE. The observer set up in
 * setupViews then appends each delivered list to the adapter and refreshes it.
 */
package app.ui.service

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding2.ServiceBinding
import app.di.SchedulerProviderImpl
import app.ui.adapter.ServicesAdapter
import app.ui.base.BaseFragment
import com.jakewharton.rxbinding3.view.clicks
import com.orhanobut.hawk.Hawk
import com.soltenor.app.R
import com.soltenor.app.ui.service.ServiceViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import com.soltenor.app.utils.thread.IRxSchedulers
import io.reactivex.disposables.Disposable

/**
 * A simple [Fragment] subclass.
 *
 */
class ServicesFragment : BaseFragment<ServiceBinding, ServiceViewModel>(),
    KodeinAware {

    private val schedulers by instance<IRxSchedulers>()
    /**
     * Assigned in onViewCreated; the getServices observer writes into it, so it must be set before
     * any list is delivered.
     */
    private lateinit var servicesRecyclerAdapter: ServicesAdapter

    override fun setupViews() {
        binding.serviceViewModel = viewModel
        viewModel.getServices().observe(this, Observer {
            // Each emission is appended rather than replacing the existing items, so a list
            // delivered twice shows its entries twice.
            servicesRecyclerAdapter.services.addAll(it!!)
            servicesRecyclerAdapter.notifyDataSetChanged()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_service
    }

    override fun getViewModelClass(): Class<ServiceViewModel> {
        return ServiceViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The context is picked in order: the host activity, then the fragment's context, then the
        // Kodein "ActivityContext" binding.
        servicesRecyclerAdapter = when {
            activity != null -> {
                ServicesAdapter(activity!!)
            }
            context != null -> {
                ServicesAdapter(context!!)
            }
            else -> {
                val context: Context by instance("ActivityContext")
                ServicesAdapter(context)
            }
        }

        addDisposable(
            binding.servicesToolbarBack.clicks()
                .observeOn(schedulers.mainScheduler)
                .subscribe {
                    popFragment()
                })

        binding.servicesRecyclerView.adapter = servicesRecyclerAdapter
        // Loading is requested only after the adapter is attached, so results go to an adapter
        // that is already on the list.
        viewModel.loadServices(Hawk.get("LANGUAGE"))
    }


}
