/*
 * Kodein TypeReference subclass capturing ApiService as a generic type token.
 */
package com.soltenor.app.ui.main

import com.soltenor.app.network.service.ApiService
import org.kodein.di.TypeReference

class MainApiServiceToken : TypeReference<ApiService>()
