package com.soltenor.app.ui.main

import android.content.Context
import k.a.a.f0

/**
 * Type token that ties the Kodein context to an Android Context.
 */
class MainContextToken : f0<Context>()
