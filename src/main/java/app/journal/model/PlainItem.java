/*
 * A concrete BaseItem with no additions, so it uses BaseItem's key-only equality.
 */
package app.journal.model;

public final class PlainItem extends BaseItem{
}
