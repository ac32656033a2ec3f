/*
 * Kodein TypeReference subclass capturing IRxSchedulers as a generic type token.
 */
package com.soltenor.app.ui.map

import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.TypeReference

class MapSchedulersToken : TypeReference<IRxSchedulers>()
