// Stand-in: the app's marker interface u.z_2 (minified; the app's own holders implement it, no members called).
package u;

public interface z_2 {
}
