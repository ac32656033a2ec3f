/*
 * Kodein type token for IRxSchedulers, keeping its full type at runtime.
 */
package com.soltenor.app.ui.aboutus

import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.TypeReference

class SchedulersRef : TypeReference<IRxSchedulers>()
