package listener;

/** An operation state (library-role type of app.support.Bridge). */
public class Listener {
}
