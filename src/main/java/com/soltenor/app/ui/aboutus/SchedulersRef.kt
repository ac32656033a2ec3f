package com.soltenor.app.ui.aboutus

import com.soltenor.app.utils.thread.IRxSchedulers
import k.a.a.f0

/**
 * This is a typed reference used as the Kodein key for IRxSchedulers lookup.
 */
class SchedulersRef : f0<IRxSchedulers>()
