// Stand-in: Glance's shaded protobuf interface under its R8 name w_2 (a marker here; location.c_2 overrides none of its members).
package androidx.glance.appwidget.protobuf;

public interface w_2 {
}
