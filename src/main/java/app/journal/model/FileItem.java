/*
 * Common abstract parent of the file-backed items; adds nothing to BaseItem.
 */
package app.journal.model;

public abstract class FileItem extends BaseItem{
}
