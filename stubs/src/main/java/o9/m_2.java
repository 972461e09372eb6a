// Stand-in: MPAndroidChart XAxis.XAxisPosition under its R8 name m_2.
package o9;

public enum m_2 { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }
