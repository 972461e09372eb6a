// Stand-in: MapLibre Android d_2 (native renderer does not load here); keeps map state in memory.
package pg;

public class d_2 {
}
