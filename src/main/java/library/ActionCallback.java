package library;

/**
 * The app's merged TypedDelegate under the name the settings screen uses for it
 * (new ActionCallback(26, screen): its drag-reorder role, case 26 of onItemsRangeChanged/onDataReset).
 */
public class ActionCallback extends TypedDelegate {
    public ActionCallback(int type, Object target) {
        super(type, target);
    }
}
