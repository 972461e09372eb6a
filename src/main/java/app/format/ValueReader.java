package app.format;

/**
 * Same as ValueMapper.apply but without the direction argument.
 */
public interface ValueReader {
    int read(q3.k_2 rect, long size, int width);
}
