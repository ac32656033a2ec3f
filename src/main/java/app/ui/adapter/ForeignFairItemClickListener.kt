/*
 * When clicked, it shares the foreign fair at the stored position through the adapter's listener.
 */
package app.ui.adapter

import android.view.View

internal class ForeignFairItemClickListener(private val adapter: ForeignFairAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.shareFair(adapter.foreignFairs[position])
    }
}
