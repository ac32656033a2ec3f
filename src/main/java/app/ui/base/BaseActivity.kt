/*
 * Generic base screen that inflates a data-binding layout, gets its view model from an injected
 * factory, and serves a Kodein container that extends the closest parent with activity-scoped
 * bindings. Subclasses supply the layout id and view model class. onCreate sets the content view
 * first and then asks the factory, which is resolved from kodein when it is first read.
 * Subscriptions passed to addDisposable share one CompositeDisposable, which is created on demand
 * and released in onDestroy. attachBaseContext wraps the context in the stored language before the
 * activity is set up, so every resource loads in that locale.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.di.ActivityModule
import app.di.createRxPermissions
import com.patloew.rxlocation.RxLocation
import com.tbruyelle.rxpermissions2.RxPermissions
import com.soltenor.app.R
import com.soltenor.app.utils.LocaleHelper
import com.orhanobut.hawk.Hawk
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.android.retainedKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity(),
    LifecycleOwner, KodeinAware {

	protected lateinit var binding: B
	protected lateinit var viewModel: VM

	/**
	 * This activity's own Kodein (not retained, so a recreated activity binds itself) copies every
	 * parent binding and adds activity-scoped ones; the providers build a fresh value on each lookup.
	 */
	override val kodein: Kodein by Kodein.lazy {
		extend(_parentKodein, copy = Copy.All)
		bind<Activity>() with provider { this@BaseActivity }
		bind<Context>("ActivityContext") with provider { this@BaseActivity }
		bind<Context>("BaseContext") with provider { baseContext }

		bind<RxPermissions>() with provider { createRxPermissions(this@BaseActivity) }

		// The tagged "ActivityContext" lookup returns this activity, so each RxLocation is built
		// on the activity rather than the application context.
		bind<RxLocation>() with provider { RxLocation(instance<Context>("ActivityContext")) }

		import(ActivityModule)
	}

	/**
	 * Parent container found from the context by closestKodein, and extended by kodein above.
	 */
	private val _parentKodein by closestKodein()

	private val viewModelFactory: ViewModelProvider.Factory by instance()
	/**
	 * Set in onCreate, so addFragment or baseFragmentManager used before onCreate throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var fragmentManager: FragmentManager
	/**
	 * Overwritten by every addFragment call, so it only ever holds the most recent transaction.
	 */
	private lateinit var fragmentTransaction: FragmentTransaction

	/**
	 * Null until the first addDisposable call, and reset to null after onDestroy.
	 */
	private var disposables: CompositeDisposable? = null

	@LayoutRes
	abstract fun getLayoutId(): Int

	abstract fun getViewModelClass(): Class<VM>

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		fragmentManager = supportFragmentManager

		// Assigned before the view model lookup, so binding is ready by the time super.onCreate
		// returns to the subclass.
		binding = DataBindingUtil.setContentView(this, getLayoutId())

		// Scoping to this activity means the same view model instance is returned across
		// configuration changes.
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelClass())
	}

	override fun onDestroy() {
		super.onDestroy()
		// Disposes every collected subscription, and nulling the field lets a later addDisposable
		// start a new composite.
		disposables?.run {
			clear()
			dispose()
		}
		disposables = null
	}

	fun addFragment(fragment: androidx.fragment.app.Fragment) {
		fragmentTransaction = fragmentManager.beginTransaction()
		// Enter, exit, pop-enter and pop-exit all fade, so pushing and popping look alike.
		fragmentTransaction.setCustomAnimations(
			R.anim.fade_in,
			R.anim.fade_out,
			R.anim.fade_in,
			R.anim.fade_out
		)
		// The canonical class name is both the tag and the back-stack entry name, so two fragments
		// of one class share a tag; for anonymous classes it is null.
		fragmentTransaction.add(R.id.fragment_container, fragment, fragment.javaClass.canonicalName)
		fragmentTransaction.addToBackStack(fragment.javaClass.canonicalName)
		fragmentTransaction.commit()
	}

	protected fun addDisposable(disposable: Disposable) {
		(this.disposables ?: CompositeDisposable().also {
			this.disposables = it
		}).add(disposable)
	}

	fun showToast(id: Int) {
		// The string is resolved through baseContext, so it uses the locale that attachBaseContext
		// applied.
		Toast.makeText(baseContext, baseContext.getString(id), Toast.LENGTH_LONG).show()
	}

	fun showToastMessage(message: String) {
		Toast.makeText(baseContext, message, Toast.LENGTH_LONG).show()
	}

	fun showToastResource(id: Int) = showToast(id)

	fun showMessage(message: String) = showToastMessage(message)

	/** Ties the subscription to this activity: it is disposed in onDestroy. */
	protected fun Disposable.addTo() = addDisposable(this)

	val baseFragmentManager: FragmentManager get() = fragmentManager

	override fun attachBaseContext(newBase: Context) {
		// It reads "fa" when no language has been saved under "LANGUAGE" yet.
		val language = Hawk.get("LANGUAGE", "fa")
		super.attachBaseContext(LocaleHelper.onAttach(newBase, language))
	}

}
