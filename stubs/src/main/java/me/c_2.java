// Stand-in: MapLibre Android c_2 (native renderer does not load here); keeps map state in memory.
package me;

public class c_2 {
}
