package app.media.loader;

// Stand-in written for this project for a library role merged into app.journal.core.AppServices (nothing in the app calls it).
public interface Worker {
}
