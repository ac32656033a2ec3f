/*
 * Kodein type token for ApiService, keeping its full type at runtime.
 */
package com.soltenor.app.ui.aboutus

import com.soltenor.app.network.service.ApiService
import org.kodein.di.TypeReference

class ApiServiceRef : TypeReference<ApiService>()
