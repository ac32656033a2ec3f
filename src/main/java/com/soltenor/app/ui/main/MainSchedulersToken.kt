/*
 * Kodein TypeReference subclass capturing IRxSchedulers as a generic type token.
 */
package com.soltenor.app.ui.main

import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.TypeReference

class MainSchedulersToken : TypeReference<IRxSchedulers>()
