/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.soltenor.app.ui.settings

import com.soltenor.app.base.BaseViewModel

class SettingViewModel : BaseViewModel() {}
