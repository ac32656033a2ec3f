package com.soltenor.app.ui.map

import android.content.Context
import k.a.a.f0

/**
 * Type token that ties the map Kodein context to an Android Context.
 */
class MapContextToken : f0<Context>()
