// Stand-in: emoji2's MetadataListReader (package-private) under an invented name; the buffer is read by
// emoji.MetadataRepo, which hands it on to MetadataRepo.create.
package metadata

import java.nio.ByteBuffer

object MetadataReader {
    @JvmStatic fun read(buffer: ByteBuffer): ByteBuffer = buffer.duplicate()
}
