/*
 * Closing the handle closes the wrapped CacheEditor, which ignores any close after the first.
 */
package app.cache.disk;

public final class EditorHandle
implements AutoCloseable {
    public final CacheEditor editor;

    public EditorHandle(CacheEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void close() {
        this.editor.close();
    }
}
