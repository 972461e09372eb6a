// Stand-in: R8-minified androidx.sqlite SupportSQLiteQuery shape (a = getSql, d = bindTo).
package app.sqlite;

public interface e_2 {
    String a();

    void d(d_2 program);
}
