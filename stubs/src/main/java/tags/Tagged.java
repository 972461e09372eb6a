// Stand-in: the scroll callbacks (NestedScrollConnection onPreScroll/onPostScroll shape) that location.c_2 implements; nothing to hand on to.
package tags;

public interface Tagged {
    long q(int source, long value);

    long z(int source, long value, long coerceToLong);
}
