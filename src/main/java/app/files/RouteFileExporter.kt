package app.files

import android.content.Context
import android.text.TextUtils
import app.route.Way2
import java.io.File

/** Writes a way as a GPX track into the app's cache directory. */
object RouteFileExporter {
    /** The written file, or a LocalFile without file when the type isn't GPX or the way has no points. */
    @JvmStatic
    fun writeFile(context: Context, way: Way2, name: String, mimeType: String): LocalFile {
        way.decodeWayData()
        val points = way.segments.flatMap { it.points }
        if (mimeType != "application/gpx+xml" || points.isEmpty()) return LocalFile(null, way.title, 0, mimeType)
        val gpx = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            .append("<gpx version=\"1.1\" creator=\"mibevel\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n<trk><name>")
            .append(TextUtils.htmlEncode(way.title)).append("</name><trkseg>\n")
        for (p in points) gpx.append("<trkpt lat=\"").append(p.latitude).append("\" lon=\"").append(p.longitude)
            .append("\"><ele>").append(p.elevation).append("</ele></trkpt>\n")
        gpx.append("</trkseg></trk>\n</gpx>\n")
        val file = File(context.cacheDir, name)
        file.writeText(gpx.toString())
        return LocalFile(file, way.title, 0, mimeType)
    }
}
