// Stand-in for Material's CornerSize under the first commit's obfuscated name (ThemeCatalog's shape defaults).
// Written for this project.
package l9;

public interface c_2 extends com.google.android.material.shape.CornerSize {
}
