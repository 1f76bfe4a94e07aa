/*
 * Plain holder pairing an id and a label with a selection flag.
 */
package app.data.dataguin;

public final class ItemRecord {
    public String id;
    public boolean selected;
    public String label;
}
