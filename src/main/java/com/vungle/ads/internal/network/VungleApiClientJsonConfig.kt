/*
 * Applies a fixed set of options to a builder it is given, as a reusable function object: two
 * flags set true, one false.
 */
package com.vungle.ads.internal.network

import hn.d_2

internal object VungleApiClientJsonConfig : Function1<d_2, Unit> {
    override fun invoke(jsonBuilder: d_2) {
        jsonBuilder.f(true)
        jsonBuilder.d(true)
        jsonBuilder.e(false)
    }
}
