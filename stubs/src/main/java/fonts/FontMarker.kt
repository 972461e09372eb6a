// Stand-in: a font marker under the name AppHelper uses.
package fonts

interface FontMarker
