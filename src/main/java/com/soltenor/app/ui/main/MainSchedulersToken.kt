package com.soltenor.app.ui.main

import com.soltenor.app.utils.thread.IRxSchedulers
import k.a.a.f0

/**
 * Type token that lets Kodein look up the IRxSchedulers binding.
 */
class MainSchedulersToken : f0<IRxSchedulers>()
