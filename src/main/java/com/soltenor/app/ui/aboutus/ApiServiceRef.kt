package com.soltenor.app.ui.aboutus

import com.soltenor.app.network.service.ApiService
import k.a.a.f0

/**
 * This is a typed reference used as the Kodein key for ApiService lookup.
 */
class ApiServiceRef : f0<ApiService>()
