// Stand-in: the value an unidentified library callback (streams.Sink) is handed in app.routing.ActionRunnable case 26;
// the code reads nothing of it.
package streams;

public class Item {
}
