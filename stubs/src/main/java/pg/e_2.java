// Stand-in: MapLibre Android e_2 (native renderer does not load here); keeps map state in memory.
package pg;

public class e_2 {
}
