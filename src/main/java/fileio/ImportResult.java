package fileio;

import app.route.Way2;

/**
 * On success, format holds the saved way. On failure, format is null, and path and size carry the
 * error message and code.
 */
public final class ImportResult {
    public final Way2 format;
    public final String path;
    public final int size;

    public ImportResult(Way2 way, String str, int i) {
        this.format = way;
        this.path = str;
        this.size = i;
    }
}
