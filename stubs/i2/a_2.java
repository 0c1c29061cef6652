package i2;

// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding artifact is not served here), written for this project.
// The app's bindings implement it as a marker; each binding keeps its own getRoot() where it stores a root.
public interface a_2 {
}
