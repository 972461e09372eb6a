package app.format;

/**
 * Like ValueReader.read, but implementations also receive a direction.
 */
public interface ValueMapper {
    int apply(q3.k_2 rect, long size, int width, androidx.compose.ui.unit.LayoutDirection direction);
}
