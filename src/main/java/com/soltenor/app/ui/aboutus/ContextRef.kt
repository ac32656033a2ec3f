package com.soltenor.app.ui.aboutus

import android.content.Context
import k.a.a.f0

/**
 * This is a typed reference for the Context in the ViewModel's context trait.
 */
class ContextRef : f0<Context>()
