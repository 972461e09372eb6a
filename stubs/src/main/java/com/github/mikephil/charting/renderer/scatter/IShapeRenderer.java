// Stand-in: MPAndroidChart IShapeRenderer (JitPack only, not served).
package com.github.mikephil.charting.renderer.scatter;

public interface IShapeRenderer {
}
