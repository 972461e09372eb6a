/*
 * A function object whose kind picks its job. Kind 0 hands its argument's b method a kind-1 copy
 * that shares the same list and State. Kind 1 computes a band position from the State's numeric
 * value, builds a j0_2 from the list and the band's two offsets, and passes it to the drawing
 * call.
 */
package app.way.functions;

import b2.j0_2;

import d2.b_2;

import androidx.compose.runtime.State;

import hb.y_2;

import java.util.List;

import t2.i0_2;

import kotlin.jvm.functions.Function1;

import ui.graphics.painter.d_2;

public final class WayRenderFunction implements Function1 {
    public final List waypoints;
    public final State scale;
    public final int kind;

    public WayRenderFunction(List list, State visible, int kind) {
        this.kind = kind;
        this.waypoints = list;
        this.scale = visible;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                d_2 placementBlock = (d_2) obj;
                placementBlock.getClass();
                return placementBlock.b(new WayRenderFunction(this.waypoints, this.scale, 1));
            default:
                i0_2 callback = (i0_2) obj;
                callback.getClass();
                callback.b();
                float fadeEdge = callback.b0(120);
                b_2 viewPort = callback.a_4;
                long viewPortSize = viewPort.b.y();
                float fromxOffset = Float.intBitsToFloat((int)(viewPortSize >> 32)) + fadeEdge;
                // fadeEdge is the value callback.b0 returns for 120, and w is the float in the
                // upper 32 bits of viewPort.b.y(). Then x = -fadeEdge + value * (w + fadeEdge), so
                // the band from x to x + fadeEdge slides from just left of the region to just past
                // w. With w 1000 and fadeEdge 120, x is -120 at value 0, 440 at 0.5 and 1000 at 1.
                float x = -fadeEdge + ((Number)this.scale.getValue()).floatValue() * fromxOffset;
                // Start and end offsets are packed as (x float bits << 32) | (y float bits).
                j0_2 gradient = new j0_2(this.waypoints, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0f) & 0xffffffffL), ((long) Float.floatToRawIntBits(x + fadeEdge) << 32) | (Float.floatToRawIntBits(0f) & 0xffffffffL));
                com.google.protobuf.a_2.l(callback, gradient, 0L, viewPort.b.y(), 0f, null, 122);
                return y_2.a;
        }
    }
}
