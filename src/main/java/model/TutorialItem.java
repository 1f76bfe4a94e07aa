package model;

/**
 * One row of the tutorial list: its name, and whether it is free or purchased.
 */
public final class TutorialItem {
    public String name;
    public boolean free;
    public boolean purchased;
}
