/*
 * Preview whose label starts as Item, with every other field left unpopulated.
 */
package preview;

public final class PlainItem extends ItemPreview {

    public PlainItem() {
        this.label = "Item";
    }
}
