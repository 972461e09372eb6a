// App class no file holds, written from its caller (DbQueryFunction's batch constructor takes one and reads no member).
package app.lazylist;

public final class ContestSyncController {
}
