/*
 * Download result: the file with an empty title on success, or a null file with the error message
 * as title.
 */
package app.files;

import java.io.File;

public final class LocalFile {
  public final File file;
  public final String title;
  public final String mimeType;

  public LocalFile(File file, String title, int imageResource, String mimeType) {
    this.file = file;
    this.title = title;
    this.mimeType = mimeType;
  }
}
