// Stand-in: R8-minified androidx.sqlite SupportSQLiteProgram, the target e_2.d binds to.
package app.sqlite;

public interface d_2 {
}
