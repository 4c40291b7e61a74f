/*
 * Checks how PKRecordPieView draws its record-days pie. A Canvas subclass records the colour of
 * each full circle and the start and sweep of each arc, and one laid-out pie is given new values
 * and drawn onto a fresh recorder each time.
 */
package com.zenvavo.app.view.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PKRulesTest {
    /** What a pie drew: its full circles' colours and its arcs (start, sweep). */
    private class Drawn : Canvas() {
        val circles = mutableListOf<Int>()
        val arcs = mutableListOf<Pair<Float, Float>>()
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { circles += paint.color }
        override fun drawArc(l: Float, t: Float, r: Float, b: Float, start: Float, sweep: Float, useCenter: Boolean, paint: Paint) { arcs += start to sweep }
    }

    @Test
    fun aRecordDaysPieGivesThePartnerItsShareClockwiseFromTwelve() {
        // Without a layout the view has no size to draw in.
        val pie = PKRecordPieView(RuntimeEnvironment.getApplication(), null).apply { layout(0, 0, 40, 40) }
        fun drawn(me: Int, partner: Int) = Drawn().also { pie.setValues(me, partner); pie.draw(it) }

        // With 3 days against 1, the partner's quarter is one 90° sweep from -90°, where twelve
        // o'clock sits since Canvas angles start at three o'clock.
        assertEquals(listOf(-90f to 90f), drawn(3, 1).arcs)
        val partnerOnly = drawn(0, 2)
        // With no days of one's own, the pie is a single full circle in the partner colour and has
        // no arcs.
        assertEquals(listOf(Color.parseColor("#97CFFF")) to emptyList<Any>(), partnerOnly.circles to partnerOnly.arcs)
    }
}
