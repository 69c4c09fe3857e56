/*
 * Implements c as a singleton whose method a ignores the status argument.
 */
package com.ralrotec.ralrotec

import b.g.b.b.a.x.b_2
import b.g.b.b.a.x.c

object AdsInitListener: c {
    override fun a(status: b_2?) {
        //nothing
    }
}
