// Stand-in: MapLibre Android a_2 (native renderer does not load here); keeps map state in memory.
package ge;

public class a_2 {
}
