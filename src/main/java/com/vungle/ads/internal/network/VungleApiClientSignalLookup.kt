/*
 * Defers getting the SignalManager: the object can be passed wherever a no-argument function is
 * expected and looks the service up only when invoked.
 */
package com.vungle.ads.internal.network

import android.content.Context
import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.signals.SignalManager

internal class VungleApiClientSignalLookup(private val context: Context) : Function0<SignalManager> {
    /**
     * Each call asks the ServiceLocator again; this class keeps no cached result.
     */
    override fun invoke(): SignalManager =
        ServiceLocator.getInstance(context).getService(SignalManager::class.java)
}
