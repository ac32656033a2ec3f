/*
 * Base for data-bound fragments. On view creation it inflates the layout a subclass names, obtains
 * the subclass's view model through the injected factory, and then lets the subclass wire its
 * views. Dependencies come from a lazily built Kodein container that extends the closest parent
 * container and imports fragmentModule. Rx subscriptions collect in a CompositeDisposable that is
 * created on demand and disposed and dropped when the view or the fragment is destroyed.
 * Navigation and messages go through the hosting MainActivity.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.di.fragmentModule
import com.soltenor.app.ui.main.MainActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import org.kodein.di.android.closestKodein

abstract class BaseFragment<B: ViewDataBinding, VM: ViewModel> : Fragment(), LifecycleOwner, KodeinAware {

    private val _parentKodein by closestKodein()

    override val kodeinContext: KodeinContext<*> get()  =  kcontext(activity)
    /**
     * Built on first access, not at construction, so the parent container is looked up only when a
     * dependency is first read.
     */
    override val kodein: Kodein = Kodein.lazy {
        extend(_parentKodein)
        import(fragmentModule)
    }

    /** The activity's localised base context ("BaseContext"): strings come from it. */
    val baseContext: Context get() = baseContext()

    /**
     * Resolves the tagged instance through a property delegate, which is read when the value is
     * returned.
     */
    fun baseContext(): Context {
        val context: Context by instance(tag = "BaseContext")
        return context
    }

    /**
     * Resolved on first read, which happens in onCreateView.
     */
    private val viewModelFactory: ViewModelProvider.Factory by instance()


    lateinit var binding: B
    lateinit var viewModel: VM
    var disposables: CompositeDisposable? = null


    /**
     * Requires the fragment's context to be a MainActivity; any other host makes the cast throw.
     * showMessageResource and showMainFragment below rely on the same cast.
     */
    fun popFragment(){
        (context as MainActivity).closeTopFragment();
    }

    fun closeScreen() = popFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // getViewModelClass must name a class that AppViewModelFactory handles, or create throws
        // IllegalArgumentException. The provider keeps one view model per fragment, so a recreated
        // view receives the same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelClass())

        // Called after binding and viewModel are assigned, so subclasses can use both.
        setupViews()
        return binding.root;
    }


    abstract fun setupViews()


    @LayoutRes
    abstract fun getLayoutId() : Int;

    abstract fun getViewModelClass(): Class<VM>

    /**
     * onDestroyView runs first in the fragment lifecycle and usually leaves this null already. The
     * check also covers a fragment whose view was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposables != null) {
            disposables!!.clear()
            disposables!!.dispose()
        }
        disposables = null
    }

    /**
     * A disposed composite rejects further additions, so it is set to null here. The next
     * addDisposable then builds a fresh one and a recreated view can subscribe again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (disposables != null) {
            disposables!!.clear()
            disposables!!.dispose()
        }
        disposables = null
    }



    fun showMessageResource(rId : Int){
        ( context as MainActivity ).showMessageResource(rId)
    }


    fun showMainFragment(f : Fragment){

        ( context as MainActivity ).pushFragment( f );
    }


    /**
     * Lets callers write subscription.addDisposable(). The JvmName gives this extension a JVM name
     * distinct from the member overload it delegates to.
     */
    @JvmName("addTo")
    fun Disposable.addDisposable() = addDisposable(this)

    /**
     * Creates the composite on first use, including after a destroy has set it to null.
     */
    fun addDisposable(d: Disposable) {
        if(disposables==null){
            disposables = CompositeDisposable()
        }
        disposables!!.add(d)
    }


    /**
     * Shows the toast with the instance tagged "ActivityContext", not baseContext.
     */
    fun showToast(msg : String){
        val context : Context by instance(tag = "ActivityContext")
        Toast.makeText(context,msg , Toast.LENGTH_LONG).show()
    }

}
