// Stand-in for Firebase's data-collection setting: a, whether collection is enabled (default on).
package a7;

public final class a_2 {
    public boolean a = true;
}
