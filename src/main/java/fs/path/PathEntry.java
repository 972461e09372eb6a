// Stand-in for okio's zip entry (okio.internal.ZipEntry) as the code reads it: value is the entry's canonical path.
package fs.path;

import app.file.FilePath;

public final class PathEntry {
  public final FilePath value;

  public PathEntry(FilePath value) {
    this.value = value;
  }
}
