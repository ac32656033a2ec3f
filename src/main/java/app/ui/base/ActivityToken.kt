/*
 * Subclassing TypeReference lets Kodein read the Activity type argument at runtime.
 */
package app.ui.base

import android.app.Activity
import org.kodein.di.TypeReference

class ActivityToken : TypeReference<Activity>()
