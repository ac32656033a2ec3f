package com.soltenor.app.ui.map

import com.soltenor.app.utils.thread.IRxSchedulers
import k.a.a.f0

/**
 * Type token that lets Kodein look up the IRxSchedulers binding for the map screen.
 */
class MapSchedulersToken : f0<IRxSchedulers>()
