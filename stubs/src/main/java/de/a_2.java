// Stand-in: MapLibre Android LocationEngineCallback under a second R8 name a_2.
package de;

public interface a_2 extends location.a_2 {
}
