package com.soltenor.app.ui.main

import com.soltenor.app.network.service.ApiService
import k.a.a.f0

/**
 * Type token that lets Kodein look up the ApiService binding.
 */
class MainApiServiceToken : f0<ApiService>()
