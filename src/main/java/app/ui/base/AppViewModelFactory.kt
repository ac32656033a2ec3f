/*
 * Builds the app's view models on request from ViewModelProvider. It checks the requested class
 * against a fixed list and constructs the first match, passing in its stored context where the
 * constructor takes one. A class matching no entry is rejected with an exception. ActivityModule
 * binds one instance of this factory, so every view model built here shares the "BaseContext"
 * instance.
 */
package app.ui.base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soltenor.app.ui.aboutus.AboutUsViewModel
import com.soltenor.app.ui.auth.phone.PhoneInputViewModel
import com.soltenor.app.ui.auth.register.RegisterViewModel
import com.soltenor.app.ui.auth.verification2.VerificationViewModel
import com.soltenor.app.ui.collaborator.CollaboratorViewModel
import com.soltenor.app.ui.fair.bottomsheet.CoDetailViewModel
import com.soltenor.app.ui.fair.foreign.ForeignFairViewModel
import com.soltenor.app.ui.fair.internal.InternalFairViewModel
import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailViewModel
import com.soltenor.app.ui.main.MainViewModel
import com.soltenor.app.ui.map.MapViewModel
import com.soltenor.app.ui.news.NewsListItemViewModel
import com.soltenor.app.ui.news.NewsViewModel
import com.soltenor.app.ui.newsdetail.NewsDetailViewModel
import com.soltenor.app.ui.profile.ProfileEditViewModel
import com.soltenor.app.ui.profile.ProfileViewModel
import com.soltenor.app.ui.search.SearchViewModel
import com.soltenor.app.ui.service.ServiceViewModel
import com.soltenor.app.ui.settings.SettingViewModel

/**
 * The context is held for the factory's lifetime and handed unchanged to each view model that
 * takes one. Every call to create constructs a new object; reuse across calls is left to
 * ViewModelProvider.
 */
class AppViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes. A request
        // for a shared supertype therefore gets the first matching branch, so the order of these
        // checks decides the result.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            // Worked example: create(ViewModel::class.java) already passes this first check,
            // because ViewModel is a supertype of MainViewModel, so it returns a MainViewModel.
            return MainViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
            return NewsViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(NewsListItemViewModel::class.java)) {
            // Built without the context, like SettingViewModel below.
            return NewsListItemViewModel() as T
        }
        if (modelClass.isAssignableFrom(MapViewModel::class.java)) {
            return MapViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(InternalFairViewModel::class.java)) {
            return InternalFairViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(ForeignFairViewModel::class.java)) {
            return ForeignFairViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(ServiceViewModel::class.java)) {
            return ServiceViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(NewsDetailViewModel::class.java)) {
            return NewsDetailViewModel(context) as T
        }

        if (modelClass.isAssignableFrom(PhoneInputViewModel::class.java)) {
            return PhoneInputViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(VerificationViewModel::class.java)) {
            return VerificationViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(RegisterViewModel::class.java)) {
            return RegisterViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(ProfileEditViewModel::class.java)) {
            return ProfileEditViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(InternalFairDetailViewModel::class.java)) {
            return InternalFairDetailViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(AboutUsViewModel::class.java)) {
            return AboutUsViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(SettingViewModel::class.java)) {
            // One of the two entries constructed with no arguments.
            return SettingViewModel() as T
        }
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(CollaboratorViewModel::class.java)) {
            return CollaboratorViewModel(context) as T
        }
        if (modelClass.isAssignableFrom(CoDetailViewModel::class.java)) {
            return CoDetailViewModel(context) as T
        }
        // Classes not listed end here. That includes subclasses of listed view models, because
        // isAssignableFrom is false when modelClass is narrower than the listed class.
        throw IllegalArgumentException("Unknown class name")
    }
}
