// Stand-in: MapLibre annotation plugin's Line under its R8 name m_2.
package le;

public class m_2 extends a_2 {
    public final o_2 options;

    public m_2(o_2 options) { this.options = options; }
}
